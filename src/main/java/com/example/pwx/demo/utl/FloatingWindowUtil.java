/*
 * Shows or hides the floating window by starting FloatingWindowService with a boolean extra, and
 * separately stores a show flag in shared preferences under a different key from that extra.
 */
package com.example.pwx.demo.utl;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.example.pwx.demo.FloatingWindowService;

public class FloatingWindowUtil {

    private static String KEY_IS_FLOATING_WINDOW_SHOW = "key.is.floatwindow.show";

    public static void showFloatingWindow(Context context) {
        Intent intent = new Intent(context, FloatingWindowService.class);
        intent.putExtra("key.is.floating.window.show", true);
        context.startService(intent);
    }

    public static void hideFloatingWindow(Context context) {
        Intent intent = new Intent(context, FloatingWindowService.class);
        intent.putExtra("key.is.floating.window.show", false);
        // From Android O onward the hide request goes through startForegroundService, while
        // showFloatingWindow always uses startService.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }


    public static void setFloatingShowState(boolean isShow) {
        SharedPreferencesUtil.getInstance().put(KEY_IS_FLOATING_WINDOW_SHOW, isShow);
    }

    public static boolean isFloatingWindowShow() {
        // Returns false when the key has never been stored.
        return (boolean) SharedPreferencesUtil.getInstance().getSharedPreference(KEY_IS_FLOATING_WINDOW_SHOW, false);
    }
}
