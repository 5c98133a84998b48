/*
 * Reads and writes one integer debug flag in the private "debug_status" SharedPreferences file,
 * under the key "open_debug". getDebug returns 0 until setDebug has stored a value.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareDebugUtils {
    public static String statusKey = "debug_status";
    public static class Key {
        public static String status = "open_debug";
    }

    // 内置的debug
    public static int getDebug(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(statusKey, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(Key.status, 0);
    }

    public static void setDebug(Context context , int i){
        SharedPreferences sharedPreferences = context.getSharedPreferences(statusKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(Key.status , i);
        // commit() writes synchronously, so a getDebug right after this call sees the new value.
        editor.commit();
    }
}
