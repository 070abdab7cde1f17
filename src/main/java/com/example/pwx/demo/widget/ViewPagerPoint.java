package com.example.pwx.demo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.pwx.demo.R;

/**
 * Scroll indicator under a horizontal answer list: a row of count dots in the normal colour and
 * one dot in the selected colour, moved by setTranslateXByPostion as the list scrolls. With no
 * count set it shows its image, as the terms grid uses it.
 */
public class ViewPagerPoint extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor;
    private final int selectedColor;
    private int circleRadius = 6;
    private int count;
    private int translateX;

    public ViewPagerPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = getResources().getColor(R.color.main_line_light_gray);
        selectedColor = getResources().getColor(R.color.card_blue);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setCircleRadius(int radius) {
        circleRadius = radius;
        invalidate();
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setTranslateXByPostion(int px) {
        translateX = px;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            super.onDraw(canvas);
            return;
        }
        float step = (float) getWidth() / count;
        float cy = getHeight() / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(step * i + step / 2, cy, circleRadius, paint);
        }
        paint.setColor(selectedColor);
        canvas.drawCircle(Math.min(translateX + step / 2, getWidth() - step / 2), cy, circleRadius, paint);
    }
}
