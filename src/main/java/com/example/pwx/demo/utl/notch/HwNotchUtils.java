/*
 * Adapts a window to a display notch through reflection on classes that exist only on Huawei ROMs.
 * hasNotch asks the ROM's size utility. The layout method wraps the window's layout params, adds
 * the ROM's notch flag and relayouts the decor view. Any reflection failure is logged and treated
 * as no notch or no change.
 */
package com.example.pwx.demo.utl.notch;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.example.pwx.demo.utl.LogUtil;

/**
 * 功能：华为刘海屏适配（Android P 以下，通过华为 ROM 的接口）
 */
public class HwNotchUtils {

    /** 华为 ROM 的刘海区域全屏标志 */
    private static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    public static boolean hasNotch(Context context) {
        try {
            // Loading by name keeps the code compiling and running on other ROMs. There the lookup
            // throws and the method returns false.
            Class<?> sizeUtil = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // hasNotchInScreen is called as a static method, so the receiver passed to invoke is
            // ignored.
            return (boolean) sizeUtil.getMethod("hasNotchInScreen").invoke(sizeUtil);
        } catch (Exception e) {
            LogUtil.e("TAG", "hasNotch " + e);
            return false;
        }
    }

    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class<?> paramsEx = Class.forName("com.huawei.android.view.LayoutParamsEx");
            // The wrapper is built on the window's own attributes object, so addHwFlags changes
            // the params the window already uses.
            Object ex = paramsEx.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            paramsEx.getMethod("addHwFlags", int.class).invoke(ex, FLAG_NOTCH_SUPPORT);
            // Relayouting the decor view pushes the changed flags to the window manager. Without
            // it the flag has no effect on a window that is already shown.
            window.getWindowManager().updateViewLayout(window.getDecorView(), window.getDecorView().getLayoutParams());
        } catch (Exception e) {
            LogUtil.e("TAG", "setFullScreenWindowLayoutInDisplayCutout " + e);
        }
    }
}
