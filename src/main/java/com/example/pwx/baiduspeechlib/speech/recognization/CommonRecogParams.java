package com.example.pwx.baiduspeechlib.speech.recognization;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.baidu.speech.SpeechConstant;
import com.example.pwx.baiduspeechlib.speech.util.FileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of a recognition. Recordings are saved in <external storage>/baiduASR, or in the
 * app's external files folder "baiduASR" when that can't be made (the folder that
 * UploadWakeupWordsService reads).
 */
public class CommonRecogParams {

    protected String samplePath;

    public CommonRecogParams(Context context) {
        samplePath = Environment.getExternalStorageDirectory().toString() + "/baiduASR";
        if (!FileUtil.makeDir(samplePath)) {
            samplePath = context.getExternalFilesDir("baiduASR").getAbsolutePath();
            if (!FileUtil.makeDir(samplePath)) {
                throw new RuntimeException("创建临时目录失败 :" + samplePath);
            }
        }
    }

    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> map = new HashMap<>();
        map.put(SpeechConstant.ACCEPT_AUDIO_VOLUME, true);
        return map;
    }

    /**
     * As fetch; with the preference "_outfile" set, the recording is saved as fileName.
     */
    public Map<String, Object> fetchWithFileName(SharedPreferences sp, String fileName) {
        Map<String, Object> map = fetch(sp);
        if (sp.getBoolean("_outfile", false)) {
            map.put(SpeechConstant.ACCEPT_AUDIO_DATA, true);
            map.put(SpeechConstant.OUT_FILE, samplePath + "/" + fileName);
        }
        return map;
    }
}
