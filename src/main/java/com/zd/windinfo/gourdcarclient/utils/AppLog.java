package com.zd.windinfo.gourdcarclient.utils;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class AppLog {

    private static final String TAG = "GourdCarClient";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
