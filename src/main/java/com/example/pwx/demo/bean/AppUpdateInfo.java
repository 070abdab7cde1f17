package com.example.pwx.demo.bean;

/**
 * Newest app version on the server: versionCode has a one-letter prefix ("V1.0.1"), downloadUrl is a path.
 */
public class AppUpdateInfo {
    private String versionCode;
    private String description;
    private String downloadUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
