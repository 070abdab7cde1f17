/*
 * Read-only holder for one dictionary entry, whose type field decides which other fields matter.
 * No setter or constructor assigns any field here, so every getter returns whatever was filled in
 * from outside, or null.
 */
package com.example.pwx.demo.bean;

import java.util.List;

/**
 * A Chinese character, term or poem: type tells which.
 */
public class ChineseBean {
    private String type;
    /**
     * One element per reading; the list as a whole is only read in this class.
     */
    private List<YinyiBean> yinyi;
    private String num;
    private String stroke;
    private String period;
    private String author;
    private String title;

    public String getType() {
        return type;
    }

    public List<YinyiBean> getYinyi() {
        return yinyi;
    }

    public String getNum() {
        return num;
    }

    public String getStroke() {
        return stroke;
    }

    public String getPeriod() {
        return period;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }
}
