/*
 * Read-only record of one place result. Every figure, including star, distance, comment count and
 * average price, is kept as text, so callers must parse before comparing or sorting. No setter or
 * constructor assigns a field here.
 */
package com.example.pwx.demo.bean;

/**
 * A place nearby (a restaurant, a shop).
 */
public class POIBean {
    private String star;
    private String name;
    private String series;
    private String distance;
    private String area;
    private String street;
    private String comment_num;
    private String average_price;

    public String getStar() {
        return star;
    }

    public String getName() {
        return name;
    }

    public String getSeries() {
        return series;
    }

    public String getDistance() {
        return distance;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getAverage_price() {
        return average_price;
    }
}
