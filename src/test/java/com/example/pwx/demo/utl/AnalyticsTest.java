package com.example.pwx.demo.utl;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTest {

    @Test
    public void eventsReachHmsAndUmengRunsOffline() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // as TipsLeadActivity and the application start them
        HiAnalyticsUtil.initBuryingPoint(activity);
        AgcConnectUtil.initAgcConnect(activity);
        UMConfigure.init(activity.getApplication(), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        Map<String, String> map = new LinkedHashMap<>();
        map.put("stay_time", "42");
        HiAnalyticsUtil.reportEvent("1001", map);
        MobclickAgent.onEvent(activity, "1001", map);
        Bundle huawei = new Bundle();
        huawei.putString("stay_time", "42");
        AgcConnectUtil.reportEvent("AGC_1001", huawei);

        String log = ShadowLog.getLogsForTag("HiAnalytics").toString();
        assertTrue(log, log.contains("autoCollection true"));
        assertTrue(log, log.contains("event 1001 Bundle[{stay_time=42}]"));
        assertTrue(log, log.contains("event AGC_1001 Bundle[{stay_time=42}]"));
    }
}
