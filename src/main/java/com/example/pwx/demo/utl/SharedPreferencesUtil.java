/*
 * A single SharedPreferences file in private mode, opened once on the application context and
 * shared through getInstance. Generic reads and writes go through a library helper. Typed getters
 * read directly with fixed defaults, and remove deletes a key asynchronously.
 */
package com.example.pwx.demo.utl;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.lib.base.BaseApplication;
import com.common.lib.utils.SharedPreferencesUtils;

/**
 * The app's own key-value store, on the application context.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "speech_app_data";
    private static SharedPreferencesUtil instance;
    private final SharedPreferences preferences;

    /**
     * Private, so getInstance is the only way in and there is exactly one handle to the file.
     */
    private SharedPreferencesUtil(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance() {
        if (instance == null) {
            // The application context is used so no Activity is retained by the static instance.
            instance = new SharedPreferencesUtil(BaseApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    public void put(String key, Object value) {
        // Which value types can be stored is decided by SharedPreferencesUtils.saveData.
        SharedPreferencesUtils.saveData(preferences, key, value);
    }

    public Object getSharedPreference(String key, Object defaultValue) {
        return SharedPreferencesUtils.getData(preferences, key, defaultValue);
    }

    /**
     * A missing key yields 0. A key stored under another type makes SharedPreferences throw
     * ClassCastException.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public String getString(String key) {
        // Returns "" rather than null when the key is absent.
        return preferences.getString(key, "");
    }

    public void remove(String key) {
        // apply updates memory at once and writes to disk in the background, with no result
        // reported.
        preferences.edit().remove(key).apply();
    }
}
