package com.example.pwx.demo.bean;

/**
 * One pronunciation of a Chinese character with its meaning.
 */
public class YinyiBean {
    private String sound;
    private String meaning;

    public String getSound() {
        return sound;
    }

    public String getMeaning() {
        return meaning;
    }
}
