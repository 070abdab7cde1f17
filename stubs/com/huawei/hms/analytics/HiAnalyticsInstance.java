package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Huawei HMS Analytics Kit instance: nothing is sent anywhere, each call is
 * recorded in the log under the tag "HiAnalytics".
 */
public class HiAnalyticsInstance {

    private static final String TAG = "HiAnalytics";

    HiAnalyticsInstance() {
    }

    public void setAutoCollectionEnabled(boolean enabled) {
        Log.i(TAG, "autoCollection " + enabled);
    }

    public void logEvent(String eventId, Bundle params) {
        Log.i(TAG, "event " + eventId + " " + params);
    }
}
