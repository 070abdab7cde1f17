/*
 * Registers the app with the WeChat Open SDK: regToWx creates an IWXAPI for APP_ID, keeps it in
 * the static field and registers the AppID through it.
 */
package com.example.pwx.demo.weixintool;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 功能：将应用注册到微信
 */
public class WXUtil {

    /**
     * 微信开放平台为本应用分配的 AppID（不在源码中，发布前填写）
     */
    public static final String APP_ID = "";

    private static IWXAPI api;

    public static void regToWx(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }
}
