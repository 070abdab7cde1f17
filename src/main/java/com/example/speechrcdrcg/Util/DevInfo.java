package com.example.speechrcdrcg.Util;

import android.content.Context;
import android.provider.Settings;

/**
 * Serial numbers ("sn") that identify this device to the speech server.
 */
public class DevInfo {

    public static String getSNNumber(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "unknown" : id;
    }

    /**
     * For wake-up word recordings that said the wake-up word.
     */
    public static String getSNNumberForWakeUpWords(Context context) {
        return getSNNumber(context) + "_wakeup";
    }

    /**
     * For wake-up word recordings that said something else.
     */
    public static String getSNNumberForWakeUpWordsNormal(Context context) {
        return getSNNumber(context) + "_normal";
    }
}
