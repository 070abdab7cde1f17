package com.example.pwx.demo.bean;

/**
 * A language of the app: its name in the current language and in itself.
 */
public class LanguageInternationalizationBean {
    private String languageName;
    private String languageInternationalization;

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageInternationalization() {
        return languageInternationalization;
    }

    public void setLanguageInternationalization(String languageInternationalization) {
        this.languageInternationalization = languageInternationalization;
    }
}
