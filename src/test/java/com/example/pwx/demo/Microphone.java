package com.example.pwx.demo;

import org.robolectric.shadows.ShadowAudioRecord;

import java.lang.reflect.Field;

/**
 * The microphone of the tests, in real time: silence, except while someone speaks (a loud tone).
 */
public final class Microphone {

    private static volatile long speechEnds;

    private static final ShadowAudioRecord.AudioRecordSource SOURCE = new ShadowAudioRecord.AudioRecordSource() {
        @Override
        public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
            try {
                Thread.sleep(size / 16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            boolean speaking = System.nanoTime() < speechEnds;
            for (int i = 0; i < size; i++) {
                buffer[offset + i] = speaking ? (short) (i % 20 < 10 ? 3000 : -3000) : 0;
            }
            return size;
        }
    };

    /**
     * Drops the speech singletons left by an earlier test, which hold that test's application, so
     * that the app builds them anew.
     */
    public static void forgetEngines() throws ReflectiveOperationException {
        String[][] fields = {{"com.example.pwx.demo.IntelligentSpeechManager", "instance", "asr", "wp"},
                {"com.example.pwx.baiduspeechlib.speech.BaiduSpeechManager", "instance"},
                {"com.example.pwx.baiduspeechlib.speech.SpeechWakeupWordsUtils", "instance"}};
        for (String[] names : fields) {
            for (int i = 1; i < names.length; i++) {
                Field field = Class.forName(names[0]).getDeclaredField(names[i]);
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    /** Someone speaks for the next ms milliseconds (0: the microphone stays silent). */
    public static void speak(int ms) {
        speechEnds = System.nanoTime() + ms * 1000000L;
        ShadowAudioRecord.setSourceProvider(record -> SOURCE);
    }
}
