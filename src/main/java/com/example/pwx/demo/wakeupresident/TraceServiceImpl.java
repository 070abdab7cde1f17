package com.example.pwx.demo.wakeupresident;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.example.pwx.demo.FloatingWindowService;
import com.example.pwx.demo.IntelligentSpeechManager;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.utl.FloatingWindowUtil;

/**
 * Keep-alive service of the wake-up function. While the wake-up setting is on
 * (Contant.sShouldStopService false) it keeps the floating window service running and wake-up
 * listening going: started again at each interval, after IntelligentSpeechManager stopped it for a
 * recognition. When the setting is off it stops both and itself.
 */
public class TraceServiceImpl extends Service {

    private final Handler handler = new Handler();

    private final Runnable work = new Runnable() {
        @Override
        public void run() {
            IntelligentSpeechManager.getInstance().startHWWarkUp();
            handler.postDelayed(this, DaemonEnv.sWakeUpInterval);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(work);
        if (Contant.sShouldStopService) {
            IntelligentSpeechManager.getInstance().stopHWWarkUp();
            stopService(new Intent(this, FloatingWindowService.class));
            stopSelf();
            return START_NOT_STICKY;
        }
        FloatingWindowUtil.hideFloatingWindow(this);
        handler.post(work);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(work);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
