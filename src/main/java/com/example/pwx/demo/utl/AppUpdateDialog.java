/*
 * A progress dialog showing download progress in whole kilobytes, titled with the update's version
 * and showing its description.
 */
package com.example.pwx.demo.utl;

import android.app.ProgressDialog;
import android.content.Context;

import com.example.pwx.demo.bean.AppUpdateInfo;

/**
 * 功能：新版本下载进度对话框（以 KB 显示）
 */
public class AppUpdateDialog extends ProgressDialog {

    public AppUpdateDialog(Context context) {
        super(context);
        setProgressNumberFormat("%1d/%2d KB");
    }

    public void setAppUpdateInfo(AppUpdateInfo updateInfo) {
        setTitle(updateInfo.getVersionCode());
        setMessage(updateInfo.getDescription());
    }

    /**
     * @param totalByte 大小未知时为 -1
     */
    public void setProgress(int currentByte, int totalByte) {
        if (totalByte > 0) {
            // Rounds up, so 1500 bytes gives (1500 + 1023) / 1024 = 2 KB. A total of -1 leaves the
            // maximum unchanged.
            setMax((totalByte + 1023) / 1024);
        }
        setProgress((currentByte + 1023) / 1024);
    }
}
