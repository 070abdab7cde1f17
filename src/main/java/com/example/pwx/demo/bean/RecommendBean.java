package com.example.pwx.demo.bean;

/**
 * A recommended question that the answer card offers; asked again with its bot key and type.
 */
public class RecommendBean {
    private String query;
    private String bot_key;
    private String type;

    public String getQuery() {
        return query;
    }

    public String getBot_key() {
        return bot_key;
    }

    public String getType() {
        return type;
    }
}
