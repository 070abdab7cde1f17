/*
 * Sets up app-wide state when the process starts: it stores itself and a main-thread Handler in
 * static fields, then initializes crash handling, WeChat registration, the daemon environment, the
 * release flag and analytics, and sets a fixed volume. The saved wake-up preference sets
 * Contant.sShouldStopService before the trace service start is requested.
 */
package com.example.pwx.demo;

import android.content.Context;
import android.os.Handler;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.CrashHandler;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.pwx.demo.wakeupresident.DaemonEnv;
import com.example.pwx.demo.wakeupresident.TraceServiceImpl;
import com.example.pwx.demo.weixintool.WXUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class SpeechInteractionApplication extends BaseApplication {

    /**
     * Assigned in onCreate, so it stays null before that runs.
     */
    private static SpeechInteractionApplication instance;
    /**
     * 在应用创建时于主线程创建的全局Handler
     */
    public static Handler handler;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = SpeechInteractionApplication.this;
        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // in onCreate.
        handler = new Handler();
        // 初始化CrashHandler
        CrashHandler.getInstance().init(this, BuildConfig.DEBUG, false, 0L, MainActivity.class);

        // 将应用注册到微信
        WXUtil.regToWx(this);
        // 初始化DaemonEnv
        DaemonEnv.initialize(this, TraceServiceImpl.class, 1000);
        // 通过 initIsRelease 方法获取是否为release环境
        CommonConfig.initIsRelease();

        // The flag is the inverse of the stored wake-up setting and is set before the service
        // start below.
        if(SharedPreferencesUtil.getInstance().getBoolean(Contant.OPEN_WAKEUP)){
            Contant.sShouldStopService = false;
        }else{
            Contant.sShouldStopService = true;
        }
        // Comes after DaemonEnv.initialize, which received this context and the service class.
        DaemonEnv.startServiceMayBind(TraceServiceImpl.class);

        /**
         * 友盟SDK初始化
         */
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,
                "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 根据固定参数初始化音量大小
        LauchSysAppUtil.getInstance().volumeControl(5);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Returns null if called before onCreate.
     */
    public static SpeechInteractionApplication getContext() {
        return instance;
    }
}
