/*
 * Wraps one private preferences file in a singleton that is made on first use and bound to the
 * application context. Values are written and read through a type switch on Boolean, Integer, Long
 * and Float, and every other type is handled as a string. The static overloads do this on any
 * SharedPreferences, and the instance methods pass their own file to them.
 */
package com.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the common library. getData returns a value of the default's type.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "common_lib_data";
    private static SharedPreferencesUtils instance;
    private final SharedPreferences preferences;

    private SharedPreferencesUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads cannot both create an instance; calls after the first ignore
     * their context argument.
     */
    public static synchronized SharedPreferencesUtils getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton does not hold on to the activity
            // that passed it.
            instance = new SharedPreferencesUtils(context.getApplicationContext());
        }
        return instance;
    }

    public void saveData(String key, Object value) {
        saveData(preferences, key, value);
    }

    /** Stores the value under its own type (as text when it is none of boolean, int, long, float). */
    public static void saveData(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored as their toString text, e.g. a Double 1.5 is stored as "1.5".
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // getData right after sees the new value.
        editor.apply();
    }

    public Object getData(String key, Object defValue) {
        return getData(preferences, key, defValue);
    }

    /** Reads a value of the default's type. */
    public static Object getData(SharedPreferences preferences, String key, Object defValue) {
        // The type is chosen by the default, not by what is stored, so defValue must be null, a
        // String or one of the four boxed types; reading a key of another stored type with such a
        // default throws ClassCastException.
        if (defValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return preferences.getFloat(key, (Float) defValue);
        }
        return preferences.getString(key, (String) defValue);
    }
}
