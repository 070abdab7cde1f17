package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Baidu Map SDK initializer (com.baidu.mapapi), which is not served by the
 * registries this project uses. The stand-in needs no native library or key, so it only logs.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
        Log.i("SDKInitializer", "map stand-in ready");
    }
}
