package com.huawei.hms.analytics;

import android.content.Context;

/**
 * Stand-in for the Huawei HMS Analytics Kit entry point (com.huawei.hms.analytics), which is not
 * served by the registries this project uses. Hands out one shared {@link HiAnalyticsInstance}.
 */
public class HiAnalytics {

    private static HiAnalyticsInstance instance;

    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalyticsInstance();
        }
        return instance;
    }
}
