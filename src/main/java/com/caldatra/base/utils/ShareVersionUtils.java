/*
 * Saves and reads one int in a private SharedPreferences file, returning 0 when nothing has been
 * stored.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用版本号
 */
public class ShareVersionUtils {
    /**
     * Despite its name, this holds the preferences file name, and statusHeight holds the key
     * inside that file.
     */
    public static String statusBarHeight = "app_version";
    public static String statusHeight = "version";

    public static int getValue(Context context) {
        SharedPreferences sp = context.getSharedPreferences(statusBarHeight, Context.MODE_PRIVATE);
        return sp.getInt(statusHeight, 0);
    }

    public static void setValue(Context context, int value) {
        SharedPreferences sp = context.getSharedPreferences(statusBarHeight, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(statusHeight, value);
        // commit() writes to storage synchronously on the calling thread.
        editor.commit();
    }
}
