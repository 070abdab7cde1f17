/*
 * Runs one recognition session at a time, each on its own thread. send("asr.start") cancels any
 * running Session, turns the JSON parameters into the partial and auto-stop flags, sets the shared
 * asrRecording flag and starts a new Session; "asr.stop" only marks the current one as stopped.
 * The session reads 100 ms chunks into a PCM buffer and posts the volume of each. It may post
 * partial results, then sends the whole buffer for a final result. send and the session thread
 * talk only through the volatile session field and the stopped and cancelled flags.
 */
package com.example.speechrcdrcg;

import android.content.Context;
import android.media.AudioRecord;

import com.example.speechrcdrcg.Util.FileConstants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * The "asr" engine. "asr.start" records from the microphone with the parameters
 * {"asr_mode": "rec_done" (result at the end) | "rec_doing" (also partial results each second),
 * "asr_recorder": "asr_user_stop" (until "asr.stop") | "asr_auto_stop" (until silence)}, for 60 s
 * at most. Reports "asr.volume" {"Volumn": dB} for each 100 ms, "asr.end"
 * {"err_no": 0, "result", "type": "partial" | "final"}, or "asr.error" with the server's error
 * (e.g. for silence) or err_no -1 when the microphone or the network fails.
 */
class AsrEventManager extends AudioEventManager {

    /**
     * Counts are in 100 ms chunks: 600 is 60 s of recording, 10 gives a partial each second, 7 is
     * 0.7 s of silence after speech, and 50 is 5 s with no speech.
     */
    private static final int MAX_CHUNKS = 600;
    private static final int PARTIAL_CHUNKS = 10;
    private static final int END_SILENCE_CHUNKS = 7;
    private static final int NO_SPEECH_CHUNKS = 50;

    private volatile Session session;

    AsrEventManager(Context context) {
        super(context);
    }

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
        Session current = session;
        if ("asr.start".equals(name)) {
            if (current != null) {
                current.cancelled = true;
            }
            JSONObject json = new JSONObject();
            try {
                // Null or unparsable parameters leave an empty object, so both flags default to
                // false.
                json = new JSONObject(params == null ? "{}" : params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            session = new Session("rec_doing".equals(json.optString("asr_mode")),
                    "asr_auto_stop".equals(json.optString("asr_recorder")));
            // Set before the thread starts, so the flag is already true when send returns.
            asrRecording = true;
            new Thread(session, "asr").start();
        } else if ("asr.stop".equals(name) && current != null) {
            current.stopped = true;
        }
    }

    private class Session implements Runnable {
        final boolean partials;
        final boolean autoStop;
        final String rid = UUID.randomUUID().toString();
        volatile boolean stopped;
        volatile boolean cancelled;

        Session(boolean partials, boolean autoStop) {
            this.partials = partials;
            this.autoStop = autoStop;
        }

        @Override
        public void run() {
            AudioRecord recorder = null;
            try {
                recorder = openMicrophone();
                ByteArrayOutputStream pcm = new ByteArrayOutputStream();
                short[] chunk = new short[CHUNK];
                boolean spoken = false;
                int chunks = 0;
                int silent = 0;
                while (!stopped && !cancelled && chunks < MAX_CHUNKS) {
                    int volume = read(recorder, chunk, pcm);
                    chunks++;
                    post("asr.volume", "{\"Volumn\":" + volume + "}");
                    if (volume >= SPEECH_DB) {
                        spoken = true;
                        silent = 0;
                    } else {
                        silent++;
                    }
                    if (partials && spoken && chunks % PARTIAL_CHUNKS == 0) {
                        JSONObject reply = recognize(pcm, rid, FileConstants.TYPE_AUDIO_PARTIAL);
                        // A partial is dropped when the server reports an error, or once a newer
                        // start has cancelled this session.
                        if (reply.optInt("err_no", -1) == 0 && !cancelled) {
                            post("asr.end", asrEnd(reply.optString("result"), FileConstants.TYPE_AUDIO_PARTIAL));
                        }
                    }
                    // With auto-stop, recording ends after 7 quiet chunks once any chunk reached
                    // SPEECH_DB, or after 50 chunks if none did. For example, speech followed by
                    // 0.7 s below 50 dB ends it.
                    if (autoStop && (spoken ? silent >= END_SILENCE_CHUNKS : chunks >= NO_SPEECH_CHUNKS)) {
                        break;
                    }
                }
                close(recorder);
                recorder = null;
                // The microphone is closed and asrRecording cleared before the network call, so
                // the microphone is free while the server recognises.
                release();
                if (cancelled) {
                    return;
                }
                JSONObject reply = recognize(pcm, rid, FileConstants.TYPE_AUDIO_FINAL);
                if (reply.optInt("err_no", -1) == 0) {
                    post("asr.end", asrEnd(reply.optString("result"), FileConstants.TYPE_AUDIO_FINAL));
                } else {
                    post("asr.error", reply.toString());
                }
            } catch (Exception e) {
                release();
                if (!cancelled) {
                    post("asr.error", error(e));
                }
            } finally {
                close(recorder);
            }
        }

        private void release() {
            // Only the newest session clears asrRecording, so a cancelled older session that
            // finishes late does not reset the flag set for its successor.
            if (session == this) {
                asrRecording = false;
            }
        }
    }
}
