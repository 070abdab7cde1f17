/*
 * Reports analytics events through the HMS analytics SDK. One instance is fetched in
 * initBuryingPoint and then reused, and reportEvent copies each map entry into a Bundle of string
 * extras before logging it under the event id.
 */
package com.example.pwx.demo.utl;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;

import java.util.Map;

/**
 * 华为埋点上报工具：事件参数以 Map 传入
 */
public class HiAnalyticsUtil {

    /**
     * Stays null until initBuryingPoint runs; events reported before that are dropped.
     */
    private static HiAnalyticsInstance instance;

    public static void initBuryingPoint(Activity context) {
        instance = HiAnalytics.getInstance(context);
    }

    public static void reportEvent(String eventId, Map<String, String> params) {
        if (instance == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // A null map still logs the event, with an empty Bundle.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        instance.logEvent(eventId, bundle);
    }
}
