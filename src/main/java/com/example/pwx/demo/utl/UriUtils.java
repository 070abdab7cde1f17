package com.example.pwx.demo.utl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 通过链接打开应用: deep links ("imeituan://...", "baidumap://...") and web addresses.
 */
public class UriUtils {

    /** Opens the link in the app that handles it, or says that the app (appName) is not installed. */
    public static void openAPP(Context context, String uri, String appName) {
        LauchSysAppUtil.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
                TextUtils.isEmpty(appName) ? "没有可以打开此链接的应用" : "您还没有安装" + appName);
    }

    /** Opens a download address in the given market app, or else wherever the address opens. */
    public static void launchAppDetail(Context context, String url, String marketPkg) {
        if (!TextUtils.isEmpty(marketPkg)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // the market does not take this address
            }
        }
        openAPP(context, url, "");
    }
}
