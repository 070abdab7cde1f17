/*
 * Reads the device location from Android LocationManager and turns a GPS fix into a stored city
 * and district. isLocationEnable checks the permissions and providers and also asks for GPS
 * updates on locationListener. The listener removes itself after the first fix and hands it to
 * updateView. updateView converts the point from WGS-84 to GCJ-02 and then to BD-09, and
 * reverse-geocodes it with the Baidu GeoCoder into shared preferences. The singleton keeps the
 * first Context it was given for its whole life.
 */
package com.example.pwx.demo.utl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.pwx.demo.bean.GPS;

/**
 * 功能：定位信息
 */
public class LocationUtil {

    /**
     * Returned by getNetWorkState when no network is connected.
     */
    public static final int NETWORK_NONE = -1010101;
    private Context context;
    private static LocationUtil instance = null;
    /**
     * Non-null while a reverse lookup is pending. updateView starts a lookup only when this is
     * null, so fixes that arrive meanwhile are dropped.
     */
    private GeoCoder coder;

    /**
     * A Context passed after the first call is ignored.
     */
    public static LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }


    private LocationUtil(Context context) {
        this.context = context;
    }

    /**
     * 判断是否有网络（无线网或移动网络）
     *
     * @param context
     * @return 无网络，@NETWORK_NONE
     * 无线网络 2
     * 移动网络 1
     */
    private int getNetWorkState(Context context) {
        // Returns 2 for Wi-Fi and 1 for mobile. Disconnected networks and other connected types
        // both yield NETWORK_NONE.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) { // 当前网络是连接的
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // 当前所连接的网络可用
                return 2;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // 当前所连接的网络可用
                return 1;
            }
        } else { // 当前网络是断开的
            return NETWORK_NONE;
        }
        return NETWORK_NONE;
    }


    public Location getBestLocation() {
        Location mLocation = null;
        LocationManager mLocationManager = getLocationManager(context);
        // Calling isLocationEnable also registers for GPS updates, so each call here asks for a
        // fresh fix on top of reading the last known one.
        if (isLocationEnable()) {
            Criteria mCriteria = new Criteria();
            // An empty Criteria with enabledOnly true picks any enabled provider. If none is
            // found, the network provider's last fix is used instead.
            String mBestProvider = mLocationManager.getBestProvider(mCriteria, true);
            if (TextUtils.isEmpty(mBestProvider)) {
                mLocation = getNetWorkLocation(context);
            } else {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                // Returns only the cached last fix, which may be stale or null. It never waits for
                // a new one.
                mLocation = mLocationManager.getLastKnownLocation(mBestProvider);
            }
        }
        return mLocation;
    }

    public Location getNetWorkLocation(Context context) {
        LocationManager mLocationManager = getLocationManager(context);
        Location mLocation = null;
        // Only the coarse permission is checked, since the network provider needs nothing more.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // Returns null when the network provider is off.
        if (mLocationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            mLocation = mLocationManager
                    .getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
        }
        return mLocation;
    }


    public boolean isLocationEnable() {
        LocationManager mLocationManager = getLocationManager(context);
        // Returns false, with no updates requested, when neither location permission is granted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // Updates are requested from GPS_PROVIDER even when only the network provider is on,
            // with a 1000 ms interval and a 0.001 m distance. No Looper is passed, so the calling
            // thread must have one.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0.001f, locationListener);
            return true;
        }
        return false;
    }

    private LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * A single listener is shared by every request, so removeUpdates(this) cancels all of them at
     * once.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // One fix per request: the updates that isLocationEnable asked for end here.
            getLocationManager(context).removeUpdates(this);
            // The fix is passed on after the listener is removed, so at most one fix per request
            // reaches the lookup.
            updateView(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The last fix of the newly enabled provider may be null, and updateView ignores null.
            Location mLocation = getLocationManager(context).getLastKnownLocation(provider);
            updateView(mLocation);
            LogUtil.e("TAG", "" + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            try {
                // A failed read here is logged with the provider name, and nothing is stored.
                Location mLocation = getLocationManager(context).getLastKnownLocation(provider);
                updateView(mLocation);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("TAG", e.getMessage() + provider);
            }
        }
    };

    private void updateView(Location newLocation) {
        // A null location is skipped without any lookup.
        if (newLocation != null) {
            try {
                LogUtil.e("TAG", "经度：" + newLocation.getLongitude() + "------\n纬度：" + newLocation.getLatitude());
                // The fix is converted in order from WGS-84 to GCJ-02 and then to BD-09, which
                // gives the coordinates passed to the Baidu reverse lookup.
                GPS gcj02 = GPSConverterUtils.gps84_To_Gcj02(newLocation.getLatitude(), newLocation.getLongitude());
                GPS bd09 = GPSConverterUtils.gcj02_To_Bd09(gcj02.getLat(), gcj02.getLon());
                if (coder == null) {
                    coder = GeoCoder.newInstance();
                    coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            // The coder is freed and cleared before the checks below, so a failed
                            // or empty result still allows the next lookup.
                            coder.destroy();
                            // The next fix sends a new lookup, so the city follows the user.
                            coder = null;
                            if (reverseGeoCodeResult == null || reverseGeoCodeResult.getLocation() == null) {
                                return;
                            }
                            // Only an error-free result overwrites city and district, and
                            // otherwise the earlier stored values remain.
                            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                                SharedPreferencesUtil.getInstance().put("city", reverseGeoCodeResult.getAddressDetail().city);
                                SharedPreferencesUtil.getInstance().put("district", reverseGeoCodeResult.getAddressDetail().district);
                            }
                        }
                    });
                    // Asks for the address within 500 m of the converted point, and the result
                    // comes back in the listener above.
                    coder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(bd09.getLat(), bd09.getLon())).radius(500));
                }
            } catch (Exception e) {
                // Any exception in conversion or lookup setup is printed and logged, and nothing
                // is stored.
                e.printStackTrace();
                LogUtil.e("TAG", "" + e.getMessage());
            }
        }
    }
}
