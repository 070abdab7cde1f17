package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the Baidu Map SDK geocoder: a reverse geocoding request asks Baidu's web service
 * (GET http://api.map.baidu.com/reverse_geocoding/v3/, answered here by the stand-in server) on a
 * background thread and hands the result to the listener on the main thread. After destroy() no
 * result is delivered any more.
 */
public class GeoCoder {

    private static final String URL = "http://api.map.baidu.com/reverse_geocoding/v3/";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private volatile boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ReverseGeoCodeResult result = request(option);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed && listener != null) {
                            listener.onGetReverseGeoCodeResult(result);
                        }
                    }
                });
            }
        }).start();
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static ReverseGeoCodeResult request(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(URL + "?location="
                    + option.location.latitude + "," + option.location.longitude
                    + "&coordtype=bd09ll&radius=" + option.radius + "&output=json").openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                JSONObject json = new JSONObject(out.toString("UTF-8"));
                if (json.optInt("status", -1) != 0) {
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    return result;
                }
                JSONObject component = json.getJSONObject("result").getJSONObject("addressComponent");
                result.addressDetail.city = component.optString("city");
                result.addressDetail.district = component.optString("district");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
        }
        return result;
    }
}
