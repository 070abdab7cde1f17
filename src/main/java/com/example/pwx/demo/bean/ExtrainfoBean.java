package com.example.pwx.demo.bean;

import java.util.List;

/**
 * More about a foreign word.
 */
public class ExtrainfoBean {
    private List<String> relatedWords;

    public List<String> getRelatedWords() {
        return relatedWords;
    }
}
