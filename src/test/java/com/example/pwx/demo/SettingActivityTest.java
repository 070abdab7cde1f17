/*
 * Drives the settings screen under Robolectric and checks its labels, the voice wake-up switch
 * through its permission and overlay branches, the development and release host switch, the
 * accessibility switch, and the about and language screens it opens. Each test builds a fresh
 * SettingActivity through settings(), which drains the paused main looper so posted work has
 * settled before any assertion. click() does the same after every tap. setUp clears singletons and
 * stores language index 0 before each test, so tests that read CommonConfig start from the same
 * state. Results of screens opened for a result are handed back by hand with receiveResult,
 * because no real activity stack returns them.
 */
package com.example.pwx.demo;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.pwx.demo.activity.LanguageSettingsActivity;
import com.example.pwx.demo.network.retrofit.ApiHttpUrl;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.FloatingWindowUtil;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, and the language and about screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The Robolectric application, fetched again in each setUp. Granted permissions and started
     * services and activities are read from it through shadowOf(app).
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before the language is stored, so the index written next belongs to this test's
        // fresh state.
        Launch.reset();
        app = RuntimeEnvironment.getApplication();
        // Index 0 is the language whose English labels labelsFollowTheLanguage expects. It is also
        // the row that languageChosenIsStoredAndRelabelsOpenScreens expects to see marked as
        // chosen.
        CommonConfig.setLanguageTypeIndex(app, 0);
    }

    /**
     * Runs every task queued on the paused main looper, then returns the activity unchanged so the
     * call can wrap a build inline.
     */
    private static <T extends Activity> T idle(T activity) {
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private SettingActivity settings() {
        // setup() runs create, start and resume and makes the window visible. idle then runs
        // whatever the screen posted during those callbacks.
        return idle(Robolectric.buildActivity(SettingActivity.class).setup().get());
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the view and drains the looper, so switch listeners, dialogs and permission requests
     * have run before the caller checks. Returns the tapped view.
     */
    private static View click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(getMainLooper()).idle();
        return view;
    }

    @Test
    public void labelsFollowTheLanguage() {
        SettingActivity activity = settings();
        assertEquals("Settings", text(activity, R.id.tv_title));
        assertEquals("English", text(activity, R.id.tv_language));
        assertEquals("Voice wake-up", text(activity, R.id.tv_wakeup));
        assertEquals("About", text(activity, R.id.tv_about));
    }

    @Test
    public void wakeUpAsksOverlayThenWakeWordAndStores() {
        // Permissions are granted but overlays are not allowed, so the first tap must start
        // ACTION_MANAGE_OVERLAY_PERMISSION for a result. The wake-up flag is already stored as on
        // at that point.
        shadowOf(app).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity activity = settings();
        click(activity, R.id.switch_wakeup);
        ShadowActivity.IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertTrue(CommonConfig.getIsWakeUp());

        // Overlays are allowed before the result is delivered, so the screen's result handler sees
        // the grant, and the toast confirms that branch ran.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        assertEquals("Permission to show over other apps granted", ShadowToast.getTextOfLatestToast());
        // Moves the paused clock on 1.5 s so delayed work runs: the dialog fragment tagged df is
        // added and the floating window reports itself as shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("df"));
        assertTrue(FloatingWindowUtil.isFloatingWindowShow());
    }

    @Test
    public void wakeUpDeniedGuidesAndTurnsOff() {
        SettingActivity activity = settings();
        click(activity, R.id.switch_wakeup);
        // Nothing is granted, so the tap requests permissions. The reply holds three denials,
        // which takes the refusal branch.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
        // The guide dialog's message must be entry 0 of the microphone-and-storage array, and both
        // the switch and the stored flag must end up off.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals(app.getResources().getStringArray(R.array.permission_microphone_and_storage)[0],
                ((TextView) guide.findViewById(android.R.id.message)).getText().toString());
        assertFalse(((CompoundButton) activity.findViewById(R.id.switch_wakeup)).isChecked());
        assertFalse(CommonConfig.getIsWakeUp());
    }

    @Test
    public void wakeUpOffHidesFloatingWindow() {
        // Wake-up starts stored as on, so the tap turns it off.
        CommonConfig.setWakeUp(true);
        SettingActivity activity = settings();
        click(activity, R.id.switch_wakeup);
        // The app may start other services too, so the loop skips queued starts until the
        // FloatingWindowService one. If the queue runs out, getComponent on null throws and the
        // test fails.
        Intent service = shadowOf(app).getNextStartedService();
        while (!service.getComponent().getClassName().equals(FloatingWindowService.class.getName())) {
            service = shadowOf(app).getNextStartedService();
        }
        // The default is true, so this passes only if the intent explicitly carries false.
        assertFalse(service.getBooleanExtra("key.is.floating.window.show", true));
        assertFalse(CommonConfig.getIsWakeUp());
    }

    @Test
    public void devReleaseSwitchChangesHostAndLabel() {
        SettingActivity activity = settings();
        // ApiHttpUrl.HOST is static state. The first tap sets it to RELEASE_HOST and relabels the
        // version text; the second tap sets it back to DEV_HOST.
        click(activity, R.id.swDev_or_release);
        assertEquals(ApiHttpUrl.RELEASE_HOST, ApiHttpUrl.HOST);
        assertEquals("探索版", text(activity, R.id.tv_wakeup_man));
        click(activity, R.id.swDev_or_release);
        assertEquals(ApiHttpUrl.DEV_HOST, ApiHttpUrl.HOST);
        assertEquals("开发版", text(activity, R.id.tv_wakeup_man));
    }

    @Test
    public void accessibilitySwitchOpensSystemSettings() {
        // another app's service is on, this app's own is not
        AccessibilityServiceInfo other = new AccessibilityServiceInfo();
        // A ResolveInfo from a foreign package makes the enabled list non-empty without holding
        // this package's service, so the switch must start unchecked.
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = "com.other.reader";
        other.setResolveInfo(resolve);
        AccessibilityManager manager = (AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Both the manager's enabled flag and its service list are set, so the unchecked state
        // cannot come merely from accessibility being off.
        shadowOf(manager).setEnabled(true);
        shadowOf(manager).setEnabledAccessibilityServiceList(Collections.singletonList(other));
        SettingActivity activity = settings();
        assertFalse(((CompoundButton) activity.findViewById(R.id.sw_accessibility_setting)).isChecked());
        click(activity, R.id.sw_accessibility_setting);
        // The tap does not toggle anything in the app; it must open the system accessibility
        // settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aboutOpens() {
        SettingActivity activity = settings();
        click(activity, R.id.rl_aboat);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        // AboutActivity is built from the intent that the tap started, so the screen is checked as
        // that tap launched it.
        AboutActivity about = idle(Robolectric.buildActivity(AboutActivity.class, intent).setup().get());
        assertEquals("About", text(about, R.id.tv_title));
    }

    @Test
    public void languageChosenIsStoredAndRelabelsOpenScreens() {
        SettingActivity activity = settings();
        click(activity, R.id.rl_language);
        // The language row opens the language list for a result, with request code 123.
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(123, open.requestCode);
        LanguageSettingsActivity languages =
                idle(Robolectric.buildActivity(LanguageSettingsActivity.class, open.intent).setup().get());
        // Three rows are expected. Row 2 must show the Spanish native and English names. Row 0,
        // the stored index, shows the check mark and row 2 does not.
        RecyclerView list = languages.findViewById(R.id.recycle_language);
        assertEquals(3, list.getChildCount());
        View spanish = list.getChildAt(2);
        assertEquals("Español", text(spanish, R.id.tv_language_name));
        assertEquals("Spanish", text(spanish, R.id.tv_language_name_internationalization));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image_choose).getVisibility());
        assertEquals(View.INVISIBLE, spanish.findViewById(R.id.image_choose).getVisibility());

        // The tap must store index 2 and relabel the still-open settings screen before any result
        // arrives. It must then finish the list with RESULT_OK.
        spanish.findViewById(R.id.ll_language).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, CommonConfig.getLanguageTypeIndex());
        assertEquals("Ajustes", text(activity, R.id.tv_title));
        assertTrue(languages.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(languages).getResultCode());
        // Delivers the intent that the list set as its result. After that, the settings language
        // row must read the Spanish name.
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(languages).getResultIntent());
        assertEquals("Español", text(activity, R.id.tv_language));
    }

    /**
     * Overload of text for a list row view rather than an activity.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
