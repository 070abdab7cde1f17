/*
 * Tells device vendors apart by Build.MANUFACTURER, compared case-insensitively.
 */
package com.example.pwx.demo.utl.notch;

import android.os.Build;

/**
 * 功能：判断手机厂商
 */
public class RomUtils {

    public static boolean isHuawei() {
        // Both manufacturer strings count as the same ROM family.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
