/*
 * Keeps several display and theme settings in one private preferences file named "share_theme".
 * Each setting has a getter that supplies its own default and a setter that saves with apply.
 * Background, cover, rotation and show type are integers, and icon color is a string. Because
 * getters read the shared preferences on every call, a value saved through a setter is seen by
 * later reads in the same process, even before it reaches disk.
 */
package com.caldatra.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareThemeUtils {

    public static String name = "share_theme";
    /**
     * main_show is the key for the show type setting, not a file name.
     */
    public static String main_show = "show_type";

    public static String key_background = "backgroundColor";
    public static String key_icon = "iconColor";
    public static String key_text = "textColor";
    public static String key_cover = "cover";
    public static String key_rotate = "rotate";
    public static String key_play_mode = "play_mode";

    /**
     * Color names of the kind that setIconColor stores as plain strings.
     */
    public static final String BLACK = "black";
    public static final String GOLD = "gold";
    public static final String RED = "red";
    public static final String BLUE = "blue";
    public static final String LIGHT_BLUE = "light_blue";
    public static final String GREEN = "green";
    public static final String ORANGE = "orange";
    public static final String WHITE = "white";

    public static int getBackground(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Returns 8 when no background has been saved.
        int background = sp.getInt(key_background, 8);
        return background;
    }

    public static String getIconColor(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The fallback text "blue" is the same value as the BLUE constant.
        String icon = sp.getString(key_icon, "blue");
        return icon;
    }

    public static void setBackground(Context ctx, int background) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key_background, background);
        // apply updates the in-memory values at once and writes to disk in the background, unlike
        // the commit used by the other preference helpers.
        editor.apply();
    }

    public static void setIconColor(Context ctx, String color) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key_icon, color);
        editor.apply();
    }

    public static int getCover(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Cover defaults to 0 when unset.
        int cover = sp.getInt(key_cover, 0);
        return cover;
    }

    public static void setCover(Context ctx, int cover) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key_cover, cover);
        editor.apply();
    }

    public static int getRotate(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Rotation defaults to 1, unlike cover, which defaults to 0.
        int cover = sp.getInt(key_rotate, 1);
        return cover;
    }

    public static void setRotate(Context ctx, int rotate) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key_rotate, rotate);
        editor.apply();
    }

    public static int getShowType(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Show type also defaults to 1 when nothing has been saved.
        int showType = sp.getInt(main_show, 1);
        return showType;
    }

    public static void setShowType(Context ctx, int showType) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(main_show, showType);
        editor.apply();
    }

}
