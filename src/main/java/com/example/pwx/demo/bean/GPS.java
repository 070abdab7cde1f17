/*
 * Both coordinates are set once in the constructor, and there are no setters, so an instance never
 * changes after creation.
 */
package com.example.pwx.demo.bean;

/**
 * A coordinate pair (latitude, longitude).
 */
public class GPS {
    private double lat;
    private double lon;

    public GPS(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
