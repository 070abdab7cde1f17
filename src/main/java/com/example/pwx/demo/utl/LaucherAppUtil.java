/*
 * Opens screens in other apps or in the system. The clock launch scans installed packages on a new
 * thread, keeps system packages whose name contains "clock" but not "widget", and opens the first
 * match on the main thread. The other methods start an activity by explicit component, by intent
 * action, or the screen capture activity, each with FLAG_ACTIVITY_NEW_TASK. The lazily created
 * shared instance holds the latest clock subscription, so a repeated call disposes the one before
 * it.
 */
package com.example.pwx.demo.utl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.Toast;

import com.example.pwx.demo.activity.ScreenCaptureTranslucentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LaucherAppUtil {


    private static LaucherAppUtil instance = null;

    /**
     * Subscription of the latest clock lookup, disposed before a new lookup starts.
     */
    private Disposable alarmDisposable;

    /**
     * Created lazily on first call. The constructor is public, so separate instances can still be
     * made.
     */
    public static LaucherAppUtil getInstance() {
        if (instance == null) {
            instance = new LaucherAppUtil();
        }
        return instance;
    }

    public LaucherAppUtil() {

    }


    public void LauchAlarm(Context context) {
       if(alarmDisposable!=null){
           alarmDisposable.dispose();
       }
       // The package scan runs on a new thread, and results come back on the main thread because
       // startActivity and Toast are called there.
       alarmDisposable= Observable.create(new ObservableOnSubscribe<List<PackageInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PackageInfo>> e) throws Exception {
                List<PackageInfo> allPackageInfos = context.getPackageManager().getInstalledPackages(0);
                // When the list is empty nothing is emitted, so the subscriber never runs and no
                // failure toast appears.
                if (allPackageInfos == null || allPackageInfos.size() == 0) {
                    return;
                } else {
                    List<PackageInfo> clockPackageInfos = new ArrayList<>();
                    for (int i = 0; i < allPackageInfos.size(); i++) {
                        PackageInfo tempPackageInfo = allPackageInfos.get(i);
                        // A package passes when it has the system or updated-system flag and a
                        // name containing "clock" but not "widget". For example, "a.b.deskclock"
                        // passes and "a.b.clockwidget" does not.
                        if (tempPackageInfo != null && isSystemApplication(tempPackageInfo.applicationInfo) && isClockApplication(tempPackageInfo.packageName)) {
                            clockPackageInfos.add(tempPackageInfo);
                        }
                    }
                    // An empty filtered list is still emitted, which leads to the failure toast
                    // below.
                    e.onNext(clockPackageInfos);
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<PackageInfo>>() {
            @Override
            public void accept(List<PackageInfo> clockPackageInfos) throws Exception {
                if (clockPackageInfos != null && clockPackageInfos.size() != 0) {
                    try {
                        // The first match in getInstalledPackages order is used. Any exception
                        // from building or starting the launch intent shows the failure toast.
                        Intent startSysClockIntent = context.getPackageManager().getLaunchIntentForPackage(clockPackageInfos.get(0).packageName);
                        context.startActivity(startSysClockIntent);
                    } catch (Exception e) {
                        Toast.makeText(context, "启动系统闹钟失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "启动系统闹钟失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 判断是否系统应用
     * @param applicationInfo
     * @return
     */
    private boolean isSystemApplication(ApplicationInfo applicationInfo) {
        boolean isSystemApp = false;
        // Either flag is enough, so preinstalled apps that were later updated also count.
        if (applicationInfo != null && ((applicationInfo.flags & applicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 || (applicationInfo.flags & applicationInfo.FLAG_SYSTEM) != 0)) {
            isSystemApp = true;
        }
        return isSystemApp;
    }

    /**
     * 判断是否时钟起闹应用
     * @param packageName:包名
     * @return
     */
    private boolean isClockApplication(String packageName) {
        boolean isClockApp = false;
        if (packageName != null && packageName.contains("clock") && (!packageName.contains("widget"))) {
            isClockApp = true;
        }
        return isClockApp;
    }


    /**
     * 通过排包名和界面名 打开第三方应用Activity
     * @param context：上下文
     * @param packageName：包名
     * @param activtyName：界面名字
     */
    public void openAppActivityByActivityName(Context context,String packageName,String activtyName) {
        try{
            // Any failure to start the activity is only printed.
            ComponentName componentName = new ComponentName(packageName, activtyName);// 锁定第三方应用包名和对应界面

            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 通过添加Action打开系统界面：屏保界面和桌面设置界面
     * @param context
     * @param actionDreamSettings:屏幕保护设置界面Action
     */
    public void openActivityByAction(Context context, String actionDreamSettings) {
        // This has no try/catch, so an exception from startActivity, such as no activity handling
        // the action, reaches the caller.
        Intent intent = new Intent(actionDreamSettings);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 截屏
     */
    public void screenShot(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the capture screen.
        Intent intent = new Intent(context, ScreenCaptureTranslucentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
