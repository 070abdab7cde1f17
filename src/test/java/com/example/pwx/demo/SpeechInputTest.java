/*
 * Tests the hold-to-talk button of MainActivity against the stub server. Each test resets the
 * microphone, grants permissions, stores a language index and opens the main screen, then presses,
 * holds and releases the button with synthetic touch events. The text to be spoken is handed over
 * through the stub.spoken system property. The conversation list is laid out by hand before its
 * text views are searched. Real sleeps give work on other threads time to run while the main
 * looper stays paused, and idleUntil waits for the question to appear. The countdown test swaps
 * RxJava's computation scheduler, which resetSchedulers restores after every test.
 */
package com.example.pwx.demo;

import static com.example.pwx.demo.Launch.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.pwx.demo.network.retrofit.CommonConfig;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SpeechInputTest {

    /**
     * A fresh server and cleared singletons for each test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private View button;

    /**
     * Language and permissions are set before setupActivity so the screen is built with them;
     * spanishDisablesTheSpeechButton depends on this order.
     */
    private void open(int language) throws Exception {
        Microphone.forgetEngines();
        // The microphone stays silent until a test presses the button.
        Microphone.speak(0);
        shadowOf(app).grantPermissions(Launch.PERMISSIONS);
        CommonConfig.setLanguageTypeIndex(app, language);
        activity = Robolectric.setupActivity(MainActivity.class);
        button = activity.findViewById(R.id.btn_speech);
    }

    /** Holds the speech button down; the microphone hears speechMs of speech, half of it so far. */
    private void press(String spoken, int speechMs) throws InterruptedException {
        System.setProperty("stub.spoken", spoken);
        touch(MotionEvent.ACTION_DOWN);
        // Advances the paused clock by the long-press timeout so any long-press handling fires
        // before speech begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        Microphone.speak(speechMs);
        // Real time passes so work on other threads can proceed, then idle delivers what they
        // posted to the main looper, such as the volume level.
        Thread.sleep(speechMs / 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void release() throws InterruptedException {
        // Gives the rest of the speech and its processing time to finish before the button is let
        // go.
        Thread.sleep(800);
        touch(MotionEvent.ACTION_UP);
    }

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, at (5, 5) inside the button, with no meta state.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    /**
     * Depth-first search for a TextView whose text exactly equals the string. contentEquals
     * compares characters only, so spans on the text do not matter.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the conversation holds the text (all its rows laid out). */
    static boolean asked(MainActivity activity, String text) {
        View list = activity.findViewById(R.id.recycler_conversation);
        // Lays the list out at exactly 1080 by 20000 px, tall enough for many rows to be bound and
        // searchable.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return shows(list, text);
    }

    @After
    public void resetSchedulers() {
        // Removes the scheduler handler installed by the countdown test, so later tests get
        // RxJava's real computation scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void chineseSpeechIsAskedOnRelease() throws Exception {
        open(1);
        press("今天天气怎么样", 1000);
        ProgressBar volume = ShadowDialog.getLatestDialog().findViewById(R.id.progress_voice_level);
        // While speech is heard, the recording dialog's volume bar must be shown with progress
        // above zero.
        assertTrue(volume.isShown() && volume.getProgress() > 0);
        release();
        idleUntil(() -> asked(activity, "今天天气怎么样"));
    }

    @Test
    public void englishSpeechIsAskedOnRelease() throws Exception {
        System.setProperty("stub.spoken.lan", "en");  // the Chinese model hears nothing
        // Cleared in finally so the property does not leak into later tests in the same JVM.
        try {
            open(0);
            press("what is the weather", 1000);
            release();
            idleUntil(() -> asked(activity, "what is the weather"));
        } finally {
            System.clearProperty("stub.spoken.lan");
        }
    }

    @Test
    public void spanishDisablesTheSpeechButton() throws Exception {
        open(2);
        // With index 2, the button is disabled as soon as the screen opens, without any press.
        assertFalse(button.isEnabled());
    }

    @Test
    public void silenceAsksNothing() throws Exception {
        open(1);
        // Zero ms of speech: even after the release and a further second of real time, the
        // prepared text must never reach the conversation.
        press("讲个笑话", 0);
        release();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asked(activity, "讲个笑话"));
    }

    @Test
    public void countdownAsksTheQuestionAtTheLimitInEitherLanguage() throws Exception {
        // With the TestScheduler in place, the countdown moves only when the test advances it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Each pair is a language index and a sentence; both run in one test against the same
        // clock.
        for (String[] said : new String[][] {{"1", "现在几点了"}, {"0", "what time is it"}}) {
            open(Integer.parseInt(said[0]));
            press(said[1], 1000);
            Dialog recording = ShadowDialog.getLatestDialog();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // One second after the press, the label must read 58`. Advancing 60 more seconds
            // passes the limit, which must ask the question and close the dialog without any
            // release.
            assertTrue(shows(recording.getWindow().getDecorView(), "58`"));
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            idleUntil(() -> asked(activity, said[1]));
            assertFalse(recording.isShowing());
        }
    }
}
