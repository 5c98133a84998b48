package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldatra.base.LeanCloudApp;

/**
 * The stored app-check state: 1 means this copy must not run (the base classes then run the
 * process check). It reads 0 until a check result is stored under "check".
 */
public class AppCheckUtils {
    private static final String FILE = "app_check";
    private static final String KEY = "check";
    private static AppCheckUtils instance;

    public static AppCheckUtils getInstance() {
        if (instance == null) {
            synchronized (AppCheckUtils.class) {
                if (instance == null) {
                    instance = new AppCheckUtils();
                }
            }
        }
        return instance;
    }

    private SharedPreferences preferences() {
        // Looked up on every call rather than held, so the singleton keeps no Context.
        return LeanCloudApp.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public int getCheck() {
        // A missing key reads 0, the state in which this copy may run.
        return preferences().getInt(KEY, 0);
    }
}
