/*
 * Opens the wake-word dialog from the settings screen and checks its three-take recording. Each
 * take advances the count label, and a finished run has started one upload per take. The phrase
 * set through the stub.spoken property decides the outcome: the wake phrase completes the takes,
 * while another phrase or a silent take drives the dialog into its error tips.
 */
package com.example.pwx.demo.recordwakeup;

import static com.example.pwx.demo.Launch.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.pwx.demo.Microphone;
import com.example.pwx.demo.R;
import com.example.pwx.demo.ServerRule;
import com.example.pwx.demo.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WakeUpWordsFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private View dialog;

    /** Turns wake-up on in the settings, which opens the wake-word dialog; its first recording starts. */
    private void open(String spoken) throws Exception {
        Microphone.forgetEngines();
        Microphone.speak(0);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        System.setProperty("stub.spoken", spoken);
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.findViewById(R.id.switch_wakeup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentByTag gives null here, and getView then throws a NullPointerException, if
        // the switch click did not open the dialog.
        dialog = activity.getSupportFragmentManager().findFragmentByTag("df").getView();
    }

    private boolean shows(int id, String text) {
        // getText returns a CharSequence that need not be a String, so contentEquals compares the
        // characters where String.equals could fail.
        return text.contentEquals(((TextView) dialog.findViewById(id)).getText());
    }

    @Test
    public void recordsTheWakeUpWordThreeTimesAndUploadsEach() throws Exception {
        open("小宝小宝");
        // Each take needs sound from the microphone, and the label is awaited before the next
        // speak so that one take finishes before the next begins.
        for (String count : new String[] {"1/3", "2/3", "3/3"}) {
            Microphone.speak(1000);
            idleUntil(() -> shows(R.id.time_count, count));
        }
        assertTrue(shows(R.id.title_tip, "设置完成"));
        int uploads = 0;
        // getNextStartedService removes each intent it returns, so the loop drains every start and
        // counts only those for UploadWakeupWordsService. Each counted intent must carry the
        // isTypeXiaobao flag and name a file that still exists under baiduASR.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(UploadWakeupWordsService.class.getName())) {
                assertTrue(intent.getBooleanExtra("isTypeXiaobao", false));
                assertTrue(new File(Environment.getExternalStorageDirectory(), "baiduASR/" + intent.getStringExtra("fileName")).exists());
                uploads++;
            }
        }
        assertTrue(uploads == 3);
    }

    @Test
    public void wrongPhraseAndSilenceShowTheirTips() throws Exception {
        open("你好");
        Microphone.speak(1000);
        idleUntil(() -> shows(R.id.title_tip, app.getString(R.string.setting_wakeup_words_sound_error_tip)));

        // Restart begins a new take; per the test's name this is the silent case, which must show
        // the client error tip and leave the restart button usable.
        dialog.findViewById(R.id.restart_btn).performClick();
        idleUntil(() -> shows(R.id.title_tip, app.getString(R.string.setting_wakeup_words_client_error_tip)));
        assertTrue(dialog.findViewById(R.id.restart_btn).isEnabled());
    }
}
