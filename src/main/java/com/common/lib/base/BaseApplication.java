/*
 * Keeps the application object in a static field, set in onCreate, and a list of activities kept
 * by lifecycle callbacks: an activity is added when it is created and removed when it is
 * destroyed. exit() works from that list, finishing each listed activity before it ends the
 * process.
 */
package com.common.lib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Application base: holds the running instance and the open activities, so that exit() can
 * close them all and end the process.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate has run, so getInstance returns null before then.
     */
    private static BaseApplication instance;
    private final List<Activity> activities = new LinkedList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * 关闭所有页面并退出应用
     */
    public void exit() {
        // Walks a copy, because onActivityDestroyed removes entries from the live list, and
        // removing while it is being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        // Kills this app's own process, so nothing after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
