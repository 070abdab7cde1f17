/*
 * Keeps a stored queue of recorded wake-word files and uploads each one until the server accepts
 * it. The queue lives in shared preferences under KEY_WAKEUP_WORDS_PCM_INFO as a JSON array.
 * onStartCommand appends an entry from the intent extras. Both onCreate and onStartCommand reload
 * the whole array into pcmFileInfoList and try an upload for every entry. A successful upload
 * removes the entry, deletes the file, writes the list back and stops the service once the list is
 * empty. Entries that fail stay queued for the next start.
 */
package com.example.pwx.demo.recordwakeup;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.baiduspeechlib.speech.util.FileUtil;
import com.example.speechrcdrcg.Http.HttpUtil;
import com.example.speechrcdrcg.Http.IHttpCallbackListener;
import com.example.speechrcdrcg.Util.DevInfo;
import com.example.speechrcdrcg.Util.FileConstants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置唤醒词需要缓存的录音文件进行上传的Service
 */
public class UploadWakeupWordsService extends Service{

    /**
     * Preference key of the JSON array queue. Its objects use the keys fileName and isTypeXiaobao,
     * which must match the field names of PCMFileInfo for Gson to read them back.
     */
    public static final String KEY_WAKEUP_WORDS_PCM_INFO = "key.wakeup.words.pcm.info";

    /**
     * Replaced on each reload; upload callbacks remove entries from whatever list is current when
     * they arrive.
     */
    private List<PCMFileInfo> pcmFileInfoList = new ArrayList<>();

    public UploadWakeupWordsService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works through startService intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initCacheUpload();
    }

    /**
     * 需要缓存上传的pcm数据获取
     */
    private void initCacheUpload(){
        // Each call replaces pcmFileInfoList and uploads every stored entry again, including ones
        // whose earlier upload has not answered yet.
        String json = (String) SharedPreferencesUtils.getInstance(this).getData(KEY_WAKEUP_WORDS_PCM_INFO, "[]");
        Log.i("aaaa", "json---->"+json);
        if(json != null){
            Gson gson = new Gson();
            pcmFileInfoList = gson.fromJson(json, new TypeToken<List<PCMFileInfo>>(){}.getType());
            if(pcmFileInfoList != null && !pcmFileInfoList.isEmpty()){
                for(final PCMFileInfo pcmFileInfo : pcmFileInfoList){
                    uploadPcmData(pcmFileInfo);
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null){
            String fileName = intent.getStringExtra("fileName");
            final boolean isTypeXiaobao = intent.getBooleanExtra("isTypeXiaobao", false);
            if(fileName != null){
                // The new entry is appended and saved before the reload below, so it stays stored
                // if the upload fails and is included in this round of uploads. On a JSON error
                // nothing is saved, but the reload still runs.
                String json = (String) SharedPreferencesUtils.getInstance(this).getData(KEY_WAKEUP_WORDS_PCM_INFO, "[]");
                if(json != null){
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("fileName", fileName);
                        jsonObject.put("isTypeXiaobao", isTypeXiaobao);
                        jsonArray.put(jsonObject);
                        SharedPreferencesUtils.getInstance(this).saveData(KEY_WAKEUP_WORDS_PCM_INFO, jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                initCacheUpload();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 上传pcm数据
     *
     * @param pcmFileInfo
     */
    private void uploadPcmData(final PCMFileInfo pcmFileInfo) {

        boolean isTypeXiaobao = pcmFileInfo.isTypeXiaobao();
        String fileName = pcmFileInfo.getFileName();
        String sampleDir = "baiduASR";
        // Same path rule as the fragment's deleteEmptyPCM: the baiduASR folder on external
        // storage, falling back to the app's external files folder. For file a.pcm the result is
        // .../baiduASR/a.pcm.
        String voicePath = Environment.getExternalStorageDirectory().toString() + "/" + sampleDir;
        if (!FileUtil.makeDir(voicePath)) {
            voicePath = getExternalFilesDir(sampleDir).getAbsolutePath();
            if (!FileUtil.makeDir(voicePath)) {
                throw new RuntimeException("创建临时目录失败 :" + voicePath);
            }
        }
        voicePath += ("/" + fileName);

        // A missing file returns without touching the queue, so its entry stays stored and is
        // skipped again on each reload.
        if (!fileIsExists(voicePath)) {
            return;
        }

        String sn = "";
        String rid = "";
        if (isTypeXiaobao) {
            sn = DevInfo.getSNNumberForWakeUpWords(this);
        } else {
            sn = DevInfo.getSNNumberForWakeUpWordsNormal(this);
        }

        final String finalVoicePath = voicePath;
        HttpUtil.getInstance().runJsonPostMethod(sn, rid, FileConstants.TYPE_AUDIO_FINAL, voicePath, new IHttpCallbackListener() {
            @Override
            public void onSuccessCallBack(String result) {
                try {
                    int errNo = new JSONObject(result).getInt("err_no");
                    // A non-zero err_no, like a failure callback, leaves the entry queued for a
                    // later start.
                    if (errNo == 0) {
                        try {
                            // Removed by file name: a later start may have reloaded the list
                            // with new copies of the entries still in flight.
                            for (Iterator<PCMFileInfo> it = pcmFileInfoList.iterator(); it.hasNext(); ) {
                                if (pcmFileInfo.getFileName().equals(it.next().getFileName())) {
                                    it.remove();
                                }
                            }
                            File f = new File(finalVoicePath);
                            if (f.exists()) {
                                f.delete();
                            }
                            Gson gson = new Gson();
                            String json = gson.toJson(pcmFileInfoList);
                            SharedPreferencesUtils.getInstance(UploadWakeupWordsService.this).saveData(KEY_WAKEUP_WORDS_PCM_INFO, json);
                            if(pcmFileInfoList.isEmpty()){
                                stopSelf();
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureCallBack(Throwable throwable) {

            }
        });
    }

    /**
     * 判断文件是否存在
     *
     * @param strFile 文件路径加文件名
     */
    public boolean fileIsExists(String strFile) {

        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
