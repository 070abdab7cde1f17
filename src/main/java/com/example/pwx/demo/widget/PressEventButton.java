/*
 * A button that reports taps and long presses to an EventViewListener through its own touch
 * handling. On down it posts a runnable to the main-thread handler, delayed by the system
 * long-press timeout; the runnable sets longPressed and fires onLongPress. Up or cancel removes
 * that runnable. Then, depending on longPressed, it reports onLongPressUp, or onClick for an up
 * only.
 */
package com.example.pwx.demo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

/**
 * Hold-to-talk button. A touch held past the long-press timeout reports onLongPress; lifting the
 * finger or a cancelled touch after that reports onLongPressUp. A shorter tap reports onClick.
 */
@SuppressLint("AppCompatCustomView")
public class PressEventButton extends Button {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventViewListener eventViewListener;
    /**
     * True once the long-press runnable has run during the current touch; it is reset on each down
     * and after onLongPressUp.
     */
    private boolean longPressed;

    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            if (eventViewListener != null) {
                eventViewListener.onLongPress();
            }
        }
    };

    public PressEventButton(Context context) {
        super(context);
    }

    public PressEventButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressEventButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEventViewListener(EventViewListener eventViewListener) {
        this.eventViewListener = eventViewListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled button falls back to the default handling, so no listener event fires.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                setPressed(true);
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the pending runnable keeps a short tap from turning into a long press
                // after the finger is lifted.
                handler.removeCallbacks(longPress);
                setPressed(false);
                if (longPressed) {
                    longPressed = false;
                    if (eventViewListener != null) {
                        eventViewListener.onLongPressUp();
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && eventViewListener != null) {
                    eventViewListener.onClick(this);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the following move, up and cancel events coming to this
        // view.
        return true;
    }

    public interface EventViewListener {
        void onClick(View view);

        void onLongPress();

        void onLongPressUp();
    }
}
