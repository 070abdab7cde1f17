/*
 * Nested holders mirror the reply's shape: status, then result, then location. Reaching the
 * coordinates takes getResult().getLocation(), and each step can be null because nothing here
 * assigns it.
 */
package com.example.pwx.demo.bean;

/**
 * Reply of the Baidu web geocoder: status "OK" and the place's BD-09 coordinates.
 */
public class PositionBean {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }
    }

    public static class LocationBean {
        private double lat;
        /**
         * Named lng, not lon as in GPS, so copying into a GPS needs explicit mapping of each
         * value.
         */
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
