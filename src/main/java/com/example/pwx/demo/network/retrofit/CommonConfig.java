/*
 * Holds app-wide settings as static accessors over two preference helpers. The language index is
 * kept with SharedPreferencesUtils, and the release flag and the wake-up flag are kept with
 * SharedPreferencesUtil. ApiHttpUrl.HOST and IS_RELEASE change only when initIsRelease copies the
 * stored release flag into them.
 */
package com.example.pwx.demo.network.retrofit;

import android.app.Activity;
import android.content.Context;

import com.common.lib.base.BaseApplication;
import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.utl.MessageEvent;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.pwx.demo.wakeupresident.DaemonEnv;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings of the running app: the language (0 English, 1 Chinese, 2 Spanish), the server
 * (dev or release) and the wake-up switch.
 */
public class CommonConfig {

    private static final String KEY_LANGUAGE = "key.set.language";
    private static final String KEY_IS_RELEASE = "key.is.release";

    public static boolean IS_RELEASE = false;

    public static int getLanguageTypeIndex() {
        // Defaults to 1 when no language has been saved, so a fresh install reads as Chinese.
        return (int) SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).getData(KEY_LANGUAGE, 1);
    }

    public static void setLanguageTypeIndex(Context context, int index) {
        SharedPreferencesUtils.getInstance(context).saveData(KEY_LANGUAGE, index);
        // Posted after saving, so subscribers that call getLanguageTypeIndex read the new value.
        EventBus.getDefault().post(new MessageEvent(Contant.CHANG_LANGUAGE_TYPE));
    }

    public static void initIsRelease() {
        IS_RELEASE = getIsRelease();
        // HOST is set from the same value just stored in IS_RELEASE, keeping the two in step.
        ApiHttpUrl.HOST = IS_RELEASE ? ApiHttpUrl.RELEASE_HOST : ApiHttpUrl.DEV_HOST;
    }

    public static boolean getIsRelease() {
        return SharedPreferencesUtil.getInstance().getBoolean(KEY_IS_RELEASE);
    }

    public static void resetHost(boolean isRelease, Activity activity) {
        SharedPreferencesUtil.getInstance().put(KEY_IS_RELEASE, isRelease);
        // The flag is stored first because initIsRelease reads it back from preferences.
        initIsRelease();
    }

    public static boolean getIsWakeUp() {
        return SharedPreferencesUtil.getInstance().getBoolean(Contant.OPEN_WAKEUP);
    }

    public static void setWakeUp(boolean isWakeUp) {
        SharedPreferencesUtil.getInstance().put(Contant.OPEN_WAKEUP, isWakeUp);
        // the keep-alive service starts or stops wake-up listening by this flag
        Contant.sShouldStopService = !isWakeUp;
        // Runs after the flag and sShouldStopService are updated, so the service sees the new
        // state.
        DaemonEnv.startServiceMayBind(DaemonEnv.sServiceClass);
    }
}
