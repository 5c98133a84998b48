/*
 * Maps a color name, and for icons also an icon key, to Android resource ids: a filled-circle
 * drawable, a text color resource, or one of 13 icon drawables in eight color variants. Color
 * names are the public static strings such as Blue and Gery. Each method matches them with
 * case-sensitive equals in a fixed order and falls back to a default when none match. The
 * constructor copies icon ids from the nested per-color holder classes into eight static HashMaps
 * keyed by names like "home". getColorIcon picks a map by color and then looks up the key, and
 * getInstance builds one shared object on first use.
 */
package com.caldatra.base.utils;

import com.caldatra.base.R;

import java.util.HashMap;

public class ColorChangeUtils {

    /**
     * Holds the object handed out by getInstance and stays null until its first call; the
     * constructor is public, so other instances can also exist and they all share the same static
     * maps.
     */
    private static ColorChangeUtils instance = null;

    /**
     * Color names the lookup methods accept. They are not final and each method reads them at call
     * time, so reassigning one changes which input string selects that color; matching is
     * case-sensitive, so "Blue" with a capital letter falls through to the default.
     */
    public static String Orange = "orange";
    public static String White = "white";
    public static String Blue = "blue";
    public static String Gold = "gold";
    public static String Red = "red";
    public static String Green = "green";
    public static String LightBlue = "light_blue";
    public static String Gery = "gery";
    public static String ColorTag = "";

    /**
     * One map per color from icon key to drawable id. The maps are static and empty until a
     * constructor runs; each constructor call puts the same 13 keys again, which replaces the
     * earlier values instead of adding entries, so every map stays at 13 entries.
     */
    private static final HashMap<String, Integer> goldHashMap = new HashMap<>();
    private static final HashMap<String, Integer> orangeHashMap = new HashMap<>();
    private static final HashMap<String, Integer> whiteHashMap = new HashMap<>();
    private static final HashMap<String, Integer> blueHashMap = new HashMap<>();
    private static final HashMap<String, Integer> redHashMap  = new HashMap<>();
    private static final HashMap<String, Integer> greenHashMap = new HashMap<>();
    private static final HashMap<String, Integer> lightBlueHashMap = new HashMap<>();
    private static final HashMap<String, Integer> geryHashMap = new HashMap<>();

    /**
     * Creates the shared instance lazily: the outer null test skips locking once it exists, and
     * the second test inside the class lock stops two threads that both saw null from each
     * building one.
     */
    public static ColorChangeUtils getInstance(){
        if(instance==null){
            synchronized (ColorChangeUtils.class){
                if(instance==null){
                    instance = new ColorChangeUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the drawable id of a filled circle in the given color, chosen by the color alone;
     * "red" gives the red circle, while any unmatched string such as "purple" reaches the final
     * return and gets the grey circle.
     */
    public Integer getColorThumb(String key, String color){
        // A null color yields null rather than the grey default, so a caller that unboxes the
        // result to int has to check for null first.
        if(color==null) return null;
        // equals is called on color itself, so the null test above is what keeps these comparisons
        // from throwing NullPointerException.
        if(color.equals(Blue)) return R.drawable.ic_baseline_circle_24_blue;
        if(color.equals(Orange)) return R.drawable.ic_baseline_circle_24_orange;
        if(color.equals(White)) return R.drawable.ic_baseline_circle_24_white;
        if(color.equals(Gold)) return R.drawable.ic_baseline_circle_24_gold;
        if(color.equals(Red)) return R.drawable.ic_baseline_circle_24_red;
        if(color.equals(Green)) return R.drawable.ic_baseline_circle_24_green;
        if(color.equals(LightBlue)) return R.drawable.ic_baseline_circle_24_light_blue;
        return R.drawable.ic_baseline_circle_24_gery;
    }

    /**
     * Returns a color resource id for text in the given color. There are six explicit branches and
     * no light-blue or grey branch, so "light_blue", "gery" and any unknown name all reach the
     * final return and get svg_light_blue. Green is tested before Red here, the reverse of
     * getColorThumb, which changes nothing because the names differ.
     */
    public Integer getTextColor(String key, String color){
        // Null gives null, the same as the other two lookups, so callers can treat a missing color
        // alike in all three.
        if(color == null) return null;
        if(color.equals(Blue)) return R.color.svg_blue;
        if(color.equals(Orange)) return R.color.svg_orange;
        if(color.equals(White)) return R.color.svg_white;
        if(color.equals(Gold)) return R.color.svg_gold;
        if(color.equals(Green)) return R.color.svg_green;
        if(color.equals(Red)) return R.color.svg_red;
        return R.color.svg_light_blue;
    }

    /**
     * Returns the icon drawable id for key in the given color by choosing that color's map and
     * then looking the key up. Example: key "home" with color "red" reads redHashMap and gives the
     * RedIcon.home value copied by the constructor. A key that was never put, such as "back_ios"
     * or a misspelled name, gives null from HashMap.get, as does a null key.
     */
    public Integer getColorIcon(String key, String color) {
        if(color==null)
            return null;
        // The tests stop at the first equal name; because the eight names are distinct the order
        // only matters if one of the public name fields is reassigned to equal another.
        if(color.equals(Blue))
            return blueHashMap.get(key);
        if(color.equals(Orange))
            return orangeHashMap.get(key);
        if(color.equals(White))
            return whiteHashMap.get(key);
        if(color.equals(Gold))
            return goldHashMap.get(key);
        if(color.equals(Red))
            return redHashMap.get(key);
        if(color.equals(Green))
            return greenHashMap.get(key);
        if(color.equals(LightBlue))
            return lightBlueHashMap.get(key);
        // The explicit Gery test and the final fallback both read the grey map, so an unknown
        // color name still returns a grey icon for any of the 13 known keys.
        if(color.equals(Gery))
            return geryHashMap.get(key);
        return geryHashMap.get(key);
    }



    /**
     * Fills the eight static maps from the holder classes' current field values. Each int is
     * autoboxed and stored, so changing a holder field such as OrangeIcon.setting later only shows
     * up in getColorIcon after another constructor call. back_ios is the one holder field never
     * put into any map.
     */
    public ColorChangeUtils () {
        // Every color block below puts the same 13 keys in the same order; a new icon key has to
        // be added to every block, or getColorIcon returns null for that key in the colors that
        // lack it.
        orangeHashMap.put("setting", OrangeIcon.setting);
        orangeHashMap.put("account", OrangeIcon.account);
        orangeHashMap.put("explore", OrangeIcon.explore);
        orangeHashMap.put("cloud", OrangeIcon.cloud);
        orangeHashMap.put("battery", OrangeIcon.battery);
        orangeHashMap.put("global", OrangeIcon.global);
        orangeHashMap.put("highlight", OrangeIcon.highlight);
        orangeHashMap.put("qrcode", OrangeIcon.qrcode);
        orangeHashMap.put("sunny", OrangeIcon.sunny);
        orangeHashMap.put("back", OrangeIcon.back);
        orangeHashMap.put("home", OrangeIcon.home);
        orangeHashMap.put("north", OrangeIcon.north);
        orangeHashMap.put("close", OrangeIcon.close);

        // The white, blue, gold, red, green and light-blue blocks repeat the orange block with
        // their own holder class; a key spelled differently in one block would only be found for
        // that color.
        whiteHashMap.put("setting", WhiteIcon.setting);
        whiteHashMap.put("account", WhiteIcon.account);
        whiteHashMap.put("explore", WhiteIcon.explore);
        whiteHashMap.put("cloud", WhiteIcon.cloud);
        whiteHashMap.put("battery", WhiteIcon.battery);
        whiteHashMap.put("global", WhiteIcon.global);
        whiteHashMap.put("highlight", WhiteIcon.highlight);
        whiteHashMap.put("qrcode", WhiteIcon.qrcode);
        whiteHashMap.put("sunny", WhiteIcon.sunny);
        whiteHashMap.put("back", WhiteIcon.back);
        whiteHashMap.put("home", WhiteIcon.home);
        whiteHashMap.put("north", WhiteIcon.north);
        whiteHashMap.put("close", WhiteIcon.close);


        blueHashMap.put("setting", BlueIcon.setting);
        blueHashMap.put("account", BlueIcon.account);
        blueHashMap.put("explore", BlueIcon.explore);
        blueHashMap.put("cloud", BlueIcon.cloud);
        blueHashMap.put("battery", BlueIcon.battery);
        blueHashMap.put("global", BlueIcon.global);
        blueHashMap.put("highlight", BlueIcon.highlight);
        blueHashMap.put("qrcode", BlueIcon.qrcode);
        blueHashMap.put("sunny", BlueIcon.sunny);
        blueHashMap.put("back", BlueIcon.back);
        blueHashMap.put("home", BlueIcon.home);
        blueHashMap.put("north", BlueIcon.north);
        blueHashMap.put("close", BlueIcon.close);

        goldHashMap.put("setting", GoldIcon.setting);
        goldHashMap.put("account", GoldIcon.account);
        goldHashMap.put("explore", GoldIcon.explore);
        goldHashMap.put("cloud", GoldIcon.cloud);
        goldHashMap.put("battery", GoldIcon.battery);
        goldHashMap.put("global", GoldIcon.global);
        goldHashMap.put("highlight", GoldIcon.highlight);
        goldHashMap.put("qrcode", GoldIcon.qrcode);
        goldHashMap.put("sunny", GoldIcon.sunny);
        goldHashMap.put("back", GoldIcon.back);
        goldHashMap.put("home", GoldIcon.home);
        goldHashMap.put("north", GoldIcon.north);
        goldHashMap.put("close", GoldIcon.close);

        redHashMap.put("setting", RedIcon.setting);
        redHashMap.put("account", RedIcon.account);
        redHashMap.put("explore", RedIcon.explore);
        redHashMap.put("cloud", RedIcon.cloud);
        redHashMap.put("battery", RedIcon.battery);
        redHashMap.put("global", RedIcon.global);
        redHashMap.put("highlight", RedIcon.highlight);
        redHashMap.put("qrcode", RedIcon.qrcode);
        redHashMap.put("sunny", RedIcon.sunny);
        redHashMap.put("back", RedIcon.back);
        redHashMap.put("home", RedIcon.home);
        redHashMap.put("north", RedIcon.north);
        redHashMap.put("close", RedIcon.close);

        greenHashMap.put("setting", GreenIcon.setting);
        greenHashMap.put("account", GreenIcon.account);
        greenHashMap.put("explore", GreenIcon.explore);
        greenHashMap.put("cloud", GreenIcon.cloud);
        greenHashMap.put("battery", GreenIcon.battery);
        greenHashMap.put("global", GreenIcon.global);
        greenHashMap.put("highlight", GreenIcon.highlight);
        greenHashMap.put("qrcode", GreenIcon.qrcode);
        greenHashMap.put("sunny", GreenIcon.sunny);
        greenHashMap.put("back", GreenIcon.back);
        greenHashMap.put("home", GreenIcon.home);
        greenHashMap.put("north", GreenIcon.north);
        greenHashMap.put("close", GreenIcon.close);

        lightBlueHashMap.put("setting", LightBlueIcon.setting);
        lightBlueHashMap.put("account", LightBlueIcon.account);
        lightBlueHashMap.put("explore", LightBlueIcon.explore);
        lightBlueHashMap.put("cloud", LightBlueIcon.cloud);
        lightBlueHashMap.put("battery", LightBlueIcon.battery);
        lightBlueHashMap.put("global", LightBlueIcon.global);
        lightBlueHashMap.put("highlight", LightBlueIcon.highlight);
        lightBlueHashMap.put("qrcode", LightBlueIcon.qrcode);
        lightBlueHashMap.put("sunny", LightBlueIcon.sunny);
        lightBlueHashMap.put("back", LightBlueIcon.back);
        lightBlueHashMap.put("home", LightBlueIcon.home);
        lightBlueHashMap.put("north", LightBlueIcon.north);
        lightBlueHashMap.put("close", LightBlueIcon.close);

        // The grey map is filled from GreyIcon and is also what getColorIcon reads for any color
        // name it does not recognise.
        geryHashMap.put("setting", GreyIcon.setting);
        geryHashMap.put("account", GreyIcon.account);
        geryHashMap.put("explore", GreyIcon.explore);
        geryHashMap.put("cloud", GreyIcon.cloud);
        geryHashMap.put("battery", GreyIcon.battery);
        geryHashMap.put("global", GreyIcon.global);
        geryHashMap.put("highlight", GreyIcon.highlight);
        geryHashMap.put("qrcode", GreyIcon.qrcode);
        geryHashMap.put("sunny", GreyIcon.sunny);
        geryHashMap.put("back", GreyIcon.back);
        geryHashMap.put("home", GreyIcon.home);
        geryHashMap.put("north", GreyIcon.north);
        geryHashMap.put("close", GreyIcon.close);

    }

    /**
     * Holder of drawable ids for one color, one public static int per icon. All eight holder
     * classes share the same 14 field names, which the constructor reads by name, so a field added
     * to one holder needs adding to the others and putting into each map to be reachable through
     * getColorIcon.
     */
    public static class OrangeIcon {
        public static int setting = R.drawable.ic_baseline_settings_24_orange;
        public static int account = R.drawable.ic_baseline_account_circle_24_orangle;
        public static int explore = R.drawable.ic_baseline_explore_24_orange;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_orange;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_orange;
        public static int global = R.drawable.ic_baseline_public_24_orange;
        public static int highlight = R.drawable.ic_baseline_highlight_orange;
        public static int qrcode = R.drawable.ic_baseline_qr_code_orange;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_orange;
        public static int back = R.drawable.ic_baseline_arrow_back_24_orange;
        /**
         * back_ios is defined here but not copied into orangeHashMap, so it can only be read
         * directly as OrangeIcon.back_ios, and likewise in the other holders.
         */
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_orange;
        public static int home = R.drawable.ic_baseline_home_24_orange;
        public static int north = R.drawable.ic_baseline_north_orange;
        public static int close = R.drawable.ic_baseline_close_24_orange;
    }

    /**
     * Supplies whiteHashMap; like the other holders its fields are mutable statics that are read
     * only while a constructor runs.
     */
    public static class WhiteIcon {
        public static int setting = R.drawable.ic_baseline_settings_24_white;
        public static int account = R.drawable.ic_baseline_account_circle_24_white;
        public static int explore = R.drawable.ic_baseline_explore_24_white;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_white;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_white;
        public static int global = R.drawable.ic_baseline_public_24_white;
        public static int highlight = R.drawable.ic_baseline_highlight_white;
        public static int qrcode = R.drawable.ic_baseline_qr_code_white;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_white;
        public static int back = R.drawable.ic_baseline_arrow_back_24_white;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_white;
        public static int home = R.drawable.ic_baseline_home_24_white;
        public static int north = R.drawable.ic_baseline_north_white;
        public static int close = R.drawable.ic_baseline_close_24_white;
    }

    public static class BlueIcon {
        public static int setting = R.drawable.ic_baseline_settings_24_blue;
        public static int account = R.drawable.ic_baseline_account_circle_24_blue;
        public static int explore = R.drawable.ic_baseline_explore_24_blue;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_blue;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_blue;
        public static int global = R.drawable.ic_baseline_public_24_blue;
        public static int highlight = R.drawable.ic_baseline_highlight_blue;
        public static int qrcode = R.drawable.ic_baseline_qr_code_blue;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_blue;
        public static int back = R.drawable.ic_baseline_arrow_back_24_blue;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_blue;
        public static int home = R.drawable.ic_baseline_home_24_blue;
        public static int north = R.drawable.ic_baseline_north_blue;
        public static int close = R.drawable.ic_baseline_close_24_blue;
    }

    public static class GoldIcon {
        public static int setting = R.drawable.ic_baseline_settings_24_gold;
        public static int account = R.drawable.ic_baseline_account_circle_24_gold;
        public static int explore = R.drawable.ic_baseline_explore_24_gold;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_gold;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_gold;
        public static int global = R.drawable.ic_baseline_public_24_gold;
        public static int highlight = R.drawable.ic_baseline_highlight_gold;
        public static int qrcode = R.drawable.ic_baseline_qr_code_gold;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_gold;
        public static int back = R.drawable.ic_baseline_arrow_back_24_gold;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_gold;
        public static int home = R.drawable.ic_baseline_home_24_gold;
        public static int north = R.drawable.ic_baseline_north_gold;
        public static int close = R.drawable.ic_baseline_close_24_gold;
    }

    public static class RedIcon {
        public static int setting = R.drawable.ic_baseline_settings_24_red;
        public static int account = R.drawable.ic_baseline_account_circle_24_red;
        public static int explore = R.drawable.ic_baseline_explore_24_red;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_red;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_red;
        public static int global = R.drawable.ic_baseline_public_24_red;
        public static int highlight = R.drawable.ic_baseline_highlight_red;
        public static int qrcode = R.drawable.ic_baseline_qr_code_red;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_red;
        public static int back = R.drawable.ic_baseline_arrow_back_24_red;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_red;
        public static int home = R.drawable.ic_baseline_home_24_red;
        public static int north = R.drawable.ic_baseline_north_red;
        public static int close = R.drawable.ic_baseline_close_24_red;
    }

    public static class GreenIcon {
        public static int setting = R.drawable.ic_baseline_settings_24_green;
        public static int account = R.drawable.ic_baseline_account_circle_24_green;
        public static int explore = R.drawable.ic_baseline_explore_24_green;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_green;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_green;
        public static int global = R.drawable.ic_baseline_public_24_green;
        public static int highlight = R.drawable.ic_baseline_highlight_green;
        public static int qrcode = R.drawable.ic_baseline_qr_code_green;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_green;
        public static int back = R.drawable.ic_baseline_arrow_back_24_green;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_green;
        public static int home = R.drawable.ic_baseline_home_24_green;
        public static int north = R.drawable.ic_baseline_north_green;
        public static int close = R.drawable.ic_baseline_close_24_green;
    }

    public static class LightBlueIcon {
        public static int setting = R.drawable.ic_baseline_settings_24_light_blue;
        public static int account = R.drawable.ic_baseline_account_circle_24_light_blue;
        public static int explore = R.drawable.ic_baseline_explore_24_light_blue;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_light_blue;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_light_blue;
        public static int global = R.drawable.ic_baseline_public_24_light_blue;
        public static int highlight = R.drawable.ic_baseline_highlight_light_blue;
        public static int qrcode = R.drawable.ic_baseline_qr_code_light_blue;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_light_blue;
        public static int back = R.drawable.ic_baseline_arrow_back_24_light_blue;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_light_blue;
        public static int home = R.drawable.ic_baseline_home_24_light_blue;
        public static int north = R.drawable.ic_baseline_north_lightblue;
        public static int close = R.drawable.ic_baseline_close_24_light_blue;
    }

    /**
     * Supplies geryHashMap, so its ids are what getColorIcon returns both for the Gery color and
     * for every unmatched color name.
     */
    public static class GreyIcon {
        public static int setting = R.drawable.ic_baseline_settings_24_gery;
        public static int account = R.drawable.ic_baseline_account_circle_24_gery;
        public static int explore = R.drawable.ic_baseline_explore_24_gery;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_gery;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_gery;
        public static int global = R.drawable.ic_baseline_public_24_gery;
        public static int highlight = R.drawable.ic_baseline_highlight_gery;
        public static int qrcode = R.drawable.ic_baseline_qr_code_gery;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_gery;
        public static int back = R.drawable.ic_baseline_arrow_back_24_gery;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_gery;
        public static int home = R.drawable.ic_baseline_home_24_gery;
        public static int north = R.drawable.ic_baseline_north_gery;
        public static int close = R.drawable.ic_baseline_close_24_gery;
    }

}
