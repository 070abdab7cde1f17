package com.example.pwx.demo.tts;

import android.speech.tts.TextToSpeech;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.network.retrofit.CommonConfig;

import java.util.Locale;

/**
 * 语音合成：Android 的 TextToSpeech，按当前语言朗读
 */
public class TtsUtil implements TextToSpeech.OnInitListener {

    /**
     * By language index: 0 English, 1 Chinese, 2 Spanish.
     */
    private static final Locale[] LOCALES = {Locale.US, Locale.SIMPLIFIED_CHINESE, new Locale("es", "ES")};
    private static TtsUtil instance;
    private final TextToSpeech textToSpeech;
    private SyntherizerInitOnListener initListener;
    private boolean initialized;

    private TtsUtil() {
        textToSpeech = new TextToSpeech(BaseApplication.getInstance(), this);
    }

    public static synchronized TtsUtil getInstance() {
        if (instance == null) {
            instance = new TtsUtil();
        }
        return instance;
    }

    /**
     * The engine reports its start asynchronously; a listener set after that hears of it at once.
     */
    public void setOnSyntherizerInitListener(SyntherizerInitOnListener listener) {
        initListener = listener;
        if (initialized && listener != null) {
            listener.syntherizerInitSuccess();
        }
    }

    @Override
    public void onInit(int status) {
        initialized = status == TextToSpeech.SUCCESS;
        if (initListener != null) {
            if (initialized) {
                initListener.syntherizerInitSuccess();
            } else {
                initListener.syntherizerInitFailure();
            }
        }
    }

    public void speak(String text) {
        textToSpeech.setLanguage(LOCALES[CommonConfig.getLanguageTypeIndex()]);
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(System.currentTimeMillis()));
    }

    public void stop() {
        textToSpeech.stop();
    }

    /**
     * Android's engine keeps no paused utterance: stop() ends it, and the next speak() starts anew.
     */
    public void resume() {
    }

    /**
     * Releases the engine; the next getInstance() starts a new one.
     */
    public void onDestroy() {
        textToSpeech.shutdown();
        instance = null;
    }

    public interface SyntherizerInitOnListener {
        void syntherizerInitSuccess();

        void syntherizerInitFailure();
    }
}
