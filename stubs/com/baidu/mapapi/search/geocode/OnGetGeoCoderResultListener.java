package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu Map SDK geocoding listener; results arrive on the main thread.
 */
public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
