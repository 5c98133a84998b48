package com.caldatra.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last lists the picture screens fetched (as JSON) and the last LoL skin address, kept so a
 * screen shows them again at once when it opens.
 */
public class ShareHanUtils {

    /**
     * Name of the preferences file. Renaming it loses everything saved under the old name.
     */
    public static String title = "han_sp";
    public static String keyAcg = "acg_list";
    public static String keyXjh = "xjh_list";
    public static String keyBing = "bing_list";
    public static String keyKatong = "katong_list";
    public static String keyMobile = "mobile_list";
    public static String keyPc = "pc_list";
    public static String keyScene = "scene_list";
    public static String keyLol = "lol_url";
    public static String yuanchuang = "music_list";

    /** The stored value, or "" when none has been saved. */
    public static String getValue(Context ctx, String key) {
        SharedPreferences sp = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static void setValue(Context ctx, String key, String value) {
        SharedPreferences sp = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        // commit writes before returning, so it blocks the calling thread and the value can be
        // read back at once.
        sp.edit().putString(key, value).commit();
    }
}
