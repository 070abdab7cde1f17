/*
 * Follows voice wake-up end to end. The settings switch asks for the overlay grant, and the two
 * services the app starts are built by hand from their start intents. The wake word is recorded
 * three times in a dialog. Then, with the process reported as in the background, the wake word
 * shows the floating text, and the next sentence is shown and asked in the app. started() takes
 * each start intent from the application's queue, and the test calls create and startCommand
 * itself. setUp resets the microphone engines and silences the microphone.
 */
package com.example.pwx.demo;

import static com.example.pwx.demo.Launch.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.example.pwx.demo.wakeupresident.TraceServiceImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WakeUpTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Microphone.forgetEngines();
        Microphone.speak(0);
    }

    /** The next start of the service that the app asked for, as Android would deliver it. */
    private Intent started(Class<? extends Service> type) {
        // Consumes queued start intents until one for the given class appears. Intents for other
        // classes are dropped along the way, so the order of calls matters.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        // The queue ran out without a start of that class.
        throw new AssertionError(type.getName() + " was not started");
    }

    @Test
    public void afterTheOverlayGrantTheWakeWordInBackgroundShowsTheTextAndAsksTheQuestion() throws Exception {
        shadowOf(app).grantPermissions(Launch.PERMISSIONS);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.switch_wakeup).performClick();
        Launch.idle(100);
        // The switch must first send the user to grant drawing over other apps.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        Robolectric.buildService(TraceServiceImpl.class, started(TraceServiceImpl.class)).create().startCommand(0, 1);
        // the window's service starts before the grant, so it has no window yet
        ServiceController<FloatingWindowService> window = Robolectric.buildService(FloatingWindowService.class,
                started(FloatingWindowService.class)).create().startCommand(0, 1);
        // The grant is in place before the settings screen's result handler runs with RESULT_OK.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(settings).callOnActivityResult(0, Activity.RESULT_OK, null);
        // The second FloatingWindowService start, given start id 2, reaches the same service
        // instance, and its text view must still be hidden.
        FloatingWindowService service = window.withIntent(started(FloatingWindowService.class)).startCommand(0, 2).get();
        assertFalse(service.tvSpeakertext.isShown());

        // the wake-word dialog records three times, while the wake-up engine, listening too, hears nothing
        System.setProperty("stub.spoken", "小宝小宝");
        // Waits for the dialog tagged df, added after the grant, before its counter is read.
        Launch.idle(1500);
        TextView count = settings.getSupportFragmentManager().findFragmentByTag("df").getView().findViewById(R.id.time_count);
        // Each second of speech must move the counter one step, up to 3/3.
        for (String recorded : new String[] {"1/3", "2/3", "3/3"}) {
            Microphone.speak(1000);
            idleUntil(() -> recorded.contentEquals(count.getText()));
        }
        // Real time passes so any late recognition would have arrived; the wake word must still be
        // absent from the conversation.
        Thread.sleep(1500);
        Launch.idle(100);
        assertFalse(SpeechInputTest.asked(activity, "小宝小宝"));

        // Reports the app's own process with background importance, the case this test covers,
        // before the wake word is spoken again.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        Microphone.speak(1000);
        idleUntil(() -> service.tvSpeakertext.isShown());
        // after the reply "在呢", what is said is shown as it is recognised, and asked in the app
        System.setProperty("stub.spoken", "今天天气怎么样");
        Microphone.speak(2000);
        idleUntil(() -> "今天天气怎么样".contentEquals(service.tvSpeakertext.getText()));
        // Asking in the app must start the package's launch activity. Only the component is
        // compared, not the whole intent.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                launch.getComponent());
        // Finally the sentence must appear in the main screen's conversation.
        idleUntil(() -> SpeechInputTest.asked(activity, "今天天气怎么样"));
    }
}
