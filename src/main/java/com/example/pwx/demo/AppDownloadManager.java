/*
 * downloadApk resets the byte counters and starts a thread that streams the URL into title.apk,
 * adding each chunk to currentByte and posting progress. On success the total is set to the bytes
 * read, a last progress is posted, and a broadcast limited to this package is sent, which the
 * registered receiver answers with installApk. On an IOException the thread logs the error and
 * deletes the file, and no broadcast is sent. The caller calls registerReceiver before the
 * download ends and unRegisterReceiver after it, and calls resume and onPause from its own
 * lifecycle.
 */
package com.example.pwx.demo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.example.pwx.demo.utl.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 功能：下载新版本 APK，下载完成后打开安装界面。
 * The APK is fetched on a background thread into the app's external Download folder. Progress
 * reaches the listener on the main thread while the screen is resumed (resume / onPause); the
 * completion broadcast opens the installer while the receiver is registered.
 */
public class AppDownloadManager {

    private static final String TAG = "AppDownloadManager";
    private static final String ACTION_DOWNLOAD_COMPLETE = "com.example.pwx.demo.action.APK_DOWNLOAD_COMPLETE";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnUpdateListener updateListener;
    private File apkFile;
    /**
     * Volatile because the download thread writes these fields and the main thread reads them.
     */
    private volatile int currentByte;
    private volatile int totalByte;
    private volatile boolean started;
    private volatile boolean progressPosted;
    /**
     * Starts true, so progress is shown before any onPause.
     */
    private boolean resumed = true;

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            installApk();
        }
    };

    public interface OnUpdateListener {
        void update(int currentByte, int totalByte);
    }

    public AppDownloadManager(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    public void setUpdateListener(OnUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void downloadApk(final String apkUrl, String title, String desc) {
        LogUtil.i(TAG, desc + ": " + apkUrl);
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), title + ".apk");
        apkFile = file;
        currentByte = 0;
        // -1 stands for an unknown length until the connection reports one.
        totalByte = -1;
        // Set before the thread starts, so deliverProgress passes from the first chunk on; nothing
        // here resets it.
        started = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(apkUrl, file);
            }
        }).start();
    }

    private void download(String apkUrl, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // getContentLength gives -1 when the server sends no length, so the listener can
                // see -1 as the total until the end.
                totalByte = connection.getContentLength();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    currentByte += n;
                    postProgress();
                }
            } finally {
                connection.disconnect();
            }
            // E.g. with no length sent, the total is -1 during the download and equals the bytes
            // read afterwards, so the last update shows the download as complete.
            totalByte = currentByte;
            postProgress();
            // setPackage limits delivery to this app, where downloadReceiver is listening.
            context.sendBroadcast(new Intent(ACTION_DOWNLOAD_COMPLETE).setPackage(context.getPackageName()));
        } catch (IOException e) {
            LogUtil.e(TAG, "download failed: " + e);
            // The partial file is removed, so installApk finds no file if it is called later.
            file.delete();
        }
    }

    /**
     * At most one progress message waits on the main thread; it reports the latest byte counts.
     */
    private void postProgress() {
        // Only the download thread calls this, so the check and the set cannot race. E.g. if 50
        // chunks arrive before the main thread runs, one message is queued, and it reports the
        // counts as they are when it runs.
        if (progressPosted) {
            return;
        }
        progressPosted = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Cleared before delivering, so a chunk read during delivery queues a new message.
                progressPosted = false;
                deliverProgress();
            }
        });
    }

    private void deliverProgress() {
        // While paused, updates are dropped; resume delivers the latest counts once.
        if (started && resumed && updateListener != null) {
            updateListener.update(currentByte, totalByte);
        }
    }

    private void installApk() {
        // Returns quietly when no download was started or the file was deleted.
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile)
                : Uri.fromFile(apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from the application context, and the read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public void resume() {
        resumed = true;
        deliverProgress();
    }

    public void onPause() {
        resumed = false;
    }

    public void registerReceiver() {
        context.registerReceiver(downloadReceiver, new IntentFilter(ACTION_DOWNLOAD_COMPLETE));
    }

    public void unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // call this only after registerReceiver.
        context.unregisterReceiver(downloadReceiver);
    }
}
