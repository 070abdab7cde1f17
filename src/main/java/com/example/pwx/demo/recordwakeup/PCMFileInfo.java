/*
 * Holds one queued wake-word recording: the pcm file name and a type flag. It is stored as JSON in
 * preferences and read back through Gson.
 */
package com.example.pwx.demo.recordwakeup;

/**
 * 上传唤醒词pcm文件类
 */
public class PCMFileInfo {
    private boolean isTypeXiaobao;

    private String fileName;

    public boolean isTypeXiaobao() {
        return isTypeXiaobao;
    }

    public void setTypeXiaobao(boolean typeXiaobao) {
        isTypeXiaobao = typeXiaobao;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
