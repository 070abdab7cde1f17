/*
 * Shows the about screen's title and version label. Each is picked from a string array by the
 * current language index, and the version label has AppUtil's version name appended. The labels
 * are set in onCreate and again each time an EventBus event with the action "change_language_type"
 * arrives on the main thread; the base class registers this screen with EventBus.
 */
package com.example.pwx.demo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.pwx.demo.activity.CommonSpeechActivity;
import com.example.pwx.demo.databinding.ActivityAboutBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
  * 关于我们: the app's name and version. Labels follow the current language index.
  */
public class AboutActivity extends CommonSpeechActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, getResources().getColor(R.color.main_line_border_light_gray));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.tvTitleBack.setOnClickListener(v -> finish());
        // Runs after the binding is set, because changLanguageTypeDo writes to its views.
        changLanguageTypeDo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent msg) {
        if(msg.getAction().equals("change_language_type")) {
            changLanguageTypeDo();
        }
    }

    private void changLanguageTypeDo() {
        int postion = CommonConfig.getLanguageTypeIndex();
        // The language index must be valid for both the about and the version arrays, or the
        // lookup throws ArrayIndexOutOfBoundsException.
        binding.tvTitle.setText(getResources().getStringArray(R.array.about)[postion]);
        binding.tvVersion.setText(getResources().getStringArray(R.array.version)[postion] + " "
                + AppUtil.getVersion(this, "name"));
    }
}
