/*
 * Saves and reads a playback speed string in a private preferences file under one key. Reads
 * return "1.0x" when nothing has been saved.
 */
package com.caldatra.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePlayUtils {

    public static String title = "play_sp";
    public static String key = "play_speed";

    public static String getSpeed(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        String speed = sp.getString(key, "1.0x");
        return speed;
    }

    public static void setSpeed(Context ctx, String speed) {
        SharedPreferences sp = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, speed);
        // commit writes synchronously, so the new speed is stored by the time setSpeed returns.
        editor.commit();
    }

}
