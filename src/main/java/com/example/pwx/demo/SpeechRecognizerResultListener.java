package com.example.pwx.demo;

/**
 * Results of the speech recogniser for the screen that shows them.
 */
public interface SpeechRecognizerResultListener {

    void volumeValue(int volume);

    void onAsrFinalResult(String text, String botKey, String botType);

    void onAsrPartialResult(String text);

    void onAsrEmptyOrErrorResult();
}
