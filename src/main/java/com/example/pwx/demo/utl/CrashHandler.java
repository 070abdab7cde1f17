/*
 * Handles any uncaught exception in the process. init stores the settings and installs itself as
 * the default handler, keeping the previous handler. On a crash it logs the throwable, then either
 * passes it to that previous handler or schedules the restart activity with AlarmManager and kills
 * its own process. init must run before any crash, since the restart path needs the stored context
 * and activity class.
 */
package com.example.pwx.demo.utl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

/**
 * 功能：全局未捕获异常处理。记录异常后在 restartDelay 毫秒后重新打开 restartActivity 并结束当前进程；
 * passToSystem 为 true 时改为交给系统默认处理（不重启）。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    /**
     * Created lazily under the class lock, so every caller of getInstance shares one handler and
     * its settings.
     */
    private static CrashHandler instance;

    private Context context;
    private boolean isDebug;
    private boolean passToSystem;
    private long restartDelay;
    private Class<?> restartActivity;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context, boolean isDebug, boolean passToSystem, long restartDelay, Class<?> restartActivity) {
        // The application context is kept so that no Activity is held after it is destroyed.
        this.context = context.getApplicationContext();
        this.isDebug = isDebug;
        this.passToSystem = passToSystem;
        this.restartDelay = restartDelay;
        this.restartActivity = restartActivity;
        // Calling init again only updates the settings; without this check defaultHandler could
        // become this handler, and passing a crash on would call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // 调试版记录完整堆栈，正式版只记录异常信息
        LogUtil.e(TAG, isDebug ? Log.getStackTraceString(throwable) : String.valueOf(throwable));
        // If there is no earlier handler, passToSystem is ignored and the app restarts.
        if (passToSystem && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
            return;
        }
        Intent intent = new Intent(context, restartActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE only exists from API 23, so older devices get FLAG_ONE_SHOT alone.
        int flags = PendingIntent.FLAG_ONE_SHOT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC time is wall-clock time, so a restartDelay of 2000 fires about two seconds after the
        // crash; the alarm is owned by the system and outlives this process.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + restartDelay,
                PendingIntent.getActivity(context, 0, intent, flags));
        // The process is killed only after the alarm is set; killing it first would lose the
        // restart.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
