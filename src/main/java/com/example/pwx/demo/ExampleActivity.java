/*
 * Shows the example phrases for one help category, chosen by the "example" intent extra, in the
 * current UI language. Tapping a phrase passes it to the speech manager's listener as if it were a
 * final recognition result, reports the tap to three analytics services and closes the screen. The
 * language index picks both the title, from the helps array, and the per-language phrase array,
 * from the switch. A "name" extra can personalise two phrases in category 0.
 */
package com.example.pwx.demo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.example.pwx.demo.activity.CommonSpeechActivity;
import com.example.pwx.demo.adapter.HelpExampleAdapter;
import com.example.pwx.demo.databinding.ActivityHelpExampleBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.ChangeLanguageUIUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.MessageEvent;
import com.example.pwx.demo.utl.ResourceValueUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExampleActivity extends CommonSpeechActivity {

    private ActivityHelpExampleBinding binding;

    private String[] exmplesdecs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_example);
        fullScreen(this, getResources().getColor(R.color.main_line_border_light_gray));
        // The binding inflates the layout again and becomes the content view; every later view
        // access goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_example);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleHelp.setLayoutManager(linearLayoutManager);
        // Language index shared by every per-language resource array below, including the title
        // list and the phrase arrays.
        int postion = CommonConfig.getLanguageTypeIndex();
        List<String> list = Arrays.asList(getResources().getStringArray(ChangeLanguageUIUtil.getInstance().helps[postion]));
        Intent intent = getIntent();
        // A missing extra defaults to 0, the phone-control category; the same index also selects
        // the title from list.
        int exmple = intent.getIntExtra("example", 0);
        binding.tvTitle.setText(list.get(exmple));
        // Index values 0 to 5 each map to one category's phrase array for the current language.
        switch (exmple) {
            case 0:
                exmplesdecs = getResources().getStringArray(ChangeLanguageUIUtil.getInstance().phoneControls[postion]);
                String name = intent.getStringExtra("name");
                if (!TextUtils.isEmpty(name)) {
                    // Entries 0 and 2 become a localized prefix followed by the contact name (the
                    // call-phone prefix plus the name, and the send-message prefix plus the name);
                    // other entries keep their resource text.
                    exmplesdecs[0] = ResourceValueUtil.getInstance().getResourceStringValue(ExampleActivity.this, R.array.call_phone, postion) + name;
                    exmplesdecs[2] = ResourceValueUtil.getInstance().getResourceStringValue(ExampleActivity.this, R.array.send_message, postion) + name;
                }
                break;
            case 1:
                exmplesdecs = getResources().getStringArray(ChangeLanguageUIUtil.getInstance().lifeTools[postion]);
                break;
            case 2:
                exmplesdecs = getResources().getStringArray(ChangeLanguageUIUtil.getInstance().entrotainments[postion]);
                break;
            case 3:
                exmplesdecs = getResources().getStringArray(ChangeLanguageUIUtil.getInstance().caltulations[postion]);
                break;

            case 4:
                exmplesdecs = getResources().getStringArray(ChangeLanguageUIUtil.getInstance().commonSenses[postion]);
                break;
            case 5:
                exmplesdecs = getResources().getStringArray(ChangeLanguageUIUtil.getInstance().encyclopedicKnowledges[postion]);
                break;
        }

        HelpExampleAdapter helpExampleAdapter = new HelpExampleAdapter(this, exmplesdecs);
        helpExampleAdapter.setItemListener(new HelpExampleAdapter.ItemListener() {
            @Override
            public void setOnItemClick(String itme) {
                // A tap has an effect only while the speech manager has a listener; with none,
                // nothing is reported and the screen stays open.
                if (IntelligentSpeechManager.getInstance().listener != null) {
                    // The phrase is delivered as the final recognized text, with empty strings for
                    // the other two arguments.
                    IntelligentSpeechManager.getInstance().listener.onAsrFinalResult(itme, "", "");

                    /***
                     * HiAnalytic点击帮助示例添加事件
                     * **/
                    LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
                    params.put("Help_Exmaple", itme);
                    params.put("app_version", AppUtil.getVersion(ExampleActivity.this, "name"));
                    HiAnalyticsUtil.reportEvent("6002", params);
                    // The Umeng event id depends on the release flag, while the HiAnalytics event
                    // above always uses "6002".
                    MobclickAgent.onEvent(ExampleActivity.this, CommonConfig.IS_RELEASE ? "6102" : "6002", params);


                    //AGC Analytics
                    Bundle bundle = new Bundle();
                    bundle.putString("Help_Exmaple", itme);
                    bundle.putString("app_version", AppUtil.getVersion(ExampleActivity.this, "name"));
                    AgcConnectUtil.reportEvent("AGC_6002", bundle);

                    // Closes the screen only after the phrase has been delivered and all reports
                    // were sent.
                    finish();
                }
            }
        });
        binding.recycleHelp.setAdapter(helpExampleAdapter);
        binding.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        // The language-change event is matched but nothing is done, so the screen keeps the
        // strings it loaded in onCreate.
        if (event.getAction().equals("change_language_type")) {
        }
    }

}
