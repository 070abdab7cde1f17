/*
 * Makes a tapped answer card open its first answer link in LinkingWebActivity and report the tap
 * to three analytics reporters. onClickListener installs the click handler on a given view, and
 * the handler acts only when the holder's query-content tag still equals the bound position, then
 * shows the link and reports it with answer index 0. One shared CardListener is created lazily by
 * getInstance.
 */
package com.example.pwx.demo.cardstyleandlistener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

public class CardListener {

    private static CardListener instance;
    public static CardListener getInstance() {
        if (instance == null) {
            instance = new CardListener();
        }
        return instance;
    }

    public void onClickListener(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, int i, BaseResponse result, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click acts only if the holder's tag still equals position i; a recycled holder
                // carrying another position does nothing.
                if (i == (Integer) interlocutionContentViewHolder.getLlQueryContent().getTag()) {
                    showDetailAnswer(context, result);
                    reportEnventLink(context, result, 0);
                }
            }
        });
    }

    /**
     * Sends the same click to three reporters: HiAnalyticsUtil gets srcid, the link of answer i,
     * query and app version; MobclickAgent gets only srcid and version; AgcConnectUtil gets the
     * full set in a Bundle. Answer i must exist in result.getAnswer().
     */
    public void reportEnventLink(Context context, BaseResponse result, int i) {
        final LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        final LinkedHashMap<String, String> map1 = new LinkedHashMap<String, String>();

        map.put("InterlocutionContent_click_srcid", "" + result.getSrcid());
        map.put("InterlocutionContent_click_url", "" + result.getAnswer().get(i).getLink());
        map.put("InterlocutionContent_click_query", "" + result.getQuery());
        //app version
        map.put("app_version", AppUtil.getVersion(context, "name"));
        HiAnalyticsUtil.reportEvent("6003", map);

        map1.put("InterlocutionContent_click_srcid", "" + result.getSrcid());
        //app version
        map1.put("app_version", AppUtil.getVersion(context, "name"));
        // Release builds send event id 6103 to MobclickAgent and other builds send 6003.
        MobclickAgent.onEvent(SpeechInteractionApplication.getContext(), CommonConfig.IS_RELEASE? "6103" : "6003", map1);
        Bundle bundleA = new Bundle();
        bundleA.putString("InterlocutionContent_click_srcid", "" + result.getSrcid());
        bundleA.putString("InterlocutionContent_click_url", "" + result.getAnswer().get(i).getLink());
        bundleA.putString("InterlocutionContent_click_query", "" + result.getQuery());
        //app version
        bundleA.putString("app_version", AppUtil.getVersion(context, "name"));
        AgcConnectUtil.reportEvent("AGC_6003", bundleA);
    }

    private void showDetailAnswer(Context context, BaseResponse result) {
        // Nothing opens when the first answer's link is null or empty, since TextUtils.isEmpty
        // covers both.
        if (!TextUtils.isEmpty(result.getAnswer().get(0).getLink())) {
            Intent intent = new Intent(context, LinkingWebActivity.class);
            intent.putExtra("Linking", result.getAnswer().get(0).getLink());
            context.startActivity(intent);
        }
    }

}
