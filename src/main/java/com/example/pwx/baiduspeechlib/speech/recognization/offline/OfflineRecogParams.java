/*
 * Builds a new map on each call that holds only the decoder setting, which
 * MyRecognizer.loadOfflineEngine turns into JSON.
 */
package com.example.pwx.baiduspeechlib.speech.recognization.offline;

import com.baidu.speech.SpeechConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters for loading the offline engine.
 */
public class OfflineRecogParams {

    public static Map<String, Object> fetchOfflineParams() {
        Map<String, Object> map = new HashMap<>();
        map.put(SpeechConstant.DECODER, 2);
        return map;
    }
}
