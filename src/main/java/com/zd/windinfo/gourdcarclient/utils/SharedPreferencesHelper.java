package com.zd.windinfo.gourdcarclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the splash privacy consent in its own file, so clearing the login SP keeps it.
 * "0" = not yet agreed, "1" = agreed.
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "privacy_consent";
    private static final String KEY_DATA = "data";
    private final SharedPreferences preferences;

    public SharedPreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getData() {
        return preferences.getString(KEY_DATA, "0");
    }

    public void putData(String data) {
        preferences.edit().putString(KEY_DATA, data).apply();
    }
}
