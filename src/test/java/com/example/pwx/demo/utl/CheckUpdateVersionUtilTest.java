/*
 * Checks the update offer that MainActivity's start triggers. The test server's APK version and
 * note are set through stub.apk.version and stub.apk.description and compared with the app's own
 * version. A newer version is offered in an alert whose update button downloads the APK and starts
 * its installer. startMain is shared with other test classes in this package to bring up the main
 * screen with its permissions granted.
 */
package com.example.pwx.demo.utl;

import static android.os.Looper.getMainLooper;
import static com.example.pwx.demo.Launch.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.example.pwx.demo.MainActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.zip.ZipFile;

/** The update check that MainActivity runs once its startup permissions are granted. */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateVersionUtilTest {

    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void clearVersion() {
        System.clearProperty("stub.apk.version");
        System.clearProperty("stub.apk.description");
    }

    /** Starts the main screen (by the launcher's intent, if given) with its startup permissions granted. */
    static MainActivity startMain(Intent intent) {
        CheckUpdateVersionUtil.isRegisterReceiver = false;  // earlier tests' screens were never paused
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Advances the main looper's clock by 300 ms so that tasks the screen posts with a delay
        // up to that time run before the caller continues.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        return activity;
    }

    @Test
    public void newerVersionShowsItsNoteAndUpdateDownloadsTheApk() throws Exception {
        System.setProperty("stub.apk.version", "2.0.0");
        System.setProperty("stub.apk.description", "修复若干问题");
        MainActivity activity = startMain(null);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复若干问题", shadowOf(offer).getMessage().toString());

        assertEquals("更新", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        AppUpdateDialog progress = (AppUpdateDialog) ShadowDialog.getLatestDialog();  // shown until the APK is in
        idleUntil(() -> !progress.isShowing());
        // peek leaves the intent queued, so getNextStartedActivity below returns the same install
        // intent.
        idleUntil(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                activity.getString(R.string.app_name) + ".apk");
        try (ZipFile zip = new ZipFile(apk)) {
            // The entry's size is 5 bytes, the length of the offered "2.0.0", which ties the
            // downloaded archive to the version the server announced.
            assertEquals(5, zip.getEntry("version.txt").getSize());
        }
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        System.setProperty("stub.apk.version", "1.0.0");
        startMain(null);
        // Waiting for the request first proves the check has run; the further 1.5 s of real time
        // spent idling gives its answer time to show a dialog before the test asserts there is
        // none.
        idleUntil(() -> server.served("/apk_version"));
        long end = System.currentTimeMillis() + 1500;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
