package com.example.pwx.demo.utl;

import android.text.TextUtils;

public class TextUtil {

    /**
     * The text itself, or "" for null, ready to show.
     */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }
}
