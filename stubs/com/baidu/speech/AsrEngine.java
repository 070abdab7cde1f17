package com.baidu.speech;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import com.example.speechrcdrcg.AudioEventManager;
import com.example.speechrcdrcg.Http.HttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu speech SDK's online recogniser ("asr" EventManager). ASR_START records
 * 16 kHz mono PCM with AudioRecord (60 s at most; with VAD_TOUCH until ASR_STOP, otherwise until
 * 800 ms of silence after speech or 5 s without speech), reports "asr.volume"
 * {"volume-percent", "volume"} every 100 ms and "asr.partial" partial results each second, then
 * "asr.end", the final "asr.partial" and "asr.finish" {"error": 0}, or "asr.finish" with an error.
 * The text comes from the speech endpoint of the app's server, asked through the app's speech client
 * (com.example.speechrcdrcg.Http.HttpUtil; lan "en" for PID 1737); the microphone is read with that
 * module's AudioEventManager helpers, and the wake-up engine pauses while it records.
 * Events arrive on the main thread.
 */
final class AsrEngine implements EventManager {

    private final Context context;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Session session;

    AsrEngine(Context context) {
        this.context = context;
    }

    @Override
    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
        Session current = session;
        if (SpeechConstant.ASR_START.equals(name)) {
            if (current != null) {
                current.cancelled = true;
            }
            try {
                session = new Session(new JSONObject(params == null ? "{}" : params));
                new Thread(session, "baidu-asr").start();
            } catch (JSONException e) {
                post(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, finish(2, 2000, "bad params"), null);
            }
        } else if (SpeechConstant.ASR_STOP.equals(name) && current != null) {
            current.stopped = true;
        } else if (SpeechConstant.ASR_CANCEL.equals(name) && current != null) {
            current.cancelled = true;
            post(SpeechConstant.CALLBACK_EVENT_ASR_CANCEL, null, null);
        }
    }

    private void post(final String name, final String params, Session from) {
        if (from != null && from.cancelled) {
            return;
        }
        mainHandler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(name, params, null, 0, 0);
            }
        });
    }

    private static String finish(int error, int subError, String desc) {
        return "{\"error\":" + error + ",\"sub_error\":" + subError + ",\"desc\":" + JSONObject.quote(desc) + "}";
    }

    private static String result(String text, String type) {
        return "{\"results_recognition\":" + new JSONArray().put(text) + ",\"result_type\":\"" + type
                + "\",\"best_result\":" + JSONObject.quote(text) + "}";
    }

    private class Session implements Runnable {
        final boolean touch;
        final boolean volume;
        final String outFile;
        final String lan;
        final String rid = UUID.randomUUID().toString();
        volatile boolean stopped;
        volatile boolean cancelled;

        Session(JSONObject params) {
            touch = SpeechConstant.VAD_TOUCH.equals(params.optString(SpeechConstant.VAD));
            volume = params.optBoolean(SpeechConstant.ACCEPT_AUDIO_VOLUME, true);
            outFile = params.optBoolean(SpeechConstant.ACCEPT_AUDIO_DATA)
                    ? params.optString(SpeechConstant.OUT_FILE, null) : null;
            lan = params.optInt(SpeechConstant.PID) == 1737 ? "en" : "zh";
        }

        @Override
        public void run() {
            AudioRecord recorder = null;
            try {
                recorder = AudioEventManager.openMicrophone();
                AudioEventManager.asrRecording = true;
                ByteArrayOutputStream pcm = new ByteArrayOutputStream();
                short[] chunk = new short[AudioEventManager.CHUNK];
                boolean spoken = false;
                int chunks = 0;
                int silent = 0;
                while (!stopped && !cancelled && chunks < 600) {
                    int db = AudioEventManager.read(recorder, chunk, pcm);
                    chunks++;
                    if (volume) {
                        post(SpeechConstant.CALLBACK_EVENT_ASR_VOLUME, "{\"volume-percent\":"
                                + Math.min(100, db * 100 / 90) + ",\"volume\":" + db + "}", this);
                    }
                    if (db >= AudioEventManager.SPEECH_DB) {
                        if (!spoken) {
                            post(SpeechConstant.CALLBACK_EVENT_ASR_BEGIN, null, this);
                        }
                        spoken = true;
                        silent = 0;
                    } else {
                        silent++;
                    }
                    if (spoken && chunks % 10 == 0) {
                        JSONObject reply = recognize(pcm, "partial");
                        if (reply.optInt("err_no", -1) == 0) {
                            post(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL,
                                    result(reply.optString("result"), "partial_result"), this);
                        }
                    }
                    if (!touch && (spoken ? silent >= 8 : chunks >= 50)) {
                        break;
                    }
                }
                AudioEventManager.close(recorder);
                recorder = null;
                release();
                if (cancelled) {
                    return;
                }
                post(SpeechConstant.CALLBACK_EVENT_ASR_END, null, this);
                if (outFile != null) {
                    try (OutputStream out = new FileOutputStream(outFile)) {
                        pcm.writeTo(out);
                    }
                }
                JSONObject reply = recognize(pcm, "final");
                int errNo = reply.optInt("err_no", -1);
                if (errNo == 0) {
                    post(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL,
                            result(reply.optString("result"), "final_result"), this);
                    post(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, finish(0, 0, "Speech Recognize success."), this);
                } else {
                    post(SpeechConstant.CALLBACK_EVENT_ASR_FINISH,
                            finish(7, errNo, reply.optString("err_msg", "No recognition result match.")), this);
                }
            } catch (IOException | JSONException e) {
                post(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, finish(2, 2000, String.valueOf(e.getMessage())), this);
            } finally {
                AudioEventManager.close(recorder);
                release();
            }
        }

        /** Gives the microphone back to the wake-up engine, unless a newer recording has it. */
        private void release() {
            if (session == this) {
                AudioEventManager.asrRecording = false;
            }
        }

        private JSONObject recognize(ByteArrayOutputStream pcm, String type) throws IOException, JSONException {
            return new JSONObject(HttpUtil.getInstance().runRecognizeMethod("baidu-sdk", rid, type, lan, pcm.toByteArray()));
        }
    }
}
