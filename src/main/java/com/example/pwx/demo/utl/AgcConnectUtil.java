/*
 * Keeps one static analytics instance, set by initAgcConnect from an Activity with auto collection
 * enabled. reportEvent does nothing until that call has run, so events reported earlier are
 * dropped, not queued.
 */
package com.example.pwx.demo.utl;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;

/**
 * HUAWEI Analytics 事件上报工具
 */
public class AgcConnectUtil {
    private static HiAnalyticsInstance instance;

    public static void initAgcConnect(Activity context) {

        // Calling this again replaces the stored instance with the one returned for the new
        // Activity.
        instance = HiAnalytics.getInstance(context);
        //开启自动采集
        instance.setAutoCollectionEnabled(true);
    }


    public static void reportEvent(String eventID, Bundle bundle) {
        //判断是否初始化AgcConnect
        if (instance != null) {
            //上报事件
            instance.logEvent(eventID, bundle);
        }

    }
}
