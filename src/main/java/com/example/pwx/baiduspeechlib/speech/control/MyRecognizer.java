/*
 * Creates an SDK event manager and registers one listener on it, which sorts callback events by
 * name into StatusRecogListener calls; commands are sent as JSON text built from parameter maps.
 * Volume events are read straight from the params JSON. Partial events are parsed into a
 * RecogResult and go to the final or the partial callback by their result type. Finish events
 * reach the listener only when they carry a nonzero error. release cancels any running recognition
 * and then detaches the listener.
 */
package com.example.pwx.baiduspeechlib.speech.control;

import android.content.Context;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.SpeechConstant;
import com.example.pwx.baiduspeechlib.speech.recognization.RecogResult;
import com.example.pwx.baiduspeechlib.speech.recognization.StatusRecogListener;

import org.json.JSONObject;

import java.util.Map;

/**
 * One recogniser of the Baidu speech SDK, its events turned into StatusRecogListener calls.
 * Each instance has its own "asr" EventManager, so several may live at once.
 */
public class MyRecognizer {

    private final EventManager asr;

    private final EventListener eventListener;

    public MyRecognizer(Context context, final StatusRecogListener listener) {
        asr = EventManagerFactory.create(context, "asr");
        // Events whose names match none of the branches are ignored.
        eventListener = (name, params, data, offset, length) -> {
            if (SpeechConstant.CALLBACK_EVENT_ASR_BEGIN.equals(name)) {
                listener.onAsrBegin();
            } else if (SpeechConstant.CALLBACK_EVENT_ASR_END.equals(name)) {
                listener.onAsrEnd();
            } else if (SpeechConstant.CALLBACK_EVENT_ASR_CANCEL.equals(name)) {
                listener.onAsrCancel();
            } else if (SpeechConstant.CALLBACK_EVENT_ASR_VOLUME.equals(name)) {
                JSONObject json = parse(params);
                // Missing keys read as 0, and params that cannot be parsed give an empty object,
                // so both values are 0.
                listener.onAsrVolume(json.optInt("volume-percent"), json.optInt("volume"));
            } else if (SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL.equals(name)) {
                RecogResult result = RecogResult.parseJson(params);
                // Final is checked first; an event whose result_type is neither final nor partial
                // calls nothing.
                if (result.isFinalResult()) {
                    listener.onAsrFinalResult(result.getResultsRecognition(), result);
                } else if (result.isPartialResult()) {
                    listener.onAsrPartialResult(result.getResultsRecognition(), result);
                }
            } else if (SpeechConstant.CALLBACK_EVENT_ASR_FINISH.equals(name)) {
                RecogResult result = RecogResult.parseJson(params);
                if (result.hasError()) {
                    // The parsed description goes in as errorMessage, and the raw params text goes
                    // in as the third argument.
                    listener.onAsrFinishError(result.getError(), result.getDesc(), params);
                }
            }
        };
        asr.registerListener(eventListener);
    }

    /**
     * Any parse failure, including null text, gives an empty object instead of an exception.
     */
    private static JSONObject parse(String params) {
        try {
            return new JSONObject(params);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public void loadOfflineEngine(Map<String, Object> params) {
        // new JSONObject(map) turns the map's entries into a JSON object whose text is sent as the
        // command parameters.
        asr.send(SpeechConstant.ASR_KWS_LOAD_ENGINE, new JSONObject(params).toString(), null, 0, 0);
    }

    public void start(Map<String, Object> params) {
        asr.send(SpeechConstant.ASR_START, new JSONObject(params).toString(), null, 0, 0);
    }

    public void stop() {
        // stop and cancel send no parameters.
        asr.send(SpeechConstant.ASR_STOP, null, null, 0, 0);
    }

    public void cancel() {
        asr.send(SpeechConstant.ASR_CANCEL, null, null, 0, 0);
    }

    public void release() {
        // Cancels before unregistering, so the cancel is sent while the listener is still
        // attached.
        cancel();
        asr.unregisterListener(eventListener);
    }
}
