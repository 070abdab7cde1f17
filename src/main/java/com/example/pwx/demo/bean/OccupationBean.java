/*
 * Carries a single occupation text value, set and read only through its one setter and getter.
 */
package com.example.pwx.demo.bean;

public class OccupationBean {
    private String Occupation;

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }
}
