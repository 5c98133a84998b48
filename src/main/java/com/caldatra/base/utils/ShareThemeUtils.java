/*
 * Saves and reads one theme string in a private SharedPreferences file, with both methods using
 * the same file name and key fields.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 主题
 */
public class ShareThemeUtils {
    public static String theme = "share_theme";

    public static class Key {
        public static String key = "theme";
    }

    public static String getValue(Context context) {
        SharedPreferences sp = context.getSharedPreferences(theme, Context.MODE_PRIVATE);
        // An empty string comes back when no theme has been saved yet.
        return sp.getString(Key.key, "");
    }

    public static void setValue(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences(theme, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Key.key, value);
        // commit() writes to storage synchronously on the calling thread.
        editor.commit();
    }
}
