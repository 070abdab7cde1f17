package com.example.pwx.demo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioRecord;
import android.os.Looper;

import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/**
 * The microphone of the tests: each recording hears speechMs of speech (a loud tone), then
 * silence, at 20 times real time.
 */
public final class Microphone {

    public static void speak(int speechMs) {
        final int speech = speechMs * 16;
        final Map<AudioRecord, int[]> heard = new WeakHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                int[] position;
                synchronized (heard) {
                    position = heard.computeIfAbsent(record, r -> new int[1]);
                }
                for (int i = 0; i < size; i++, position[0]++) {
                    buffer[offset + i] = position[0] < speech ? (short) (i % 20 < 10 ? 3000 : -3000) : 0;
                }
                try {
                    Thread.sleep(size / 320);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    /**
     * Runs the main looper, its clock going with real time, until done holds (speech engines and
     * uploads work on other threads).
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }
}
