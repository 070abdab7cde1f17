/*
 * Wraps a recognizer for dictation: the singleton builds its recognizer in the constructor through
 * initRecog and starts sessions with parameters fetched from the default shared preferences. An
 * anonymous StatusRecogListener created in initRecog relays events through the two listener
 * fields. Those fields are read when each callback fires, so listeners may be set or replaced
 * after the recognizer exists. start and startVaD differ only in the extra entry they put into the
 * fetched parameter map. onDestroy releases the recognizer and drops the singleton, so later work
 * needs a fresh getInstance.
 */
package com.example.pwx.baiduspeechlib.speech;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.pwx.baiduspeechlib.speech.control.MyRecognizer;
import com.example.pwx.baiduspeechlib.speech.recognization.CommonRecogParams;
import com.example.pwx.baiduspeechlib.speech.recognization.MessageStatusRecogListener;
import com.example.pwx.baiduspeechlib.speech.recognization.RecogResult;
import com.example.pwx.baiduspeechlib.speech.recognization.StatusRecogListener;
import com.example.pwx.baiduspeechlib.speech.recognization.offline.OfflineRecogParams;
import com.example.pwx.baiduspeechlib.speech.recognization.online.OnlineRecogParams;

import java.util.Map;

/**
 * Singleton holding its own MyRecognizer. Only volume is forwarded to messageStatusRecogListener;
 * final text goes to speechTextListener.
 */
public class SpeechRecgUitls {

    private static SpeechRecgUitls instance;

    protected boolean enableOffline = false;

    protected CommonRecogParams apiParams;

    protected MyRecognizer myRecognizer;

    private Context context;

    private MessageStatusRecogListener messageStatusRecogListener;

    private SpeechTextListener speechTextListener;

    /**
     * The context argument is used only when the instance is first created; later calls return the
     * existing instance and ignore it.
     */
    public static SpeechRecgUitls getInstance(Context context) {

        if (instance == null) {
            synchronized (SpeechRecgUitls.class) {
                if (instance == null) {
                    instance = new SpeechRecgUitls(context);
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so an instance built directly gets its own recognizer, separate
     * from the singleton's, because the field is not static.
     */
    public SpeechRecgUitls(Context context) {
        this.context=context;
        initRecog();
    }

    public void setOnStatusRecogListener(MessageStatusRecogListener messageStatusRecogListener) {
        this.messageStatusRecogListener = messageStatusRecogListener;
    }

    public void setSpeechTextListener(SpeechTextListener speechTextListener){
        this.speechTextListener =speechTextListener;
    }

    /**
     * Public, and each call builds a new MyRecognizer that replaces the field, releasing the
     * previous one.
     */
    public void initRecog() {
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
                if (speechTextListener != null) {
                    speechTextListener.updateText(results[0]);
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
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The synchronous commit removes "infile" before the recognizer is built, so later fetches
        // from these preferences no longer see it.
        sp.edit().remove("infile").commit();
        if (myRecognizer != null) {
            myRecognizer.release();
        }
        myRecognizer = new MyRecognizer(context, listener);
        // apiParams is rebuilt on each initRecog, giving start a fresh OnlineRecogParams tied to
        // the stored context.
        apiParams = getApiParams(context);

        // enableOffline is false unless changed before initRecog runs, so by default only the
        // online parameters are used.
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

    public void start() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.context);
        Map<String, Object> params = apiParams.fetch(sp);
        // The entry is put after fetch, so it replaces any "decoder" value that came from
        // preferences.
        params.put("decoder", 2);
        myRecognizer.start(params);
    }

    public void startVaD() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.context);
        Map<String, Object> params = apiParams.fetch(sp);
        // Sets "vad" to "touch" and leaves "decoder" as fetch returned it.
        params.put("vad", "touch");
        myRecognizer.start(params);
    }

    public void stop() {
        myRecognizer.stop();

    }

    public void cancel() {
        myRecognizer.cancel();
    }

    public void onDestroy() {
        // The field still holds the released recognizer; initRecog is the only shown way to
        // replace it.
        myRecognizer.release();
        // The next getInstance builds a new recognizer.
        instance = null;
    }

    /**
     * Callback for recognized text: the listener built in initRecog calls updateText with
     * results[0] of each final result.
     */
    public interface SpeechTextListener{
        void updateText(String text);

        void updateState(String status);
    }

}
