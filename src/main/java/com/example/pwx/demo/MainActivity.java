/*
 * Runs the home screen of a voice assistant, where the user speaks or types a question and the
 * screen shows a running conversation that is also spoken back. onCreate registers a broadcast
 * receiver, builds the views, loads cached conversation items through the presenter, and after 200
 * ms asks for startup permissions; initData and setListener run only after that request reports
 * granted. Each user utterance goes through addSelfSayItem, which adds it to the list and sends a
 * query; the presenter answers through getQueryResult, which adds the reply and speaks it. The
 * index from CommonConfig.getLanguageTypeIndex selects every localized string and the recognizer
 * used.
 */
package com.example.pwx.demo;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.common.lib.base.BaseApplication;
import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.baiduspeechlib.speech.BaiduSpeechManager;
import com.example.pwx.baiduspeechlib.speech.recognization.MessageStatusRecogListener;
import com.example.pwx.demo.activity.BaseSpeechActivity;
import com.example.pwx.demo.adapter.ExampleAdapter;
import com.example.pwx.demo.adapter.GuideDialogAdapter;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ActivityMainBinding;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.intelligentcontrol.ConversationAddItemUtil;
import com.example.pwx.demo.network.contract.MainContract;
import com.example.pwx.demo.network.presenter.MainPresenterImpl;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.recordwakeup.UploadWakeupWordsService;
import com.example.pwx.demo.tts.TtsUtil;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.ChangeLanguageUIUtil;
import com.example.pwx.demo.utl.CheckUpdateVersionUtil;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.MessageEvent;
import com.example.pwx.demo.utl.PhoneContactsUtil;
import com.example.pwx.demo.utl.ResourceValueUtil;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.pwx.demo.utl.ViewUtil;
import com.example.pwx.demo.utl.rxpermissions.RxPermissions;
import com.example.pwx.demo.widget.PressEventButton;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter type parameter lets the base class create mPresenter from initPresenter, and the
 * MainContract.View callbacks (getGuideData, getCacheList, getQueryResult, showGreetings) are how
 * that presenter hands data back.
 */
public class MainActivity extends BaseSpeechActivity<MainPresenterImpl> implements MainContract.View {
    /**
     * Created in initView before any recognizer callback is registered, so the volume callbacks
     * set up later in setListener can use it without a null check.
     */
    AudioProgressDialog audioProgressDialog; //录音动画
    ActivityMainBinding binding;
    /**
     * Holds the example descriptions; it comes from Arrays.asList, so it is fixed-size and
     * supports set(0, ...) but not add or remove.
     */
    List<String> exmplesdecs;
    ExampleAdapter exampleAdapter;
    /**
     * Mirrors the state of the right-hand help button and is written only through helpHasChoose,
     * so the icon and the flag change together.
     */
    private boolean helpCheck = false;
    private GuideDialogAdapter guideAdapter;
    private InterlocutionContentAdapter interlocutionContentAdapter;
    /**
     * Lets other components append a line to the conversation by broadcasting the action below
     * with the text in the extra; registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("action.speech.conversation.add.item")) {
                String content = intent.getStringExtra("key.speech.conversation.add.item");
                // Empty or missing text is dropped, so no blank bubble is added.
                if (!TextUtils.isEmpty(content)) {
                    BaseResponse baseResponse = new BaseResponse();
                    baseResponse.setContent(content);
                    baseResponse.setLanguageType(CommonConfig.getLanguageTypeIndex());
                    // Broadcast items get type 2, unlike type 1 or 3 set for the user's own input
                    // in addSelfSayItem.
                    baseResponse.setType(2);
                    interlocutionContentAdapter.addItem(baseResponse);
                    //滚动到底部
                    binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
                    // The same item is passed to the cache helper, so it can reappear when
                    // loadCacheData refills the list.
                    ConversationAddItemUtil.addAnswerItem(baseResponse);
                }
            }
        }
    };
    /**
     * Name of a contact used to personalize the first example entry; read from preferences in
     * initView and updated in showSampleView.
     */
    String contactName = "";
    /**
     * The running 60-second recording countdown; kept so a new countdown or a button release can
     * dispose the previous one.
     */
    Disposable mdDisposable;
    /**
     * True while the hold-to-talk button is shown, false while the text field is shown; the help
     * button and the keyboard toggle both branch on it.
     */
    private boolean isShowSpeechBtn = true;
    /**
     * Each guide item view carries its adapter position as its tag, which is used to read the
     * tapped text back from the adapter's data.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            String item = guideAdapter.getDatas().get(position);
            //首页标签
            addSelfSayItem(item, "", "");
        }
    };
    /**
     * Time of the last first back press; onKeyDown compares against it to require two presses
     * within 2000 ms.
     */
    private long exitTime = 0;
    /**
     * Set in initData and used on exit to compute how long the screen stayed open.
     */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fullScreen(this,getResources().getColor(R.color.main_line_border_light_gray));
        // The binding returned here is what every later view access goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        IntentFilter addItemFilter = new IntentFilter();
        addItemFilter.addAction("action.speech.conversation.add.item");
        registerReceiver(broadcastReceiver, addItemFilter);
        // initView below runs before this delayed task, so adapters, the recording dialog and the
        // binding are ready when the permission result triggers initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //权限步骤
                initPermission();
            }
        }, 200);
        initView();
        //缓存列表数据
        mPresenter.loadCacheData();

        //初始化百度地图SDK
        SDKInitializer.initialize(getApplicationContext());

        // Applies the current language's texts once at start; onMessage runs the same method again
        // when the language changes.
        changLanguageTypeDo();
    }

    /**
     * Shows the conversation list, appends the user's text, caches it and sends it to the
     * presenter. The reply then arrives through getQueryResult. bot_key and bot_type come from the
     * speech recognizer; typed text and taps pass empty strings.
     */
    private void addSelfSayItem(String content, String bot_key, String bot_type) {
        showConversationView();
        // Resets the help flag, showing the send icon if the text field has focus and the help
        // icon otherwise.
        helpHasChoose(this, binding.include.etInput.isFocused() ? R.drawable.icon_send : R.drawable.icon_illustrate, false);

        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setContent(content);
        baseResponse.setLanguageType(CommonConfig.getLanguageTypeIndex());

        //是否匹配到机器人回答
        if (!TextUtils.isEmpty(bot_key) || !bot_type.equals("crrectRecog")) {
            baseResponse.setType(1);
        } else {
            baseResponse.setType(3);
            //语音识别补救措施
            bot_type = "";
        }
        interlocutionContentAdapter.addItem(baseResponse);
        //滚动到底部
        binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
        //添加缓存数据
        ConversationAddItemUtil.addAnswerItem(baseResponse);

        // Sends the query with the device ID, the key and the possibly cleared type; the answer
        // comes back asynchronously through getQueryResult.
        mPresenter.query(content, CommonUtil.getIMEI(), bot_key, bot_type);
    }


    /**
     * Called only from the permission callback when the startup permissions are granted, so
     * everything here waits for that grant. Any exception is caught and printed, so a failure in
     * one step skips the rest without closing the screen.
     */
    private void initData() {
        try {

            String data = (String) SharedPreferencesUtils.getInstance(getActivity()).getData("key.wakeup.words.pcm.info", "[]");
            // "[]" is the default and means no stored wakeup-word recordings, so the upload
            // service starts only when something was saved.
            if (!data.equals("[]")) {
                Intent uploadIntent = new Intent(getActivity(), UploadWakeupWordsService.class);
                startService(uploadIntent);
            }
            // The recognizer and TTS callbacks are registered here, after permissions, not in
            // onCreate.
            setListener();
            //检查更新apk
            CheckUpdateVersionUtil.getInstance(this).getServerAPPVerisonInfor();

            startTime = System.currentTimeMillis();

            //用户活跃度埋点
            int turn_speech = (Integer) SharedPreferencesUtil.getInstance().getSharedPreference("turn_speech", 0);
            int turn_input = (Integer) SharedPreferencesUtil.getInstance().getSharedPreference("turn_input", 0);

            // Reports the counters saved by earlier sessions, then removes them so each count is
            // sent once. Example: turn_speech 3 and turn_input 2 give turn_count "3",
            // turn_total_count "5", turnInput_count "2". With both at zero nothing is sent.
            if ((turn_speech + turn_input) != 0) {

                //数据收集
                Map<String, String> map = new LinkedHashMap<>();
                map.put("turn_count", turn_speech + "");
                map.put("turn_total_count", (turn_speech + turn_input) + "");
                map.put("turnInput_count", turn_input + "");
                map.put("app_version", AppUtil.getVersion(this,"name"));
                HiAnalyticsUtil.reportEvent("1001", map);

                //友盟数据收集
                MobclickAgent.onEvent(this, (CommonConfig.IS_RELEASE ? "1101" : "1001"), map);

                //厂家数据收集
                Bundle huawei = new Bundle();
                huawei.putString("turn_count", turn_speech + "");
                huawei.putString("turn_total_count", (turn_speech + turn_input) + "");
                huawei.putString("turnInput_count", turn_input + "");
                huawei.putString("app_version", AppUtil.getVersion(this,"name"));
                AgcConnectUtil.reportEvent("AGC_1001", huawei);

                // Removed only after all three reports, so the next launch starts counting from
                // zero.
                SharedPreferencesUtil.getInstance().remove("turn_speech");
                SharedPreferencesUtil.getInstance().remove("turn_input");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Connects both speech recognizers and the TTS engine to this screen. Final results from
     * either recognizer go to addSelfSayItem, and volume levels go to the recording dialog.
     */
    private void setListener() {

        //语音识别获取回调
        IntelligentSpeechManager.getInstance().setOnSpeechRecognizerResultListener(new SpeechRecognizerResultListener() {
            @Override
            public void volumeValue(int what) {
                // This recognizer's volume is shifted down by 50 before display; the other
                // recognizer's value below is passed unchanged.
                audioProgressDialog.updateVoiceLevel(what-50);
            }

            @Override
            public void onAsrFinalResult(String result, String key, String type) {
                LogUtil.i("TAGG1","btnSpeech："+System.currentTimeMillis());
                // Empty final results are ignored, so an empty recognition adds no item and sends
                // no query.
                if (!TextUtils.isEmpty(result)) {
                    addSelfSayItem(result, key, type);
                }
            }

            @Override
            public void onAsrPartialResult(String content) {

            }

            @Override
            public void onAsrEmptyOrErrorResult() {
            }
        });

        //百度语音sdk语音识别获取回调
        BaiduSpeechManager.getInstance(BaseApplication.getInstance().getApplicationContext()).setMessageStatusRecogListener(new MessageStatusRecogListener() {
            @Override
            public void onAsrVolume(int vol,int volume) {
                audioProgressDialog.updateVoiceLevel(vol);
            }

            @Override
            public void onAsrFinish(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // This recognizer reports no bot key or type, so its results are always stored
                    // as type 1 in addSelfSayItem.
                    addSelfSayItem(result, "", "");
                }
            }
        });

        TtsUtil.getInstance().setOnSyntherizerInitListener(new TtsUtil.SyntherizerInitOnListener() {
            @Override
            public void syntherizerInitSuccess() {
                LogUtil.e("TAG","sssss");
                // The presenter call and the view updates it causes are posted to the UI thread,
                // whatever thread this init callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Passing true makes showGreetings speak the greeting aloud as well as
                        // show it; the language-change path passes false.
                        mPresenter.showGreetings(true);

                    }
                });
            }

            @Override
            public void syntherizerInitFailure() {
                LogUtil.i("aaaaa", "syntherizerInitFailure");
            }
        });
    }

    /**
     * Wires all views: the guide list, the example list, the conversation list, the hold-to-talk
     * button, the help/send button, the settings button and the voice/keyboard toggle. Ends with
     * hideButton, which may override the initial visibility in multilingual mode.
     */
    private void initView() {
        guideAdapter = new GuideDialogAdapter(listener);
        binding.viewContent.recyclerGuide.setLayoutManager(new LinearLayoutManager(this));
        binding.viewContent.recyclerGuide.setAdapter(guideAdapter);
        //设置默认工具提示
        mPresenter.setGuideData(this);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.viewContent.recycleExample.setLayoutManager(linearLayoutManager);

        // The array resource for the examples is picked by language index from
        // ChangeLanguageUIUtil's table.
        exmplesdecs = Arrays.asList(getResources().getStringArray(ChangeLanguageUIUtil.getInstance().discriptions[CommonConfig.getLanguageTypeIndex()]));
        exampleAdapter = new ExampleAdapter(this);
        exampleAdapter.setItemListener(new ExampleAdapter.ItemListener() {
            @Override
            public void setOnItemClick(View item, int position) {
                Intent intent = new Intent(MainActivity.this, ExampleActivity.class);
                intent.putExtra("example", position);

                // Only the first example is personalized, so only it gets the stored contact name
                // in its extras.
                if (position == 0 && !TextUtils.isEmpty(contactName)) {
                    intent.putExtra("name", contactName);
                }
                startActivity(intent);

            }
        });
        binding.viewContent.recycleExample.setAdapter(exampleAdapter);
        contactName = (String) (SharedPreferencesUtil.getInstance().getSharedPreference("contact.demo.name", ""));
        // With a saved contact, the first example becomes the localized call phrase, a space and
        // the name.
        if (!TextUtils.isEmpty(contactName)) {
            exmplesdecs.set(0, getResources().getStringArray(R.array.call_phone)[CommonConfig.getLanguageTypeIndex()] + " " + contactName);
        }
        exampleAdapter.refreshData(exmplesdecs);

        final LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        binding.viewContent.recyclerConversation.setLayoutManager(linearLayout);

        interlocutionContentAdapter = new InterlocutionContentAdapter(this, new InterlocutionContentAdapter.Update() {
            @Override
            public void editInput(String data) {
                // The first edit request switches from speech mode to keyboard mode and stops
                // speech output; later requests only replace the text.
                if(isShowSpeechBtn){
                    binding.include.voiceOrKeyboard.setBackground(getDrawable(R.mipmap.icon_speak));
                    binding.include.etInput.setVisibility(View.VISIBLE);
                    binding.include.etInput.requestFocus();
                    binding.include.btnSpeech.setVisibility(View.GONE);
                    binding.include.speechRightHelp.setVisibility(View.GONE);
                    showKeyboard();
                    TtsUtil.getInstance().stop();
                    isShowSpeechBtn = false;
                }
                binding.include.etInput.setText(data);
                //设置光标至最后
                binding.include.etInput.setSelection(data.length());
            }
        });

        binding.viewContent.recyclerConversation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a user drag hides the keyboard; programmatic scrolls such as
                // scrollToPosition do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//是拖动的情况才进行的操作
                    hideKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //让键盘上来时滚动到底部
        binding.viewContent.recyclerConversation.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A layout with oldBottom of -1 is skipped; otherwise a smaller bottom than
                // before, as when the keyboard pushes the list up, triggers a scroll to the last
                // item.
                if (oldBottom != -1) {
                    //这个可以判断输入法是否已经存在
                    if (oldBottom > bottom) {
                        binding.viewContent.recyclerConversation.requestLayout();
                        // The scroll is posted so it runs after the requested relayout, against
                        // the list's new height.
                        binding.viewContent.recyclerConversation.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
                            }
                        });
                    }
                }
            }
        });

        binding.viewContent.recyclerConversation.setAdapter(interlocutionContentAdapter);


        //动画效果
        audioProgressDialog = new AudioProgressDialog(this);
        //监听事件测试录音
        binding.include.btnSpeech.setEventViewListener(new PressEventButton.EventViewListener() {
            // pressTime and uptime are kept per listener, so a permission answer that comes late
            // can be checked against the last release.
            long pressTime = 0;
            long uptime = 0;

            // Opens the recording dialog, stops speech output, starts the recognizer for the
            // current language and starts the 60-second cap. Language index 0 always uses the
            // Baidu English start; other languages use Baidu or the other recognizer depending on
            // Contant.isBaiduSpeech.
            private void setSpeechStart(){
                audioProgressDialog.showRecordingDialog();
                TtsUtil.getInstance().stop();
                if (CommonConfig.getLanguageTypeIndex() == 0) {
                    BaiduSpeechManager.getInstance(BaseApplication.getInstance().getApplicationContext()).startEn();
                } else {
                    if (Contant.isBaiduSpeech) {
                        BaiduSpeechManager.getInstance(BaseApplication.getInstance().getApplicationContext()).start();
                    }else{
                        IntelligentSpeechManager.getInstance().startASR();
                    }
                }
                countDownTime();
                //获取不同语言的文本
                binding.include.btnSpeech.setText(getResources().getStringArray(R.array.release_end)[CommonConfig.getLanguageTypeIndex()]);
                LogUtil.i("TAGG","btnSpeech："+System.currentTimeMillis());
            }

            // Undoes setSpeechStart: closes the dialog, cancels the countdown and stops the
            // recognizer that was started. The routing matches the start, since index 0 or
            // Contant.isBaiduSpeech means Baidu was used.
            public void setSpeechEnd(){
                audioProgressDialog.dismissDialog();
                binding.include.btnSpeech.setEnabled(true);
                // Disposing the countdown keeps its completion action from stopping the recognizer
                // a second time after the release.
                if (mdDisposable != null) {
                    mdDisposable.dispose();
                }

                if (Contant.isBaiduSpeech || CommonConfig.getLanguageTypeIndex() == 0) {
                    BaiduSpeechManager.getInstance(BaseApplication.getInstance().getApplicationContext()).stop();
                } else {
                    //延迟50毫秒停止识别
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            IntelligentSpeechManager.getInstance().stopASR();
                        }
                    },50);
                }
                //获取不同语言的文本
                binding.include.btnSpeech.setText(getResources().getStringArray(R.array.hold_and_talk)[CommonConfig.getLanguageTypeIndex()]);
                LogUtil.i("TAGG5","btnSpeech："+System.currentTimeMillis());
            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onLongPress() {
                pressTime = System.currentTimeMillis();
                RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
                // The permission answer arrives asynchronously, maybe after a system dialog, so
                // the press may already have ended by the time it comes.
                rxPermissions.request("android.permission.RECORD_AUDIO").subscribe(granted -> {
                    //获取语言类型
                    int postion = CommonConfig.getLanguageTypeIndex();
                    if (granted) {
                        //仅在本次按下晚于上次松开时开始识别
                        if(System.currentTimeMillis() - uptime > 0 && pressTime-uptime > 0){
                            setSpeechStart();
                        }

                    } else {
                        // Without microphone permission, the localized explanation is shown
                        // through the permission guide and nothing is recorded.
                        LauchSysAppUtil.getInstance().guideGettingPermmition(MainActivity.this, getResources().getStringArray(R.array.permission_microphone)[postion], new LauchSysAppUtil.PermissionSetting() {
                            @Override
                            public void toSetting() {
                            }
                        });
                    }
                });

            }

            @Override
            public void onLongPressUp() {
                // Recorded before setSpeechEnd so a later, delayed permission callback for the
                // same press sees the release.
                uptime = System.currentTimeMillis();
                setSpeechEnd();


            }
        });

        // In speech mode this button toggles between the example (help) view and the guide or
        // conversation view. In keyboard mode, or with multiple languages enabled, it acts as
        // send.
        binding.include.speechRightHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Contant.isOpenMoreLanguage) {
                    if (isShowSpeechBtn ) {
                        LogUtil.e("TAG", helpCheck + "");
                        // Turning help off returns to the guide when the conversation is empty and
                        // to the conversation otherwise.
                        if (helpCheck) {
                            helpHasChoose(MainActivity.this, R.drawable.icon_illustrate, false);
                            if (interlocutionContentAdapter.getItemCount() == 0) {
                                showGuideView();
                            } else {
                                showConversationView();
                            }
                        } else {
                            showSampleView();
                            // Marks help as on, so the next tap takes the other branch.
                            helpHasChoose(MainActivity.this, R.drawable.icon_help_press, true);

                            //按下帮助时进行埋点
                            Map<String, String> map = new LinkedHashMap<>();
                            map.put("Record_type", "Click_Help");
                            map.put("app_version", AppUtil.getVersion(MainActivity.this,"name"));
                            HiAnalyticsUtil.reportEvent("6001", map);

                            MobclickAgent.onEvent(MainActivity.this, (CommonConfig.IS_RELEASE ? "6101" : "6001"), map);

                            Bundle huawei = new Bundle();
                            huawei.putString("Record_type", "Click_Help");
                            huawei.putString("app_version", AppUtil.getVersion(MainActivity.this,"name"));
                            AgcConnectUtil.reportEvent("AGC_6001", huawei);
                        }
                    } else {
                        helpHasChoose(MainActivity.this, R.drawable.icon_send, false);
                        String comment = binding.include.etInput.getText().toString().trim();
                        // The trimmed text is passed as both arguments, and sendQuery ignores it
                        // when empty.
                        sendQuery(comment, comment, binding.include.etInput);
                    }
                } else {
                    helpHasChoose(MainActivity.this, R.drawable.icon_send, false);
                    String comment = binding.include.etInput.getText().toString().trim();
                    sendQuery(comment, comment, binding.include.etInput);
                }
            }
        });

        binding.titleLayout.titleRightImg.setBackground(getResources().getDrawable(R.drawable.setting_selector));
        binding.titleLayout.titleRightImg.setOnClickListener(view -> {
            startActivity(new Intent(this, SettingActivity.class));
        });

        //切换键盘
        binding.include.voiceOrKeyboard.setOnClickListener(view -> {

            // The toggle does nothing while multiple languages are enabled; hideButton has already
            // fixed that mode to text input.
            if (!Contant.isOpenMoreLanguage) {
                if (isShowSpeechBtn) {
                    isShowSpeechBtn = false;

                    binding.include.voiceOrKeyboard.setImageDrawable(getDrawable(R.mipmap.icon_speak));
                    // Passes the current helpCheck, so the icon changes to send while the help
                    // state is kept for switching back.
                    helpHasChoose(MainActivity.this, R.drawable.icon_send, helpCheck);

                    binding.include.btnSpeech.setVisibility(View.GONE);
                    binding.include.etInput.setVisibility(View.VISIBLE);

                    if (Contant.isOpenMoreLanguage) {
                        binding.include.etInput.requestFocus();
                    }else{
                        showKeyboard();
                    }
                } else {
                    isShowSpeechBtn = true;
                    binding.include.voiceOrKeyboard.setImageDrawable(getDrawable(R.mipmap.icon_keyboard_change));
                    binding.include.etInput.setVisibility(View.GONE);
                    // Going back to speech mode restores the pressed or normal help icon from the
                    // saved helpCheck.
                    if (helpCheck) {
                        helpHasChoose(MainActivity.this, R.drawable.icon_help_press, true);
                    } else {
                        helpHasChoose(MainActivity.this, R.drawable.icon_illustrate, false);
                    }
                    binding.include.btnSpeech.setVisibility(View.VISIBLE);
                    hideKeyboard();
                }
            }


        });
        hideButton();
    }

    /**
     * Reports a manual input and hands the text to addSelfSayItem, then clears the field. Empty
     * text reports and sends nothing, but the update flag below is reset in every case.
     */
    private void sendQuery(String comment, String commentOriginal, TextView etInput) {
        if (!TextUtils.isEmpty(comment)) {

            Map<String, String> huawei_map = new LinkedHashMap<>();
            Map<String, String> umeng_map = new LinkedHashMap<>();
            huawei_map.put("input_type", "manual_input");
            // The text itself goes into these reports; the umeng_map below gets only the input
            // type and version.
            huawei_map.put("input_content", commentOriginal);
            huawei_map.put("app_version", AppUtil.getVersion(MainActivity.this,"name"));
            HiAnalyticsUtil.reportEvent("3001", huawei_map);

            //友盟
            umeng_map.put("input_type", "manual_input");
            umeng_map.put("app_version", AppUtil.getVersion(MainActivity.this,"name"));
            MobclickAgent.onEvent(MainActivity.this, (CommonConfig.IS_RELEASE ? "3101" : "3001"), umeng_map);

            //用户行为埋点
            Bundle huawei = new Bundle();
            huawei.putString("input_type", "manual_input");
            huawei.putString("input_content", commentOriginal);
            huawei.putString("app_version", AppUtil.getVersion(MainActivity.this,"name"));
            AgcConnectUtil.reportEvent("AGC_3001", huawei);

            addSelfSayItem(commentOriginal.trim(), "", "");
            etInput.setText("");
        }
        CheckUpdateVersionUtil.isRegisterReceiver = false;
    }

    /**
     * In multilingual mode, shows only the text field and turns the right-hand button into a send
     * icon.
     */
    private void hideButton() {
        if (Contant.isOpenMoreLanguage) {
            binding.include.btnSpeech.setVisibility(View.GONE);
            binding.include.etInput.setVisibility(View.VISIBLE);
            binding.include.speechRightHelp.setImageDrawable(getResources().getDrawable(R.drawable.icon_send));
        }
    }

    /**
     * Both keyboard helpers do nothing in multilingual mode.
     */
    private void hideKeyboard() {
        if (!Contant.isOpenMoreLanguage) {
            ViewUtil.hideKeyBoard(binding.include.etInput);
        }
    }

    private void showKeyboard() {
        if (!Contant.isOpenMoreLanguage) {
            ViewUtil.showKeyBoard(binding.include.etInput);
        }
    }

    /**
     * The only place helpCheck is written, so the button icon and the flag cannot drift apart.
     */
    public void helpHasChoose(Context context, int drawableId, boolean check) {

        binding.include.speechRightHelp.setImageDrawable(context.getDrawable(drawableId));
        helpCheck = check;

    }

    /**
     * Caps one recording at 60 seconds and shows the seconds left in the dialog. Any previous
     * countdown is disposed first, so only one runs.
     */
    final void countDownTime() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at once and one per
        // second after, on the main thread. It completes right after the last value, about 59
        // seconds in.
        mdDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Turns the counter into seconds left: 0 shows 59, and 59 shows 0.
                long time = 59 - aLong;
                if (audioProgressDialog != null && audioProgressDialog.getCountDownShow() != null) {
                    audioProgressDialog.getCountDownShow().setText(time + "`");
                }
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                if (audioProgressDialog != null) {
                    audioProgressDialog.dismissDialog();
                }

                // On timeout the recognizer stops with the same routing as setSpeechEnd, but
                // without the 50 ms delay.
                if (Contant.isBaiduSpeech || CommonConfig.getLanguageTypeIndex() == 0) {
                    BaiduSpeechManager.getInstance(BaseApplication.getInstance().getApplicationContext()).stop();
                } else {
                    IntelligentSpeechManager.getInstance().stopASR();
                }
                binding.include.btnSpeech.setText(getResources().getStringArray(R.array.hold_and_talk)[CommonConfig.getLanguageTypeIndex()]);
            }
        }).subscribe();

    }

    @Override
    public void getGuideData(List<String> datas) {
        guideAdapter.refreshData(datas);
    }

    @Override
    public void getCacheList(List<BaseResponse> cacheList) {
        // A null or empty cache shows the guide page; otherwise the conversation list is shown.
        if (null == cacheList || cacheList.size() == 0) {
            showGuideView();
        } else {
            showConversationView();
        }

        interlocutionContentAdapter.refreshData(cacheList);
        // Scrolls only when there are items, which avoids scrolling to position -1.
        if (interlocutionContentAdapter.getItemCount() > 0) {
            binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
        }
    }

    private void showConversationView() {
        binding.viewContent.guideLayout.setVisibility(View.GONE);
        binding.viewContent.exampleLayout.setVisibility(View.GONE);
        binding.viewContent.recyclerConversation.setVisibility(View.VISIBLE);
    }

    private void showGuideView() {
        binding.viewContent.guideLayout.setVisibility(View.VISIBLE);
        binding.viewContent.exampleLayout.setVisibility(View.GONE);
        binding.viewContent.recyclerConversation.setVisibility(View.GONE);
    }

    /**
     * Shows the example page and asks for contact permission. When granted, a random contact's
     * name personalizes the first example and is saved for later launches.
     */
    final void showSampleView() {
        final String[] requestPermissions = {Manifest.permission.READ_CONTACTS};
        RxPermissions rxPermissions = new RxPermissions(this);
        MainActivity activity = this;
        // The permission and contact results come back asynchronously, so the steps below, which
        // reset the list from resources, normally run first.
        rxPermissions.request(requestPermissions).subscribe(granted -> {
            if (!granted) {
                LauchSysAppUtil.getInstance().guideGettingPermmition(activity, getResources().getStringArray(R.array.permission_address)[CommonConfig.getLanguageTypeIndex()], new LauchSysAppUtil.PermissionSetting() {
                    @Override
                    public void toSetting() {

                    }
                });
            } else {
                PhoneContactsUtil.getInstance().getOneRandomContactObservable(activity).subscribe(new Consumer<HashMap<String, String>>() {
                    @Override
                    public void accept(HashMap<String, String> hashMap) throws Exception {
                        // An empty map means no contact was returned, so the first example keeps
                        // its plain text.
                        if (!hashMap.isEmpty()) {
                            // Saved so initView can rebuild the personalized entry on the next
                            // start, and so ExampleActivity receives the name for position 0.
                            contactName = hashMap.get("name");
                            SharedPreferencesUtil.getInstance().put("contact.demo.name", contactName);
                            exmplesdecs.set(0, ResourceValueUtil.getInstance().getResourceStringValue(MainActivity.this, R.array.call_phone, CommonConfig.getLanguageTypeIndex()) + contactName);
                            exampleAdapter.refreshData(exmplesdecs);
                        }
                    }
                });
            }
        });

        binding.viewContent.guideLayout.setVisibility(View.GONE);
        binding.viewContent.exampleLayout.setVisibility(View.VISIBLE);

        // A fresh list is built from resources each time the page opens, so an earlier
        // personalization is dropped until the contact callback applies one again.
        exmplesdecs = Arrays.asList(getResources().getStringArray(ChangeLanguageUIUtil.getInstance().discriptions[CommonConfig.getLanguageTypeIndex()]));
        exampleAdapter.refreshData(exmplesdecs);

        binding.viewContent.recyclerConversation.setVisibility(View.GONE);
    }


    @Override
    protected MainPresenterImpl initPresenter() {
        return new MainPresenterImpl();
    }

    @Override
    public void getQueryResult(BaseResponse baseResponse) {
        // The reply is shown before speaking starts, so it appears even if speech output fails.
        interlocutionContentAdapter.addItem(baseResponse);
        //滚动到底部
        binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
        TtsUtil.getInstance().resume();
        // "<br>" markup is replaced with line breaks and trimmed before the content is handed to
        // TTS.
        TtsUtil.getInstance().speak(baseResponse.getContent().replace("<br>", "\n").trim());
    }

    @Override
    public void showGreetings(String greetings, boolean isSpeak) {
        // The greeting always goes into the title; isSpeak controls only whether it is spoken too.
        binding.titleLayout.titleLeftTxt.setText(greetings);
        if (isSpeak) {
            TtsUtil.getInstance().resume();
            TtsUtil.getInstance().speak(greetings);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检查更新恢复下载进度
        CheckUpdateVersionUtil.getInstance(this).onDownLoadResume();
        // Paired with onPause: the download resumes and the receiver is registered while the
        // screen is in the foreground.
        CheckUpdateVersionUtil.getInstance(this).registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(broadcastReceiver);
        TtsUtil.getInstance().onDestroy();
        CheckUpdateVersionUtil.release(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //检查更新暂停下载
        CheckUpdateVersionUtil.getInstance(this).onDownLoadPause();
        CheckUpdateVersionUtil.getInstance(this).unRegisterReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (TtsUtil.getInstance() != null) {
            // Speech output stops whenever the screen is no longer visible.
            TtsUtil.getInstance().stop();
        }
    }


    /**
     * Requests storage, phone state and location permissions together. A grant sets the location
     * flag and runs initData; a denial shows the localized guide and clears the flag.
     */
    final void initPermission() {
        String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

        RxPermissions rxPermissions = new RxPermissions(this);
        MainActivity activity = this;

        rxPermissions.request(permissions).subscribe(granted -> {
            if (granted) {
                Contant.isApplyLocationPermission = true;
                initData();
            } else {
                LauchSysAppUtil.getInstance().guideGettingPermmition(activity, getResources().getStringArray(R.array.permition_init)[CommonConfig.getLanguageTypeIndex()], new LauchSysAppUtil.PermissionSetting() {
                    @Override
                    public void toSetting() {

                    }
                });
                Contant.isApplyLocationPermission = false;
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press shows a hint and starts a 2000 ms window, and a second press inside
        // it reports the stay time and exits the app. Example: presses at 10000 ms and 11500 ms
        // are 1500 ms apart, so the second one exits.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(MainActivity.this, getResources().getStringArray(R.array.exit_one_time)[CommonConfig.getLanguageTypeIndex()], Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("stay_time", (System.currentTimeMillis() - startTime) + "");
                map.put("app_version", AppUtil.getVersion(this,"name"));
                HiAnalyticsUtil.reportEvent("1001", map);

                //厂家数据收集
                Bundle huawei = new Bundle();
                huawei.putString("stay_time", (System.currentTimeMillis() - startTime) + "");
                huawei.putString("app_version", AppUtil.getVersion(this,"name"));
                AgcConnectUtil.reportEvent("AGC_1001", huawei);

                BaseApplication.getInstance().exit();
            }
            // Both branches return false, the same value returned for every other key.
            return false;
        }
        return false;
    }


    /**
     * The MAIN thread mode delivers the event on the UI thread, so the view updates below can run
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent messageEvent) {
        if (messageEvent.getAction().equals("change_language_type")) {
            // Labels are refreshed first, then the presenter reloads the greeting (silently), the
            // cached conversation and the guide items for the new language.
            changLanguageTypeDo();

            //显示与唤醒问候词
            mPresenter.showGreetings(false);
            //获取缓存数据
            mPresenter.loadCacheData();
            //获取帮助演示问题
            mPresenter.setGuideData(this);
        }
    }

    /**
     * Sets the button text, input hint and guide titles from arrays indexed by language, so each
     * of these arrays needs an entry for every language index in use.
     */
    private void changLanguageTypeDo() {
        //获取不同语言的文本
        int postion = CommonConfig.getLanguageTypeIndex();
        binding.include.btnSpeech.setText(getResources().getStringArray(R.array.hold_and_talk)[postion]);
        binding.include.etInput.setHint(getResources().getStringArray(R.array.please_enter)[postion]);
        // Hold-to-talk is enabled only for language indexes 0 and 1; other languages can only
        // type.
        binding.include.btnSpeech.setEnabled(postion <= 1);

        //示范案例标题
        binding.viewContent.tips.setText(getResources().getStringArray(R.array.home_page_guide)[postion]);
        binding.viewContent.tvHelpTips.setText(getResources().getStringArray(R.array.home_help_tips)[postion]);

        // Resets help to off, with the send icon when the text field has focus and the help icon
        // otherwise.
        helpHasChoose(MainActivity.this, binding.include.etInput.isFocused() ? R.drawable.icon_send : R.drawable.icon_illustrate, false);
    }
}
