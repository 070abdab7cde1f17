/*
 * Wraps two event managers from EventManagerFactory, one created with "asr" and one with "wp",
 * behind a lazily built singleton that registers itself as the listener of both. The start and
 * stop methods send command names, some with a small JSON parameter body. Results come back
 * through onEvent, which branches on the event name. Final text goes to the
 * SpeechRecognizerResultListener while the app is in the foreground; otherwise it goes to the
 * SpeechResultText listener and a NetworkResponseManager query. Events from the wp manager light
 * the screen, speak a reply and schedule an automatic recognition start, and currentState carries
 * the last silence or unsilence event between calls.
 */
package com.example.pwx.demo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.intelligentcontrol.NetworkResponseManager;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.tts.TtsUtil;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.speechrcdrcg.EventListener;
import com.example.speechrcdrcg.EventManager;
import com.example.speechrcdrcg.EventManagerFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IntelligentSpeechManager implements EventListener {

  private Context context;
  /**
   * Both managers are static, so they outlive any one instance. getInstance re-runs init whenever
   * either is null, and each init call replaces both.
   */
  private static EventManager asr;
  private static EventManager wp;

  private static IntelligentSpeechManager instance;
  private SpeechResultText speechTextListener;
  public SpeechRecognizerResultListener listener;
  /**
   * Starts as "wp.silence" and changes only on wp.unsilence and wp.silence events. The background
   * final-result path reads it to decide whether to stop the wp manager.
   */
  private String currentState = "wp.silence";

  /**
   * The instance is created once under the class lock. Init then runs with the application context
   * whenever a manager is missing, so callers get working managers without calling init
   * themselves.
   */
  public static IntelligentSpeechManager getInstance(){
    if(instance == null){
      synchronized (IntelligentSpeechManager.class){
        if(instance == null){
          instance = new IntelligentSpeechManager();
        }
      }
    }
    if (asr == null || wp == null){
      instance.init(SpeechInteractionApplication.getContext().getApplicationContext());
    }
    return instance;
  }

  /**
   * Each call creates two new managers, registers this object on both and stores the context.
   * onEvent later uses that context for analytics, foreground checks and answer queries.
   */
  public void init(Context context) {
    this.context = context;
    //创建ASR事件管理器
    asr = EventManagerFactory.create(context, "asr");
    //注册自己的输出事件类
    asr.registerListener(this); //  EventListener 中 onEvent方法

    //创建WP事件管理器
    wp = EventManagerFactory.create(context, "wp");
    //注册自己的输出事件类
    wp.registerListener(this); //  EventListener 中 onEvent方法
  }

  public void setOnSpeechRecognizerResultListener(
      SpeechRecognizerResultListener listener) {
    this.listener = listener;
  }


  /**
   * 向语音输入发送开始识别的信令
   */
  public void startASR(){
    // The three start methods send the same asr.start command and differ only in these values;
    // here asr_mode is rec_done and asr_recorder is asr_user_stop. The keys come out of the JSON
    // in HashMap order, not insertion order.
    if (asr != null){
      Map<String, Object> params = new HashMap<>();
      params.put("asr_mode", "rec_done");
      params.put("asr_recorder", "asr_user_stop");
      String json = new JSONObject(params).toString();
      asr.send("asr.start", json, null, 0, 0);
    }
  }

  /**
   * 向语音输入发送结束识别的信令
   */
  public void stopASR(){
    if(asr != null){
      asr.send("asr.stop", null, null, 0, 0);
    }
  }

  /**
   * 设置语音输入的自动结束模式
   */
  public void startAutoASR(){
    // Uses rec_doing with asr_auto_stop; this is the variant that the wp.silence branch of onEvent
    // schedules.
    if(asr != null){
      Map<String, Object> params = new HashMap<>();
      params.put("asr_mode", "rec_doing");
      params.put("asr_recorder", "asr_auto_stop");
      String json = new JSONObject(params).toString();
      asr.send("asr.start", json, null, 0, 0);
    }
  }

  /**
   * 根据唤醒词启用手动录音模式识别
   */
  public void startASRWakeUpWord(){
    // JSONObject writes asr_is_add_wakeup_words as the boolean true, not the string "true".
    if(asr != null){
      Map<String, Object> params = new HashMap<>();
      params.put("asr_mode", "rec_doing");
      params.put("asr_recorder", "asr_user_stop");
      params.put("asr_is_add_wakeup_words", true);
      String json = new JSONObject(params).toString();
      asr.send("asr.start", json, null, 0, 0);
    }
  }

  /**
   * 硬唤醒启动
   */
  public void startHWWarkUp() {
    if (wp != null) {
      wp.send("wp.start", null, null, 0, 0);
    }
  }

  /**
   * 硬唤醒停止
   */
  public void stopHWWarkUp() {
    if (wp != null) {
      wp.send("wp.stop", null, null, 0, 0);
    }
  }


  /**
   * 语音输入埋点
   */
  private void onEvent(String inputcontent, String inputResource) {
    // The same event goes to three reporters. HiAnalyticsUtil gets map under 3001, and
    // AgcConnectUtil gets a Bundle under AGC_3001. MobclickAgent gets map1, which leaves out
    // content and source, under 3101 when CommonConfig.IS_RELEASE is true and 3001 otherwise.
    LinkedHashMap<String, String> map = new LinkedHashMap<>();
    LinkedHashMap<String, String> map1 = new LinkedHashMap<>();
    map.put("input_type", "speech_input");
    map.put("input_content", inputcontent);
    map.put("input_speech_resource", inputResource);
    map.put("app_version", AppUtil.getVersion(context, "name"));
    HiAnalyticsUtil.reportEvent("3001", map);
    map1.put("input_type", "speech_input");
    map1.put("app_version", AppUtil.getVersion(context, "name"));
    MobclickAgent.onEvent(SpeechInteractionApplication.getContext(),
        CommonConfig.IS_RELEASE ? "3101" : "3001", map1);

    Bundle bundle = new Bundle();
    bundle.putString("input_type", "speech_input");
    bundle.putString("input_content", inputcontent);
    bundle.putString("input_speech_resource", inputResource);
    bundle.putString("app_version", AppUtil.getVersion(context, "name"));
    AgcConnectUtil.reportEvent("AGC_3001", bundle);

  }

  /**
   * Both managers call this for every event. name picks the branch and params holds JSON; data,
   * offset and length are not read. Any name without a branch is only logged.
   */
  @Override
  public void onEvent(String name, String params, byte[] data, int offset,
      int length) {
    LogUtil.i("onEvent", name + "--" +params);
    if (name == "asr.end") {
      try {
        JSONObject jsonObject = new JSONObject(params);
        // Only err_no 0 gives text; another code, or a missing key (JSONException below), tells
        // the listener that recognition failed.
        int err_no = jsonObject.getInt("err_no");
        if (err_no == 0) {
          // Full stops and U+FFFD characters are removed before the type is checked. For example,
          // a final result of "。" becomes "" and takes the empty-result callback below.
          String text =  jsonObject.getString("result")
              .replace("。", "").replace("\uFFFD","");
          String type = jsonObject.getString("type");
          if (type.equals("final")) {
            LogUtil.i("TAGG", System.currentTimeMillis() + "-----" + text);
            if (!TextUtils.isEmpty(text)) {
              // The turn_speech counter is read, incremented and written back for each non-empty
              // final result, before the result is routed.
              int turn = SharedPreferencesUtil.getInstance().getInt("turn_speech");
              SharedPreferencesUtil.getInstance().put("turn_speech", ++turn);
              //判断应用当前是否在前台
              if (AppUtil.getInstance().isForeground(SpeechInteractionApplication.getContext())) {
                // In the foreground the listener gets the text with an empty second argument and
                // the tag "crrectRecog", and analytics records the source as "button".
                if(listener != null){
                  listener.onAsrFinalResult(text,"","crrectRecog");
                }
                onEvent(text, "button");
              } else {
                if (speechTextListener != null){
                  speechTextListener.updateFinal(text);
                }
                //唤醒后检测到说话时停止唤醒
                if(currentState.equals("wp.unsilence")){
                  stopHWWarkUp();
                }
                onEvent(text, "workup");

                // A new NetworkResponseManager is made for each background result. The query is
                // sent whether or not speechTextListener is set.
                NetworkResponseManager responseManager = new NetworkResponseManager();
                responseManager.queryAnswer(context, text, "", "", null);
              }
            } else {
              if(listener != null){
                listener.onAsrEmptyOrErrorResult();
              }
            }
          } else if (type.equals("partial")) {
            // Partial text goes to the on-screen listener first. onAsrPartialResult fires only
            // when speechTextListener is null, so setting both listeners silences it. Types other
            // than final and partial get no callback.
            if(speechTextListener != null){
              //界面返回
              speechTextListener.updateText(text);
            }else if(listener != null){
              listener.onAsrPartialResult(text);
            }
          }
        } else if (listener != null) {
          listener.onAsrEmptyOrErrorResult();
        }
      } catch (JSONException e) {
        e.printStackTrace();
        if (listener != null) {
          listener.onAsrEmptyOrErrorResult();
        }
      }
      //语音音量返回
    }else if(name == "asr.volume"){
      try {
        // The key is read as "Volumn", exactly as written. Bad JSON or a missing key is caught and
        // logged, and no volume callback follows.
        int volume = new JSONObject(params).getInt("Volumn");
        if(listener != null){
          listener.volumeValue(volume);
        }
      }catch (Exception e){
        e.printStackTrace();
      }
    }else if(name == "wp.data"){
      //收到唤醒事件，检测手机屏幕状态，若为灭屏则点亮屏幕
      LogUtil.i("TAG1", System.currentTimeMillis() + "-----唤醒");
      // The flag is set before the screen check; wakeUpAndUnlock runs only when the screen is off.
      Contant.isWakeUpFinish = true;
      if (!LauchSysAppUtil.getPowerManager().isScreenOn()) {
        LauchSysAppUtil.getInstance().wakeUpAndUnlock(context);
      }
    }else if(name == "wp.finish"){
      LogUtil.i("TAG", System.currentTimeMillis() + "-----唤醒结束");
      if(speechTextListener != null){
        speechTextListener.onWakeUpStop();
      }
    }else if(name == "wp.error"){
      LogUtil.i("TAG", System.currentTimeMillis() + "-----唤醒发生错误");
      if(speechTextListener != null){
        speechTextListener.onWakeUpError();
      }
      Contant.isWakeUpFinish = true;
    }else if(name == "wp.unsilence"){
      LogUtil.i("TAG", System.currentTimeMillis() + "-----唤醒成功后监测到下一秒说话");
      if(speechTextListener != null){
        speechTextListener.onWakeUpSuccess("");
      }

      /**
       * 记录当前唤醒状态
       */
      currentState = "wp.unsilence";
    }else if(name == "wp.silence"){
      LogUtil.i("TAG", System.currentTimeMillis() + "-----唤醒成功后监测到下一秒静默");


      // Order: clear isFinished, set isWakeUpFinish, stop the wp manager, speak the fixed reply,
      // notify the listener, then start auto recognition.
      Contant.isFinished = false;
      Contant.isWakeUpFinish = true;

      /**
       * 停止唤醒服务
       */
      stopHWWarkUp();

      //唤醒回复语
      String responseText = "在呢";
      TtsUtil.getInstance().resume();
      TtsUtil.getInstance().speak(responseText);
      if(speechTextListener != null){
        speechTextListener.onWakeUpSuccess("");
      }
      // new Handler() binds to the calling thread's Looper, so this branch needs onEvent to arrive
      // on a Looper thread. The 800 ms delay puts startAutoASR after speak has been called.
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          startAutoASR();
        }
      }, 800);

      /**
       * 记录当前唤醒状态
       */
      currentState = "wp.silence";
    }else if(name == "asr.error"){
      LogUtil.i("TAG", System.currentTimeMillis() + "-----识别错误");
      //判断应用当前是否在前台
      if (!AppUtil.getInstance().isForeground(context)) {
        // Both flags are set only when the app is not in the foreground; in the foreground an
        // asr.error changes nothing here.
        Contant.isFinished = true;
        Contant.isWakeUpFinish = true;
      }
    }

  }

  public void setSpeechResultText(SpeechResultText speechTextListener) {
    this.speechTextListener = speechTextListener;
  }

  /**
   * updateText receives partial text, and updateFinal receives final text only on the background
   * path. onWakeUpSuccess gets an empty string on both unsilence and silence events.
   */
  public interface SpeechResultText{
    void updateText(String text);
    void updateFinal(String text);
    void onWakeUpSuccess(String text);
    void onWakeUpError();
    void onWakeUpStop();
  }

  public SpeechRecognizerResultListener getSpeechRecognizerResultListener(){
    return listener;
  }
}
