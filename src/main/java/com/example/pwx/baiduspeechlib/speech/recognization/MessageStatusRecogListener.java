package com.example.pwx.baiduspeechlib.speech.recognization;

/**
 * What BaiduSpeechManager hands on to the screen: the volume and the final text.
 */
public interface MessageStatusRecogListener {

    void onAsrVolume(int volumePercent, int volume);

    void onAsrFinish(String result);
}
