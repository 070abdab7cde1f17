package com.example.pwx.demo;

import static com.example.pwx.demo.Launch.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.FloatingWindowUtil;
import com.example.pwx.demo.wakeupresident.TraceServiceImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** Creates and starts a service that the app asked to start, as Android would. */
    private <T extends Service> T start(Class<T> type) {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
            }
        }
        throw new AssertionError(type.getName() + " was not started");
    }

    @Test
    public void wakeWordInBackgroundShowsTheTextAndAsksTheQuestion() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        ShadowSettings.setCanDrawOverlays(true);
        FloatingWindowUtil.setFloatingShowState(true);
        CommonConfig.setWakeUp(true);
        start(TraceServiceImpl.class);
        FloatingWindowService window = start(FloatingWindowService.class);
        assertFalse(window.tvSpeakertext.isShown());

        System.setProperty("stub.spoken", "小宝小宝");
        Microphone.speak(1000);
        idleUntil(() -> window.tvSpeakertext.isShown());
        // after the reply "在呢", what is said is shown as it is recognised, and asked in the app
        System.setProperty("stub.spoken", "今天天气怎么样");
        Microphone.speak(2000);
        idleUntil(() -> "今天天气怎么样".contentEquals(window.tvSpeakertext.getText()));
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                launch.getComponent());
        idleUntil(() -> SpeechInputTest.asked(activity, "今天天气怎么样"));
    }

    @Test
    public void wakeUpOffStopsTheService() {
        CommonConfig.setWakeUp(false);
        assertTrue(shadowOf(start(TraceServiceImpl.class)).isStoppedBySelf());
    }
}
