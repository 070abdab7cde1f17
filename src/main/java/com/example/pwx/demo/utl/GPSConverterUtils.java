/*
 * Converts coordinates between WGS-84, GCJ-02 and BD-09. The WGS-84 to GCJ-02 step adds
 * polynomial-plus-sine offsets, computed around the point (lon 105, lat 35). It then scales those
 * offsets from metres to degrees on the Krasovsky ellipsoid. The two BD-09 methods are closed-form
 * and apply no China bounds check.
 */
package com.example.pwx.demo.utl;

import com.example.pwx.demo.bean.GPS;

/**
 * 功能：坐标系转换
 * WGS-84: GPS 坐标；GCJ-02: 国测局坐标（火星坐标）；BD-09: 百度坐标。
 * Points outside China carry no offset and are returned unchanged by the WGS-84 to GCJ-02 step.
 */
public class GPSConverterUtils {

    private static final double PI = Math.PI;
    /**
     * Used only by the BD-09 pair as the angular factor of their small sine and cosine
     * corrections.
     */
    private static final double X_PI = PI * 3000.0 / 180.0;
    /** Krasovsky 1940 ellipsoid: semi-major axis and eccentricity squared. */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * WGS-84 to GCJ-02
     */
    public static GPS gps84_To_Gcj02(double lat, double lon) {
        // For example, lat 51.5, lon -0.1 has lon < 72.004, so it comes back unchanged; lat 1.0,
        // lon 103.8 falls inside and is shifted.
        if (outOfChina(lat, lon)) {
            return new GPS(lat, lon);
        }
        // Both offset functions take the distance from lon 105, lat 35: x = lon - 105, y = lat -
        // 35.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // magic * sqrtMagic is (1 - e² sin²φ)^1.5, so the divisor is the meridian radius of
        // curvature times π/180, which turns the offset into degrees of latitude.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        // A / sqrtMagic is the prime-vertical radius; multiplying by cos(lat) gives the radius of
        // the parallel, used for degrees of longitude.
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new GPS(lat + dLat, lon + dLon);
    }

    /**
     * GCJ-02 to BD-09
     */
    public static GPS gcj02_To_Bd09(double lat, double lon) {
        // The polar radius and angle of (lon, lat) are nudged by terms that depend on the point
        // itself, and the result is then shifted by fixed amounts.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new GPS(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /**
     * BD-09 to GCJ-02
     */
    public static GPS bd09_To_Gcj02(double lat, double lon) {
        // The fixed shift is removed first, and the corrections are subtracted using the shifted
        // point. The result therefore only approximates the exact inverse of gcj02_To_Bd09.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new GPS(z * Math.sin(theta), z * Math.cos(theta));
    }

    private static boolean outOfChina(double lat, double lon) {
        // A rough bounding box, not a border test: any point inside the rectangle is treated as in
        // China.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
