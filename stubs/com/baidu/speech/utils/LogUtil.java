package com.baidu.speech.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the Baidu speech SDK's LogUtil: logs the messages joined.
 */
public class LogUtil {

    public static void i(String tag, String... messages) {
        Log.i(tag, TextUtils.join(" ", messages));
    }
}
