package com.example.pwx.demo.wakeupresident;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the keep-alive service given at initialize: its class and the interval at which it does
 * its work.
 */
public final class DaemonEnv {

    static Context sApp;
    public static Class<? extends Service> sServiceClass;
    static int sWakeUpInterval = 60000;

    private DaemonEnv() {
    }

    public static void initialize(Context app, Class<? extends Service> serviceClass, Integer wakeUpInterval) {
        sApp = app;
        sServiceClass = serviceClass;
        if (wakeUpInterval != null) {
            sWakeUpInterval = wakeUpInterval;
        }
    }

    /**
     * Starts the service (again); does nothing before initialize.
     */
    public static void startServiceMayBind(Class<? extends Service> serviceClass) {
        if (sApp == null) {
            return;
        }
        sApp.startService(new Intent(sApp, serviceClass));
    }
}
