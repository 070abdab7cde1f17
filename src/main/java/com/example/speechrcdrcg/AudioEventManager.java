package com.example.speechrcdrcg;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.example.speechrcdrcg.Http.HttpUtil;
import com.example.speechrcdrcg.Util.DevInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What both engines share: the microphone (16 kHz mono PCM read in chunks of 100 ms), the volume
 * of a chunk, recognition by the speech server and delivery of events on the main thread. The
 * microphone members are public for the Baidu speech SDK stand-in, which records the same way.
 */
public abstract class AudioEventManager implements EventManager {

    static final int RATE = 16000;
    public static final int CHUNK = RATE / 10;
    /** Volume (dB of a chunk's RMS) from which a chunk counts as speech. */
    public static final int SPEECH_DB = 50;

    /**
     * Set while a recogniser records (the "asr" engine, or the Baidu speech SDK stand-in); the
     * wake-up engine ignores the microphone meanwhile, as a phone's microphone serves one recorder.
     */
    public static volatile boolean asrRecording;

    protected final Context context;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    AudioEventManager(Context context) {
        this.context = context;
    }

    @Override
    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    void post(final String name, final String params) {
        mainHandler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(name, params, null, 0, 0);
            }
        });
    }

    public static AudioRecord openMicrophone() throws IOException {
        int size = Math.max(CHUNK * 8, AudioRecord.getMinBufferSize(RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            recorder.release();
            throw new IOException("microphone unavailable");
        }
        recorder.startRecording();
        return recorder;
    }

    public static void close(AudioRecord recorder) {
        if (recorder != null) {
            recorder.stop();
            recorder.release();
        }
    }

    /** Fills chunk from the microphone and appends it to pcm; returns the chunk's volume. */
    public static int read(AudioRecord recorder, short[] chunk, ByteArrayOutputStream pcm) throws IOException {
        for (int off = 0; off < chunk.length; ) {
            int n = recorder.read(chunk, off, chunk.length - off);
            if (n <= 0) {
                throw new IOException("microphone read failed: " + n);
            }
            off += n;
        }
        double sum = 0;
        for (short s : chunk) {
            pcm.write(s);
            pcm.write(s >> 8);
            sum += s * s;
        }
        double rms = Math.sqrt(sum / chunk.length);
        return rms < 1 ? 0 : (int) (20 * Math.log10(rms));
    }

    /** Recognises the recorded audio; the reply has "err_no" and, when it is 0, "result". */
    JSONObject recognize(ByteArrayOutputStream pcm, String rid, String type) throws IOException {
        String reply = HttpUtil.getInstance().runRecognizeMethod(DevInfo.getSNNumber(context), rid,
                type, "zh", pcm.toByteArray());
        try {
            return new JSONObject(reply);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    static String asrEnd(String result, String type) {
        try {
            return new JSONObject().put("err_no", 0).put("result", result).put("type", type).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String error(Exception e) {
        return "{\"err_no\":-1,\"err_msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
    }
}
