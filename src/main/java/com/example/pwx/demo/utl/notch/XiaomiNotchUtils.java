/*
 * Adapts a window to a display notch through reflection on MIUI-only APIs. hasNotch reads a system
 * property, and the layout method calls a hidden Window method with the combined notch flags.
 * Failures are logged and ignored.
 */
package com.example.pwx.demo.utl.notch;

import android.content.Context;
import android.view.Window;

import com.example.pwx.demo.utl.LogUtil;

/**
 * 功能：小米刘海屏适配（Android P 以下，通过 MIUI 的接口）
 */
public class XiaomiNotchUtils {

    /** MIUI: 竖屏与横屏都使用刘海区域 */
    private static final int FLAG_NOTCH = 0x00000100 | 0x00000200 | 0x00000400;

    public static boolean hasNotch(Context context) {
        try {
            Class<?> properties = context.getClassLoader().loadClass("android.os.SystemProperties");
            // SystemProperties.getInt is static, hence invoke(null). The value 1 means a notch; a
            // missing property gives the default 0, so false.
            return (int) properties.getMethod("getInt", String.class, int.class).invoke(null, "ro.miui.notch", 0) == 1;
        } catch (Exception e) {
            LogUtil.e("TAG", "hasNotch " + e);
            return false;
        }
    }

    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        try {
            // Where addExtraFlags does not exist, getMethod throws and the window is left
            // unchanged.
            Window.class.getMethod("addExtraFlags", int.class).invoke(window, FLAG_NOTCH);
        } catch (Exception e) {
            LogUtil.e("TAG", "setFullScreenWindowLayoutInDisplayCutout " + e);
        }
    }
}
