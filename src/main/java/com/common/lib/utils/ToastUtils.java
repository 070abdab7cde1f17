/*
 * Shows a short toast through the context of BaseApplication.getInstance(), so it works only once
 * that application's onCreate has run.
 */
package com.common.lib.utils;

import android.widget.Toast;

import com.common.lib.base.BaseApplication;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(BaseApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
