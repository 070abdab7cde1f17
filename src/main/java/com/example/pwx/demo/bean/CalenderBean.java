/*
 * Holds one calendar day entirely as text, so year, month and day are strings rather than numbers,
 * alongside a list of festivals. No constructor or setter fills the fields, so they are populated
 * reflectively, and a value that was never filled stays null.
 */
package com.example.pwx.demo.bean;

import java.util.List;

/**
 * One day of the calendar answer, solar and lunar.
 */
public class CalenderBean {
    private String id;
    private String year;
    private String month;
    private String day;
    private String jieqi;
    private String cnmonth;
    private String cnday;
    private String hyear;
    private String animal;
    private String week;
    /**
     * May be null. The getter returns the stored list itself, not a copy.
     */
    private List<String> festival;

    public String getId() {
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getJieqi() {
        return jieqi;
    }

    public String getCnmonth() {
        return cnmonth;
    }

    public String getCnday() {
        return cnday;
    }

    public String getHyear() {
        return hyear;
    }

    public String getAnimal() {
        return animal;
    }

    public String getWeek() {
        return week;
    }

    public List<String> getFestival() {
        return festival;
    }
}
