/*
 * Wrappers over Log.e: one form logs under the fixed tag "common", the other under the caller's
 * tag.
 */
package com.common.lib.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "common";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
