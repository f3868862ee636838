package com.rallabex.photoframe.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags of the user interface kept across runs (for example which frames flow the remote
 * configuration chose).
 */
public class MySharedPref {

    private static final String PREF_NAME = "MySharedPref";

    private final SharedPreferences preferences;

    public MySharedPref(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setPreferenceValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getPreferenceValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
