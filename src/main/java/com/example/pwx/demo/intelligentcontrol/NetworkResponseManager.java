/*
 * Starts a bot query. It stops current speech and, when the location permission flag is set, adds
 * the device's best known location. It then hands the question, bot key and type to ControlByZH
 * together with the caller's callback.
 */
package com.example.pwx.demo.intelligentcontrol;

import android.content.Context;
import android.location.Location;

import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.tts.TtsUtil;
import com.example.pwx.demo.utl.LocationUtil;

import java.util.Map;

public class NetworkResponseManager {
    /**
     * Kept between calls; when the permission flag is false it is not refreshed, so a previous
     * location or null is passed on.
     */
    private Location locationBean = null;
    private RequestQueryResult requestQueryResult;

    /**
     * 对接机器人，查询答案
     */
    public void queryAnswer(Context context, String question, String botKey, String botType, RequestQueryResult result) {
        try {
            // Stops ongoing speech so that an old answer does not play over the new query.
            TtsUtil.getInstance().stop();  //停止合成
            if (Contant.isApplyLocationPermission) {
                locationBean = LocationUtil.getInstance(context).getBestLocation();
            }
            ControlByZH control = ControlByZH.getIntance();
            control.doControl(context, question, botKey,botType,result,locationBean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Callback that receives the query parameters, with the location as a map.
     */
    public interface RequestQueryResult{
        void query(String question, String botKey, String botType,Map<String, Object> location) ;
    }
}
