/*
 * Each method does nothing here. MyRecognizer passes the volume values, the recognised texts with
 * their parsed RecogResult, and finish errors with the raw event parameters as the last argument.
 */
package com.example.pwx.baiduspeechlib.speech.recognization;

/**
 * Callbacks of MyRecognizer, on the main thread; override the ones needed.
 */
public class StatusRecogListener {

    public void onAsrBegin() {
    }

    public void onAsrCancel() {
    }

    public void onAsrEnd() {
    }

    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
    }

    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
    }

    public void onAsrVolume(int volumePercent, int volume) {
    }

    public void onAsrFinishError(int errorCode, String errorMessage, String descMessage) {
    }
}
