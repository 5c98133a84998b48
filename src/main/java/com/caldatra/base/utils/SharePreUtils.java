/*
 * Reads and writes a single int in a private SharedPreferences file, with the file name and key
 * supplied by the caller; a missing key returns 0. statusBarHeight and Key.statusHeight form a
 * ready-made file and key pair for a status bar height.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreUtils {
    public static String statusBarHeight = "status_bar_status";
    public static class Key {
        public static String statusHeight = "height";
    }

    public static int getSharePreference(Context context , String key, String sharekey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(sharekey, 0);
    }

    public static void setSharePreferencee(Context context , String key ,String sharekey, int index){
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(sharekey, index);
        // commit() blocks until the value is written, so a following getSharePreference with the
        // same key and sharekey sees it.
        editor.commit();
    }

}
