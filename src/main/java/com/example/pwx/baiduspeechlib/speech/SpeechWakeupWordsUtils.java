/*
 * Runs recognition sessions that save their recorded audio under a caller-given file name, passing
 * every recognition event except volume to a single SpeechStatusRecogListener. The constructor
 * calls initRecog, which builds the relay listener and a recognizer stored in a static field, then
 * prepares the online parameter source. start(filename) flags audio saving in the default shared
 * preferences before fetching the parameter map for that file name and starting the recognizer.
 * stop and cancel act on the same static recognizer. onDestroy releases it and clears the
 * singleton so getInstance builds a new object next time.
 */
package com.example.pwx.baiduspeechlib.speech;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.pwx.baiduspeechlib.speech.control.MyRecognizer;
import com.example.pwx.baiduspeechlib.speech.recognization.CommonRecogParams;
import com.example.pwx.baiduspeechlib.speech.recognization.RecogResult;
import com.example.pwx.baiduspeechlib.speech.recognization.StatusRecogListener;
import com.example.pwx.baiduspeechlib.speech.recognization.offline.OfflineRecogParams;
import com.example.pwx.baiduspeechlib.speech.recognization.online.OnlineRecogParams;

import java.util.Map;

public class SpeechWakeupWordsUtils {

    private static SpeechWakeupWordsUtils instance;

    protected boolean enableOffline = false;

    protected CommonRecogParams apiParams;

    /**
     * Static, so it is shared by every instance. Any new instance, including one built through the
     * public constructor, releases and replaces the recognizer all of them use.
     */
    protected static MyRecognizer myRecognizer;

    private Context context;

    private SpeechStatusRecogListener speechListener;

    /**
     * The context is used only when the singleton is first built; later calls ignore it and return
     * the existing instance.
     */
    public static SpeechWakeupWordsUtils getInstance(Context context) {

        if (instance == null) {
            synchronized (SpeechWakeupWordsUtils.class) {
                if (instance == null) {
                    instance = new SpeechWakeupWordsUtils(context);
                }
            }
        }
        return instance;
    }

    public SpeechWakeupWordsUtils(Context context) {
        this.context=context;
        initRecog();
    }

    public void setSpeechStatusRecogListener(SpeechStatusRecogListener speechTextListener){
        this.speechListener =speechTextListener;
    }

    public void initRecog() {
        // Each callback first runs the base StatusRecogListener behaviour through super, then
        // forwards to speechListener if one is set. The field is read when the callback fires, so
        // a listener attached after construction still receives events.
        StatusRecogListener listener = new StatusRecogListener() {

            @Override
            public void onAsrBegin() {
                super.onAsrBegin();
                if (speechListener != null) {
                    speechListener.onAsrBegin();
                }
            }

            @Override
            public void onAsrCancel() {
                super.onAsrCancel();
                if (speechListener != null) {
                    speechListener.onAsrCancel();
                }
            }

            @Override
            public void onAsrEnd() {
                super.onAsrEnd();
                if (speechListener != null) {
                    speechListener.onAsrEnd();
                }
            }

            @Override
            public void onAsrFinishError(int errorCode, String errorMessage, String descMessage) {
                super.onAsrFinishError(errorCode, errorMessage, descMessage);
                if (speechListener != null) {
                    speechListener.onAsrFinishError(errorCode,errorMessage,descMessage);
                }
            }

            @Override
            public void onAsrPartialResult(String[] results, RecogResult recogResult) {
                super.onAsrPartialResult(results, recogResult);
                // Partial and final results both forward only the first string of the results
                // array.
                String result = results[0];
                if (speechListener != null) {
                    speechListener.onAsrPartialResult(result);
                }
            }

            @Override
            public void onAsrFinalResult(String[] results, RecogResult recogResult) {
                super.onAsrFinalResult(results, recogResult);
                String result = results[0];
                if (speechListener != null) {
                    speechListener.onAsrFinalResult(result);
                }
            }

            @Override
            public void onAsrVolume(int volumePercent, int volume) {
                super.onAsrVolume(volumePercent, volume);
                // 可以在此做语音分贝提示
            }


        };
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The "infile" preference is removed with a synchronous commit before the recognizer is
        // built, so later fetches from these preferences no longer see it.
        sp.edit().remove("infile").commit();
        if (myRecognizer != null) {
            myRecognizer.release();
        }
        myRecognizer = new MyRecognizer(context, listener);
        // apiParams is an instance field, so each instance keeps its own parameter source while
        // all of them share the static recognizer.
        apiParams = getApiParams(context);
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    /**
     * 返回在线识别参数
     */
    protected CommonRecogParams getApiParams(Context context) {
        return new OnlineRecogParams(context);
    }

    /**
     * 开始识别，并按给定文件名保存录音
     */
    public void start(String filename) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = sp.edit();
        // This is committed synchronously before fetchWithFileName reads the same preferences, so
        // the fetch sees it as true. It stays true in preferences after this call.
        editor.putBoolean("_outfile", true);  // 是否保存识别产生的录音文件
        editor.commit();

        // filename is not checked here, so a null or empty name reaches fetchWithFileName
        // unchanged.
        Map<String, Object> params = apiParams.fetchWithFileName(sp,filename);
        // The entry is put after fetch, so it replaces any "decoder" value built from preferences.
        params.put("decoder", 2);
        myRecognizer.start(params);

    }

    public void stop() {

        myRecognizer.stop();
    }

    public void cancel() {
        myRecognizer.cancel();
    }

    public void onDestroy() {
        // The static field still refers to the released recognizer until the next initRecog
        // replaces it.
        myRecognizer.release();
        // The next getInstance builds a new recognizer.
        instance = null;
    }

    /**
     * Receives every recognition event except volume. Partial and final results arrive as single
     * strings, and the error code and messages pass through unchanged.
     */
    public interface SpeechStatusRecogListener{

        void onAsrBegin();

        void onAsrCancel();

        void onAsrEnd();

        void onAsrFinishError(int errorCode, String errorMessage, String descMessage);

        void onAsrPartialResult(String result);

        void onAsrFinalResult(String result);
    }
}
