/*
 * Settings screen that binds ActivitySettingBinding views to CommonConfig values and to system
 * settings. Turning the wake switch on asks for microphone and storage permissions, reports
 * analytics and starts the overlay-permission flow, which can end by showing WakeUpWordsFragment;
 * turning it off hides the floating window. The release switch calls CommonConfig.resetHost. The
 * accessibility switch opens system settings, and the language row returns through
 * onActivityResult with code 123. Labels are picked from string arrays by
 * CommonConfig.getLanguageTypeIndex and refreshed on a change_language_type event.
 */
package com.example.pwx.demo;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.activity.CommonSpeechActivity;
import com.example.pwx.demo.activity.LanguageSettingsActivity;
import com.example.pwx.demo.databinding.ActivitySettingBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.recordwakeup.WakeUpWordsFragment;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.FloatingWindowUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.MessageEvent;
import com.example.pwx.demo.utl.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends CommonSpeechActivity {

  private ActivitySettingBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fullScreen(this, getResources().getColor(R.color.main_line_border_light_gray));
    binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    initView();
    // Runs after initView, so it sets tvLanguage again with the same index-based value.
    changLanguageTypeDo();
  }

  private void initView() {
    binding.tvTitleBack.setOnClickListener(v -> SettingActivity.this.finish());
    // The stored state is applied before the listener is attached, so this setChecked does not
    // trigger checkPermissions.
    binding.switchWakeup.setChecked(CommonConfig.getIsWakeUp());
    binding.switchWakeup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          // On denial, checkPermissions calls setChecked(false). That re-enters this listener's
          // else branch, which hides the floating window and writes wake-up off a second time.
          checkPermissions();
        } else {
          FloatingWindowUtil.setFloatingShowState(false);
          FloatingWindowUtil.hideFloatingWindow(getApplicationContext());
          CommonConfig.setWakeUp(false);
        }
      }
    });
    //开发/发布版开关
    boolean isRelease = CommonConfig.getIsRelease();
    binding.tvWakeupMan.setText(isRelease?"探索版":"开发版");
    // As with the wake switch, the initial value is set before the listener exists, so opening the
    // screen does not call resetHost.
    binding.swDevOrRelease.setChecked(isRelease);
    binding.swDevOrRelease.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CommonConfig.resetHost(isChecked, SettingActivity.this);
        if(isChecked){
          binding.tvWakeupMan.setText("探索版");
        }else{
          binding.tvWakeupMan.setText("开发版");
        }
      }
    });

    //无障碍
    AccessibilityManager accessibilityManager = (AccessibilityManager)getSystemService(ACCESSIBILITY_SERVICE);
    // The switch mirrors this app's own service only when the view is built. Toggling opens system
    // settings only while that service is off; otherwise it does nothing.
    binding.swAccessibilitySetting.setChecked(isOwnServiceEnabled(accessibilityManager));
    binding.swAccessibilitySetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(!isOwnServiceEnabled(accessibilityManager)){
          openService(SettingActivity.this.getApplicationContext());
        }
      }
    });

    //关于我们
    binding.rlAboat.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, AboutActivity.class)));

    //语言
    binding.rlLanguage.setOnClickListener(v -> {
      // Request code 123 is matched in onActivityResult, where only the language label is
      // refreshed.
      SettingActivity.this.startActivityForResult(new Intent(SettingActivity.this,LanguageSettingsActivity.class),123);
    });
    // Every array indexed by getLanguageTypeIndex needs an entry at each index that method can
    // return, or this lookup throws.
    binding.tvLanguage.setText(getResources().getStringArray(R.array.language_name)[CommonConfig.getLanguageTypeIndex()]);

  }

  /**
   * 检测权限
   */
  final void checkPermissions(){
    RxPermissions rxPermissions = new RxPermissions(SettingActivity.this);
    rxPermissions.request(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(granted -> {
          if (granted) {
            // The overlay flow starts before CommonConfig.setWakeUp(true), so the permission
            // screen may already be opening when the flag is saved.
            SettingActivity.this.startFloatingButtonService();
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("Click_Type", "wakeUp_open");
            map.put("app_version", AppUtil.getVersion(SettingActivity.this, "name"));
            // The same map goes to HiAnalyticsUtil as 6004 and to MobclickAgent as 6104 in release
            // or 6004 otherwise, while the Bundle is reported as AGC_2001.
            HiAnalyticsUtil.reportEvent("6004", map);
            MobclickAgent.onEvent(SettingActivity.this,
                CommonConfig.IS_RELEASE ? "6104" : "6004", map);

            Bundle bundle = new Bundle();
            bundle.putString("Click_Type", "wakeUp_open");
            bundle.putString("app_version", AppUtil.getVersion(SettingActivity.this, "name"));
            AgcConnectUtil.reportEvent("AGC_2001", bundle);

            CommonConfig.setWakeUp(true);
          } else {
            // 申请失败
            LauchSysAppUtil.getInstance().guideGettingPermmition(this,
                getResources().getStringArray(R.array.permission_microphone_and_storage)[CommonConfig.getLanguageTypeIndex()],
                new LauchSysAppUtil.PermissionSetting() {
              @Override
              public void toSetting() {
                // The guide's callback re-runs the whole permission request from the start.
                checkPermissions();
              }
            });
            // Wake state and the switch are reset right after the guide is shown, whatever the
            // user then does in it.
            FloatingWindowUtil.setFloatingShowState(false);
            CommonConfig.setWakeUp(false);
            binding.switchWakeup.setChecked(false);
          }
        });
  }

  /**
   * 本应用的无障碍服务是否已开启（其他应用的服务不算）
   */
  private boolean isOwnServiceEnabled(AccessibilityManager accessibilityManager) {
    // FEEDBACK_ALL_MASK lists enabled services of every feedback type. The loop returns on the
    // first package match, so an empty list gives false.
    for (AccessibilityServiceInfo info : accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
      if (getPackageName().equals(info.getResolveInfo().serviceInfo.packageName)) {
        return true;
      }
    }
    return false;
  }

  private void openService(Context context) {
    try {
      Intent accessibleIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
      // NEW_TASK is needed because the caller passes the application context, and starting an
      // activity from a non-Activity context requires it.
      accessibleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(accessibleIntent);
      // The toast appears only if startActivity did not throw.
      Toast.makeText(context, "找到小宝语音发消息，然后开启服务即可", Toast.LENGTH_LONG).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 开启服务
   */
  public void startFloatingButtonService() {
    // Settings.canDrawOverlays exists from API 23 (M). Below that the state is set true directly
    // and no wake-word fragment is shown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //判断用户是否开启了 显示在其他app的上层 的权限
      if (!Settings.canDrawOverlays(this)) {
        FloatingWindowUtil.setFloatingShowState(false);
        // 若未授权则请求权限
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + getPackageName())), 0);
      } else {
        FloatingWindowUtil.setFloatingShowState(true);
        showWakeupWordsFragment();
      }
    } else {
      FloatingWindowUtil.setFloatingShowState(true);
    }
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // resultCode is not read; the overlay case takes its outcome from canDrawOverlays instead.
    switch (requestCode){
      case 0:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          int postion = CommonConfig.getLanguageTypeIndex();
          if (!Settings.canDrawOverlays(SettingActivity.this)) {
            Toast.makeText(SettingActivity.this,
                getResources().getStringArray(R.array.authorized_fail)[postion], Toast.LENGTH_SHORT).show();

          } else {
            //启动悬浮窗服务
            Toast.makeText(SettingActivity.this,
                getResources().getStringArray(R.array.authorized_sucess)[postion], Toast.LENGTH_SHORT).show();
            // The state is set true, the window is hidden, and the wake-word fragment is shown
            // 1500 ms later on this Activity's thread.
            FloatingWindowUtil.setFloatingShowState(true);
            FloatingWindowUtil.hideFloatingWindow(SettingActivity.this);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                showWakeupWordsFragment();
              }
            }, 1500);
          }
        } else {
          FloatingWindowUtil.setFloatingShowState(true);
        }
        break;
      case 123:
        binding.tvLanguage.setText(getResources().getStringArray(R.array.language_name)[CommonConfig.getLanguageTypeIndex()]);
        break;
    }
  }

  private void showWakeupWordsFragment() {
    // The flag defaults to false, so the fragment keeps appearing until something stores true
    // under this key.
    boolean isHaveSettingWakeupWords = (boolean) SharedPreferencesUtils.getInstance(this)
        .getData("key.is.Have.Setting.Wakeup.Words",false);
    if (!isHaveSettingWakeupWords) {
      WakeUpWordsFragment fragment = WakeUpWordsFragment.getInstance();
      fragment.show(getSupportFragmentManager(), "df");
    }
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage(MessageEvent msg) {
    if(msg.getAction().equals("change_language_type")) {
      changLanguageTypeDo();
    }
  }

  private void changLanguageTypeDo() {
    // One index selects from eight arrays, so all of them must cover the same range of language
    // positions.
    int postion = CommonConfig.getLanguageTypeIndex();
    binding.tvTitle.setText(getResources().getStringArray(R.array.settings)[postion]);
    binding.tvLanguage.setText(getResources().getStringArray(R.array.language_name)[postion]);
    binding.tvWakeup.setText(getResources().getStringArray(R.array.voice_wake_up)[postion]);
    binding.tvSetupDec.setText(getResources().getStringArray(R.array.startup_mode)[postion]);
    binding.tvAbout.setText(getResources().getStringArray(R.array.about)[postion]);
    binding.tvOtherDec.setText(getResources().getStringArray(R.array.other)[postion]);
    binding.tvLanguageDec.setText(getResources().getStringArray(R.array.language)[postion]);
    binding.tvWakeupTip.setText(getResources().getStringArray(R.array.wake_up_word)[postion]);
  }
}
