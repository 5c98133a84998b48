/*
 * Saves and reads a grid animation mode as an integer in a private preferences file. The constants
 * name the modes, and Mode starts as the slide mode.
 */
package com.caldatra.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreAnimationUtils {

    public static String title = "grid_view_anim";
    public static String key = "grid__anim";

    public static int ROTATE_MODE = 1;
    public static int SCALE_MODE = 2;
    public static int Slide_MODE = 0;
    public static int Mode = Slide_MODE;

    public static int getAnim(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        // The default of 0 equals Slide_MODE, so a fresh install reads back the slide animation.
        int anim = sp.getInt(key, 0);
        return anim;
    }

    /**
     * Any int is stored as given, even one outside the mode constants.
     */
    public static void setAnim(Context ctx, int sortMode) {
        SharedPreferences sp = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, sortMode);
        editor.commit();
    }

}
