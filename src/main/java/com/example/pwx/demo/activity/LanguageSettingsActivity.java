/*
 * Builds the language settings screen, a vertical list of languages whose labels and title follow
 * the current language index from CommonConfig. changLanguageTypeDo pairs each name from the
 * language_name array with the entry at the same index in a translated array chosen by that index.
 * It then hands the list to LanguageSettingsAdapter. Tapping a row returns RESULT_OK and closes
 * the screen. A "change_language_type" event on the main thread rebuilds the list and title in the
 * new language.
 */
package com.example.pwx.demo.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.pwx.demo.R;
import com.example.pwx.demo.SettingActivity;
import com.example.pwx.demo.adapter.LanguageSettingsAdapter;
import com.example.pwx.demo.bean.LanguageInternationalizationBean;
import com.example.pwx.demo.databinding.ActivityLanguagesettingsBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.ChangeLanguageUIUtil;
import com.example.pwx.demo.utl.MessageEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LanguageSettingsActivity extends CommonSpeechActivity {

    private LanguageSettingsAdapter languageSettingsAdapter;
    private ActivityLanguagesettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languagesettings);

        fullScreen(this, getResources().getColor(R.color.main_line_border_light_gray));
        // The binding inflates the layout again and sets it as content, and all view access below
        // goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_languagesettings);
        binding.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleLanguage.setOverScrollMode(View.OVER_SCROLL_NEVER);

        binding.recycleLanguage.setLayoutManager(linearLayoutManager);
        // Any tap handled by the adapter ends the screen with RESULT_OK. The result intent names
        // SettingActivity but carries no extras.
        languageSettingsAdapter = new LanguageSettingsAdapter(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LanguageSettingsActivity.this, SettingActivity.class);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.recycleLanguage.setAdapter(languageSettingsAdapter);
        // Fills the list once at startup, and onMessage repeats this after a language change.
        changLanguageTypeDo();
    }

    private void changLanguageTypeDo() {
        int position;
        List<LanguageInternationalizationBean> languageInternationalizationBeans = new ArrayList<>();
        // The same index selects both the translated-name array and the title. For example, index
        // 1 takes the second entry of each table.
        position = CommonConfig.getLanguageTypeIndex();

        List<String> languageNames, languageInternationalizations;
        languageNames = Arrays.asList(getResources().getStringArray(R.array.language_name));
        languageInternationalizations = Arrays.asList(getResources().
                getStringArray(ChangeLanguageUIUtil.getInstance().languageInternationalization[position]));

        // The row count comes from languageNames, so the translated array needs at least as many
        // entries. Row i pairs name i with translation i.
        for (int i = 0; i < languageNames.size(); i++) {
            LanguageInternationalizationBean bean = new LanguageInternationalizationBean();
            bean.setLanguageInternationalization(languageInternationalizations.get(i));
            bean.setLanguageName(languageNames.get(i));
            languageInternationalizationBeans.add(bean);
        }

        languageSettingsAdapter.refreshData(languageInternationalizationBeans);
        binding.tvTitle.setText(getResources().getStringArray(R.array.language_settings)[position]);
    }

    /**
     * Runs on the main thread, so the adapter and title can be touched directly. Actions other
     * than "change_language_type" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        switch (event.getAction()) {
            case "change_language_type":
                changLanguageTypeDo();
                break;
        }
    }

}
