/*
 * Keeps at most one current listening thread. send starts it on "wp.start" and clears the
 * listening field on "wp.stop". The loop in listen keeps reading chunks only while that field
 * still names its own thread. Each chunk's volume, compared with SPEECH_DB, drives the state kept
 * in the chunk count, the trailing silent chunks, the answer window and the command flag.
 * Utterances go to recognize under one request id per run. Events leave through the two-argument
 * post, which drops them once the thread has been stopped or replaced.
 */
package com.example.speechrcdrcg;

import android.content.Context;
import android.media.AudioRecord;

import com.example.speechrcdrcg.Util.FileConstants;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * The "wp" engine. Between "wp.start" and "wp.stop" it listens to the microphone, cuts it into
 * utterances at 500 ms of silence and has each recognised; one that begins with the wake-up word
 * gives "wp.data". Then either speech follows within a second ("wp.unsilence"): the engine
 * recognises it as the command, with "asr.end" partial and final results ("wp.finish" if nothing
 * was understood), or the second stays silent ("wp.silence"). Fails with "wp.error".
 */
class WakeUpEventManager extends AudioEventManager {

    static final String WAKE_UP_WORD = "小宝小宝";
    /**
     * Consecutive non-voiced chunks that end an utterance.
     */
    private static final int END_SILENCE_CHUNKS = 5;
    /**
     * An utterance is cut after this many chunks even without a pause.
     */
    private static final int MAX_UTTERANCE_CHUNKS = 150;
    private static final int PARTIAL_CHUNKS = 10;
    private static final int ANSWER_WINDOW_CHUNKS = 10;

    private volatile Thread listening;

    WakeUpEventManager(Context context) {
        super(context);
    }

    @Override
    public synchronized void send(String name, String params, byte[] data, int offset, int length) {
        if ("wp.start".equals(name) && listening == null) {
            listening = new Thread(this::listen, "wp");
            listening.start();
        } else if ("wp.stop".equals(name)) {
            // The thread notices at its next chunk and exits; a "wp.start" arriving before then
            // starts a new thread, and the old one stops because the field no longer names it.
            listening = null;
        }
    }

    private void listen() {
        Thread self = Thread.currentThread();
        // One id shared by every recognition request of this run.
        String rid = UUID.randomUUID().toString();
        AudioRecord recorder = null;
        try {
            recorder = openMicrophone();
            short[] chunk = new short[CHUNK];
            ByteArrayOutputStream utterance = new ByteArrayOutputStream();
            int chunks = 0;
            int silent = 0;
            int window = 0;
            boolean command = false;
            while (listening == self) {
                int volume = read(recorder, chunk, utterance);
                // While asrRecording is set, audio is read but dropped and a pending answer window
                // is cancelled, so no wp.silence fires.
                if (asrRecording) {
                    utterance.reset();
                    chunks = 0;
                    window = 0;
                    continue;
                }
                boolean voiced = volume >= SPEECH_DB;
                if (chunks == 0 && !voiced) {
                    utterance.reset();
                    // The window counts down only in silence before any utterance: with window 10,
                    // ten silent chunks in a row give wp.silence.
                    if (window > 0 && --window == 0) {
                        post(self, "wp.silence", null);
                    }
                    continue;
                }
                // The first voiced chunk inside the window starts the command.
                if (chunks == 0 && window > 0) {
                    window = 0;
                    command = true;
                    post(self, "wp.unsilence", null);
                }
                chunks++;
                silent = voiced ? 0 : silent + 1;
                // Partial results come at chunks 10, 20, and so on, and the count includes
                // trailing silent chunks.
                if (command && chunks % PARTIAL_CHUNKS == 0) {
                    JSONObject reply = recognize(utterance, rid, FileConstants.TYPE_AUDIO_PARTIAL);
                    if (reply.optInt("err_no", -1) == 0) {
                        post(self, "asr.end", asrEnd(reply.optString("result"), FileConstants.TYPE_AUDIO_PARTIAL));
                    }
                }
                // Example: 20 voiced chunks then 5 silent ones give chunks 25 and silent 5, so the
                // utterance goes to final recognition.
                if (silent < END_SILENCE_CHUNKS && chunks < MAX_UTTERANCE_CHUNKS) {
                    continue;
                }
                JSONObject reply = recognize(utterance, rid, FileConstants.TYPE_AUDIO_FINAL);
                // A missing err_no counts as failure (-1); punctuation and whitespace are stripped
                // so that the prefix test below ignores them.
                String text = reply.optInt("err_no", -1) == 0
                        ? reply.optString("result").replaceAll("[\\p{P}\\s]", "") : "";
                utterance.reset();
                chunks = 0;
                silent = 0;
                if (command) {
                    command = false;
                    if (text.isEmpty()) {
                        post(self, "wp.finish", null);
                    } else {
                        post(self, "asr.end", asrEnd(text, FileConstants.TYPE_AUDIO_FINAL));
                    }
                } else if (text.startsWith(WAKE_UP_WORD)) {
                    post(self, "wp.data", null);
                    // Words after the wake-up word in the same utterance are delivered at once as
                    // the command, without opening a window.
                    String rest = text.substring(WAKE_UP_WORD.length());
                    if (rest.isEmpty()) {
                        window = ANSWER_WINDOW_CHUNKS;
                    } else {
                        post(self, "wp.unsilence", null);
                        post(self, "asr.end", asrEnd(rest, FileConstants.TYPE_AUDIO_FINAL));
                    }
                }
            }
        } catch (Exception e) {
            // Errors after a stop or a replacement are dropped without an event.
            if (listening == self) {
                listening = null;
                post("wp.error", error(e));
            }
        } finally {
            close(recorder);
        }
    }

    private void post(Thread self, String name, String params) {
        if (listening == self) {
            post(name, params);
        }
    }
}
