/*
 * Keeps one process-wide recognizer wrapper that starts, stops and cancels speech recognition with
 * parameters read from the default shared preferences. getInstance re-runs init on every call,
 * which refreshes the context and the online parameter source, while the recognizer itself is
 * built only once until onDestroy clears it. Recognition callbacks come back through an anonymous
 * StatusRecogListener, which forwards final text and volume to whatever messageStatusRecogListener
 * is set when each callback runs. start, startVaD and startEn need init to have run since the last
 * onDestroy, because they use the recognizer and apiParams fields directly.
 */
package com.example.pwx.baiduspeechlib.speech;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.baidu.speech.utils.LogUtil;
import com.example.pwx.baiduspeechlib.speech.control.MyRecognizer;
import com.example.pwx.baiduspeechlib.speech.recognization.CommonRecogParams;
import com.example.pwx.baiduspeechlib.speech.recognization.MessageStatusRecogListener;
import com.example.pwx.baiduspeechlib.speech.recognization.RecogResult;
import com.example.pwx.baiduspeechlib.speech.recognization.StatusRecogListener;
import com.example.pwx.baiduspeechlib.speech.recognization.offline.OfflineRecogParams;
import com.example.pwx.baiduspeechlib.speech.recognization.online.OnlineRecogParams;

import java.util.Map;

public class BaiduSpeechManager {


    private static BaiduSpeechManager instance;

    protected boolean enableOffline = false;

    protected CommonRecogParams apiParams;

    protected MyRecognizer myRecognizer;

    private Context context;

    public MessageStatusRecogListener messageStatusRecogListener;

    /**
     * Only construction is guarded by the lock. init runs outside it on every call, so start later
     * reads preferences through the context from the most recent call.
     */
    public static BaiduSpeechManager getInstance(Context context) {

        if (instance == null) {
            synchronized (BaiduSpeechManager.class) {
                if (instance == null) {
                    instance = new BaiduSpeechManager();
                }
            }
        }
        instance.init(context);
        return instance;
    }

    public void init(Context context) {
        // A new listener is built on each init, but it reaches a recognizer only when one is
        // created, so callbacks keep arriving on the first listener. This still works because that
        // listener reads messageStatusRecogListener from this object at callback time.
        StatusRecogListener listener = new StatusRecogListener() {

            @Override
            public void onAsrBegin() {
                super.onAsrBegin();
            }

            @Override
            public void onAsrCancel() {
                super.onAsrCancel();
            }

            @Override
            public void onAsrEnd() {
                super.onAsrEnd();
            }

            @Override
            public void onAsrPartialResult(String[] results, RecogResult recogResult) {
                super.onAsrPartialResult(results, recogResult);
                String result = results[0];
            }

            @Override
            public void onAsrFinalResult(String[] results, RecogResult recogResult) {
                super.onAsrFinalResult(results, recogResult);
                // Only results[0] is passed on, and with no listener set the final text is
                // dropped.
                if (messageStatusRecogListener != null) {
                    messageStatusRecogListener.onAsrFinish(results[0]);
                }
            }

            @Override
            public void onAsrVolume(int volumePercent, int volume) {
                super.onAsrVolume(volumePercent, volume);
                if (messageStatusRecogListener != null) {
                    messageStatusRecogListener.onAsrVolume(volumePercent, volume);
                }
            }


        };
        this.context = context;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The "infile" preference is removed with a synchronous commit, so it is gone before start
        // next fetches parameters from the same preferences.
        sp.edit().remove("infile").commit();
        // Created only while the field is null, so the first one is kept until onDestroy releases
        // it and the next getInstance builds a new one.
        if (myRecognizer == null) {
            myRecognizer = new MyRecognizer(context, listener);
        }
        apiParams = getApiParams(context);

        // enableOffline starts false and nothing here sets it, so the offline engine loads only if
        // the field is changed before init runs.
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    public void setMessageStatusRecogListener(MessageStatusRecogListener messageStatusRecogListener) {
        this.messageStatusRecogListener = messageStatusRecogListener;
    }

    public MessageStatusRecogListener getMessageStatusRecogListener() {
        return messageStatusRecogListener;
    }

    /**
     * 返回在线识别参数
     */
    protected CommonRecogParams getApiParams(Context context) {

        return new OnlineRecogParams(context);

    }

    public void start() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.context);
        Map<String, Object> params = apiParams.fetch(sp);
        // The entry is put after fetch, so this "decoder" value replaces any "decoder" entry built
        // from preferences.
        params.put("decoder", 2);
        myRecognizer.start(params);
        LogUtil.i("tAGg", new String[]{"start" + myRecognizer});
    }

    /**
     * Differs from start by setting "vad" to "touch" instead of "decoder"; startEn does the same
     * and also sets "pid".
     */
    public void startVaD() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.context);
        Map<String, Object> params = apiParams.fetch(sp);
        params.put("vad", "touch");
        myRecognizer.start(params);
    }

    public void startEn() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.context);
        Map<String, Object> params = apiParams.fetch(sp);
        params.put("vad", "touch");
        // 英语识别模型
        params.put("pid", 1737);
        myRecognizer.start(params);
    }

    public void stop() {
        LogUtil.i("tAGg", new String[]{"stop" + myRecognizer});
        myRecognizer.stop();

    }

    public void cancel() {
        myRecognizer.cancel();
    }

    /**
     * The field is nulled so the next getInstance or init builds a fresh recognizer. Calling
     * start, stop or cancel before that throws NullPointerException.
     */
    public void onDestroy() {
        myRecognizer.release();
        myRecognizer = null;
    }

}
