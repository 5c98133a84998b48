/*
 * Saves and reads an image playback style as one integer in a private preferences file. The six
 * constants 0 to 5 name the styles.
 */
package com.caldatra.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreUtils {

    public static String title = "image_play_way";
    public static String key = "play_way";

    public static int Slide_Mode = 0;
    public static int Horizontal_Fast_Mode = 1;
    public static int Horizontal_Slow_Mode = 2;
    public static int Vertical_Fast_Mode = 3;
    public static int Vertical_Slow_Mode = 4;
    public static int Filter_Mode = 5;

    public static int getPlayWay(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        // The default of 0 is Slide_Mode, returned when no style has been saved.
        int way = sp.getInt(key, 0);
        return way;
    }

    /**
     * sortMode is written unchecked, so a value outside 0 to 5 is kept and later returned
     * unchanged. commit blocks until the write finishes.
     */
    public static void setPlayWay(Context ctx, int sortMode) {
        SharedPreferences sp = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, sortMode);
        editor.commit();
    }

}
