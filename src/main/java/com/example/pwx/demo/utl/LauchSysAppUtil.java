package com.example.pwx.demo.utl;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.R;
import com.example.pwx.demo.intelligentcontrol.ConversationAddItemUtil;
import com.example.pwx.demo.network.retrofit.CommonConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 调用系统功能: the phone actions of the local voice commands (ringer, media keys, alarms, timer,
 * flashlight, calls, messages), waking the screen, the media volume and the permission guide.
 */
public class LauchSysAppUtil {

    private static LauchSysAppUtil instance;

    public static LauchSysAppUtil getInstance() {
        if (instance == null) {
            instance = new LauchSysAppUtil();
        }
        return instance;
    }

    public static PowerManager getPowerManager() {
        return (PowerManager) BaseApplication.getInstance().getSystemService(Context.POWER_SERVICE);
    }

    /** Sets the media volume to the given step. */
    public void volumeControl(int volume) {
        AudioManager audioManager = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                Math.min(volume, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 0);
    }

    /**
     * Explains a refused permission; "go to settings" opens this app's settings page and then
     * calls setting.toSetting().
     */
    public void guideGettingPermmition(final Activity activity, String message, final PermissionSetting setting) {
        int language = CommonConfig.getLanguageTypeIndex();
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(activity.getResources().getStringArray(R.array.permission_cancel)[language], null)
                .setPositiveButton(activity.getResources().getStringArray(R.array.permission_go_setting)[language],
                        (dialog, which) -> {
                            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null)));
                            setting.toSetting();
                        })
                .show();
    }

    /** Turns the screen on and lifts a keyguard that has no password, for a wake-up word. */
    public void wakeUpAndUnlock(Context context) {
        PowerManager.WakeLock wakeLock = getPowerManager().newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "speech:wakeup");
        wakeLock.acquire(10 * 1000);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        keyguardManager.newKeyguardLock("speech").disableKeyguard();
    }

    /** 铃声加震动: the ringer on, vibrating when it rings. */
    public void setSystemRingMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON);
        } catch (SecurityException e) {
            // leaving Do Not Disturb needs the notification policy access
            start(context, new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), "打开勿扰权限设置失败");
        }
    }

    public String getSystemModel() {
        return Build.MODEL;
    }

    /** Presses a media key (e.g. KeyEvent.KEYCODE_MEDIA_STOP) for the player that has the media session. */
    public void sendMediaButton(Context context, int keyCode) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public void showAllAlarm(Context context) {
        start(context, new Intent(AlarmClock.ACTION_SHOW_ALARMS), "启动系统闹钟失败");
    }

    /** Starts the clock app's timer of the given seconds. */
    public static void countDown(Context context, String message, int seconds, boolean skipUi) {
        Intent intent = new Intent(AlarmClock.ACTION_SET_TIMER)
                .putExtra(AlarmClock.EXTRA_MESSAGE, message)
                .putExtra(AlarmClock.EXTRA_LENGTH, seconds)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, skipUi);
        start(context, intent, "启动计时器失败");
    }

    /** Switches the torch of the first camera that has a flash. */
    public void controlFlashLightApp(Context context, boolean isOpen) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraManager.setTorchMode(id, isOpen);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Calls the contact or number named in a "打电话给..." command. */
    public void callPhone(Context context, String text) {
        String who = CommonUtil.matchCallPhone(text);
        String number = findNumber(context, who.isEmpty() ? text : who);
        if (number.isEmpty()) {
            ConversationAddItemUtil.response("没有找到联系人" + who);
            return;
        }
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        start(context, new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + number)), "拨打电话失败");
    }

    /** Opens a new message to the contact or number of a "发短信给..." command, its text filled in. */
    public void sendSMS(Context context, String text, int language) {
        String[] parts = CommonUtil.parseSendMessage(text, language);
        if (parts == null) {
            return;
        }
        String number = findNumber(context, parts[0]);
        if (number.isEmpty()) {
            ConversationAddItemUtil.response("没有找到联系人" + parts[0]);
            return;
        }
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)).putExtra("sms_body", parts[1]), "发送短信失败");
    }

    /**
     * The number of the contact whose name is in the text (the longest such name), else a number
     * said in it, else "".
     */
    private static String findNumber(Context context, String text) {
        String number = "";
        int nameLength = 0;
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name != null && name.length() > nameLength && text.contains(name)) {
                    nameLength = name.length();
                    number = cursor.getString(1);
                }
            }
        } catch (SecurityException e) {
            // no READ_CONTACTS: only a number said aloud can be used
        }
        if (number.isEmpty()) {
            Matcher matcher = Pattern.compile("\\+?\\d[\\d -]{1,}\\d").matcher(text);
            if (matcher.find()) {
                number = matcher.group().replaceAll("[ -]", "");
            }
        }
        return number;
    }

    /** Starts the intent in a new task; when no app handles it, says failure (bubble and speech). */
    static void start(Context context, Intent intent, String failure) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ConversationAddItemUtil.response(failure);
        }
    }

    public interface PermissionSetting {
        void toSetting();
    }
}
