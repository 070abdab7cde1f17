/*
 * Checks the server for a newer app version and, if there is one, shows a dialog the user cannot
 * dismiss without choosing. Choosing to update clears cached response rows on a background thread
 * and starts an APK download, with its progress shown in a second dialog. One instance is kept in
 * a static field and tied to a single Activity. getInstance replaces that instance when a
 * different Activity is passed, and release clears it only for the Activity that owns it. The
 * receiver flag is static, so it is shared by all instances and not kept per download manager.
 */
package com.example.pwx.demo.utl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.pwx.demo.AppDownloadManager;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AppUpdateInfo;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.widget.AlertDialog;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

/**
 * 功能：检查是否需要更新应用
 */
public class CheckUpdateVersionUtil {

    /**
     * Shared instance, bound to the Activity it was created with.
     */
    private static CheckUpdateVersionUtil instance = null;

    private Activity context;

    private AppDownloadManager appDownloadManager;

    /**
     * Set by registerReceiver and cleared by unRegisterReceiver, so the receiver is registered at
     * most once while the flag is true.
     */
    public static  boolean isRegisterReceiver=false;

    @SuppressLint("CheckResult")
    public CheckUpdateVersionUtil(Activity context) {
        this.context = context;
        appDownloadManager=new AppDownloadManager(context);
    }

    /**
     * The Activity is compared by reference, so a new Activity always gets a new instance with its
     * own AppDownloadManager.
     */
    public static CheckUpdateVersionUtil getInstance(Activity context) {
        if (instance == null || instance.context != context) {
            instance = new CheckUpdateVersionUtil(context);
        }
        return instance;
    }

    /**
     * 页面销毁时释放实例，不再持有该页面
     */
    public static void release(Activity context) {
        // The reference check stops a finishing Activity from clearing an instance that a newer
        // Activity now owns.
        if (instance != null && instance.context == context) {
            instance = null;
        }
    }


    /**
     * 获取服务器APP信息
     */
    @SuppressLint("CheckResult")
    public void getServerAPPVerisonInfor() {
        // The first consumer handles the version info and the second handles any error from the
        // request.
        MainImplAPI.getAppVersionInfor(context).subscribe(new Consumer<AppUpdateInfo>() {
            @Override
            public void accept(AppUpdateInfo appUpdateInfo) throws Exception {
                try {
                    if (appUpdateInfo != null && appUpdateInfo != null) {
                        // substring(1) drops the first character of the server code before the
                        // comparison, so "v1.2.3" becomes "1.2.3". An empty code throws
                        // StringIndexOutOfBoundsException, which the catch below prints.
                        if (appUpdateInfo.getVersionCode() != null && CommonUtil.checkVersion(appUpdateInfo.getVersionCode().substring(1), AppUtil.getVersion(context, "name"))) {
                            // A null or empty description falls back to the joined
                            // update_version_msg array.
                            new AlertDialog(context).init().setTitle("版本更新")
                                    .setMsg(appUpdateInfo.getDescription()!=null&&!TextUtils.isEmpty(appUpdateInfo.getDescription())?appUpdateInfo.getDescription():getUpateVerionMsg(context))
                                    .setPositiveButton("更新", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Room queries run off the main thread here, and the
                                            // cached responses are deleted only when the current
                                            // language index has at least one row.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int position= CommonConfig.getLanguageTypeIndex();
                                                    if(ResposeDatabase.getInstance().getResponseDao().getAllResponseResultCount(position)>0) {
                                                        ResposeDatabase.getInstance().getResponseDao().deleteAllResponseResult();
                                                    }
                                                }
                                            }).start();
                                            // This is not ordered after the delete thread, so the
                                            // download starts while the delete may still be
                                            // running.
                                            showUpdateDialog(appUpdateInfo);
                                        }
                                    }).setCancelable(false)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request is only logged, and the user sees nothing.
                LogUtil.e("TAG", "" + throwable.getMessage());
            }
        });
    }

    /**
     * 获取更新的信息
     * @param context
     * @return
     */
    private String getUpateVerionMsg(Context context) {
        // Entries are joined with no separator, and an empty array yields "".
        StringBuffer stringBuffer = new StringBuffer();
        List<String> versionMsgs = Arrays.asList(context.getResources().getStringArray(R.array.update_version_msg));
        for (String s : versionMsgs) {
            stringBuffer.append(s);
        }
        return stringBuffer.toString();
    }

    /**
     * 显示更新对话框
     * @param updateInfo：更新信息实体类
     */
    final void showUpdateDialog(AppUpdateInfo updateInfo) {
        // Horizontal progress dialog that follows the download through the listener below.
        final AppUpdateDialog dialog = new AppUpdateDialog(context);
        dialog.setAppUpdateInfo(updateInfo);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        appDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
            @Override
            public void update(int currentByte, int totalByte) {
                dialog.setProgress(currentByte, totalByte);
                // The totalByte != 0 check stops an early 0/0 report from closing the dialog. It
                // is dismissed only when the byte counts match at completion.
                if(currentByte == totalByte&&totalByte!=0){
                    dialog.dismiss();
                }
            }
        });
        // The full URL is the fixed host prefix plus the server-supplied path, and the app name
        // from resources is used as the title.
        appDownloadManager.downloadApk("http://203.0.113.1:8001" + updateInfo.getDownloadUrl(), context.getResources().getString(R.string.app_name),"版本更新");

        // The dialog cannot be closed by touching outside it or pressing back, so only the
        // completion check above dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Passes the host Activity's resume to the download manager.
     */
    public void onDownLoadResume(){
        if(appDownloadManager!=null)
        appDownloadManager.resume();
    }

    /**
     * Passes the host Activity's pause to the download manager.
     */
    public void onDownLoadPause(){
        if(appDownloadManager!=null)
        appDownloadManager.onPause();
    }
    public void unRegisterReceiver(){
        // Unregisters only while the flag is set, then clears it, so a repeated call does nothing.
        if(appDownloadManager!=null&isRegisterReceiver){
            appDownloadManager.unRegisterReceiver();
            isRegisterReceiver=false;
        }
    }

    public void registerReceiver() {
        // Because the flag is static, once any instance registers, this call on another instance
        // is skipped until unRegisterReceiver runs.
        if(appDownloadManager!=null&&!isRegisterReceiver) {
            appDownloadManager.registerReceiver();
            isRegisterReceiver=true;
        }
    }

}
