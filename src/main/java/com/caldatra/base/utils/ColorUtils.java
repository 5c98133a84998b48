/*
 * Maps a color theme name and an icon name to the Android drawable or color resource id that draws
 * that icon in that theme. It also converts resolved colors to six-digit hex strings and back. The
 * nested icon classes hold the resource ids, one class per color, each with the same 41 field
 * names. The constructor copies those ids into one static HashMap per color, keyed by the field
 * name as a string. Callers get the single instance through getInstance, which runs the
 * constructor the first time, then pass a color tag and an icon key to the lookup methods, which
 * test the tag against the public tag strings in a fixed if-chain. A non-null tag that matches
 * none of them gets the black resources, and the hex helpers work on the red, green and blue bytes
 * only, dropping alpha.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.caldatra.base.LeanCloudApp;
import com.caldatra.base.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;

/**
 * The instance lookup methods read static maps that only the constructor fills, so reach them
 * through getInstance. The static tag strings, the nested icon classes and the empty static
 * refreshColor need no instance at all.
 */
public class ColorUtils {

    /**
     * Drawable ids for the black theme. Each field name here is also the string key the
     * constructor stores for it, so renaming a field without changing its put call, or the
     * reverse, makes getColorIcon return null for that key. The fields are non-final, but the map
     * copies each id when the constructor runs, so a later write to a field is not seen through
     * the map.
     */
    public static class BlackIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_black;
        public static int account = R.drawable.ic_baseline_account_circle_24_black;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_black;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_black;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_black;
        public static int explore = R.drawable.ic_baseline_explore_24_black;
        public static int home = R.drawable.ic_baseline_home_24_black;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_black;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_black;
        public static int history = R.drawable.ic_baseline_schedule_24_black;
        public static int setting = R.drawable.ic_baseline_settings_24_black;
        public static int favorite = R.drawable.ic_baseline_favorite_24_black;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_black;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_black;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_black;
        public static int museum = R.drawable.ic_baseline_museum_24_black;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_black;
        public static int person = R.drawable.ic_baseline_person_24_black;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_black;
        public static int music = R.drawable.ic_baseline_library_music_24_black;
        public static int book = R.drawable.ic_baseline_library_books_24_black;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_black;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_black;
        public static int other = R.drawable.ic_baseline_public_24_black;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_black;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_black;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_black;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_black;
        public static int star = R.drawable.ic_baseline_stars_24_black;
        public static int star2 = R.drawable.ic_baseline_star_24_black;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_black;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_black;
        public static int next = R.drawable.ic_baseline_skip_next_24_black;
        public static int speed = R.drawable.ic_baseline_speed_24_black;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_black;
        public static int back = R.drawable.ic_baseline_arrow_back_24_black;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_black;
        public static int apps = R.drawable.ic_baseline_apps_24_black;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_black;
        public static int calculate = R.drawable.ic_baseline_calculate_24_black;
        public static int api = R.drawable.ic_baseline_api_24_black;
    }

    /**
     * Drawable ids for the gold theme, with the same 41 field names as BlackIcon. The constructor
     * copies them into geryHashMap, which getColorIcon and getTextHintColor read when the tag
     * equals Gold.
     */
    public static class GoldIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_gold;
        public static int account = R.drawable.ic_baseline_account_circle_24_gold;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_gold;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_gold;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_gold;
        public static int explore = R.drawable.ic_baseline_explore_24_gold;
        public static int home = R.drawable.ic_baseline_home_24_gold;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_gold;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_gold;
        public static int history = R.drawable.ic_baseline_schedule_24_gold;
        public static int setting = R.drawable.ic_baseline_settings_24_gold;
        public static int favorite = R.drawable.ic_baseline_favorite_24_gold;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_gold;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_gold;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_gold;
        public static int museum = R.drawable.ic_baseline_museum_24_gold;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_gold;
        public static int person = R.drawable.ic_baseline_person_24_gold;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_gold;
        public static int music = R.drawable.ic_baseline_library_music_24_gold;
        public static int book = R.drawable.ic_baseline_library_books_24_gold;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_gold;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_gold;
        public static int other = R.drawable.ic_baseline_public_24_gold;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_gold;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_gold;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_gold;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_gold;
        public static int star = R.drawable.ic_baseline_stars_24_gold;
        public static int star2 = R.drawable.ic_baseline_star_24_gold;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_gold;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_gold;
        public static int next = R.drawable.ic_baseline_skip_next_24_gold;
        public static int speed = R.drawable.ic_baseline_speed_24_gold;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_gold;
        public static int back = R.drawable.ic_baseline_arrow_back_24_gold;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_gold;
        public static int apps = R.drawable.ic_baseline_apps_24_gold;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_gold;
        public static int calculate = R.drawable.ic_baseline_calculate_24_gold;
        public static int api = R.drawable.ic_baseline_api_24_gold;
    }

    /**
     * Drawable ids for the orange theme, with the same field set as the other icon classes. The
     * constructor copies them into orangeHashMap, read for the Orange tag.
     */
    public static class OrangeIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_orange;
        public static int account = R.drawable.ic_baseline_account_circle_24_orangle;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_orange;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_orange;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_orange;
        public static int explore = R.drawable.ic_baseline_explore_24_orange;
        public static int home = R.drawable.ic_baseline_home_24_orange;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_orange;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_orange;
        public static int history = R.drawable.ic_baseline_schedule_24_orange;
        public static int setting = R.drawable.ic_baseline_settings_24_orange;
        public static int favorite = R.drawable.ic_baseline_favorite_24_orange;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_orange;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_orange;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_orange;
        public static int museum = R.drawable.ic_baseline_museum_24_orange;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_orange;
        public static int person = R.drawable.ic_baseline_person_24_orange;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_orange;
        public static int music = R.drawable.ic_baseline_library_music_24_orange;
        public static int book = R.drawable.ic_baseline_library_books_24_orange;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_orange;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_orange;
        public static int other = R.drawable.ic_baseline_public_24_orange;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_orange;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_orange;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_orange;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_orange;
        public static int star = R.drawable.ic_baseline_stars_24_orange;
        public static int star2 = R.drawable.ic_baseline_star_24_orange;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_orange;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_orange;
        public static int next = R.drawable.ic_baseline_skip_next_24_orange;
        public static int speed = R.drawable.ic_baseline_speed_24_orange;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_orange;
        public static int back = R.drawable.ic_baseline_arrow_back_24_orange;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_orange;
        public static int apps = R.drawable.ic_baseline_apps_24_orange;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_orange;
        public static int calculate = R.drawable.ic_baseline_calculate_24_orange;
        public static int api = R.drawable.ic_baseline_api_24_orange;
    }

    /**
     * Drawable ids for the white theme, copied into whiteHashMap and returned by the map lookups
     * for the White tag.
     */
    public static class WhiteIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_white;
        public static int account = R.drawable.ic_baseline_account_circle_24_white;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_white;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_white;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_white;
        public static int explore = R.drawable.ic_baseline_explore_24_white;
        public static int home = R.drawable.ic_baseline_home_24_white;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_white;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_white;
        public static int history = R.drawable.ic_baseline_schedule_24_white;
        public static int setting = R.drawable.ic_baseline_settings_24_white;
        public static int favorite = R.drawable.ic_baseline_favorite_24_white;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_white;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_white;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_white;
        public static int museum = R.drawable.ic_baseline_museum_24_white;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_white;
        public static int person = R.drawable.ic_baseline_person_24_white;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_white;
        public static int music = R.drawable.ic_baseline_library_music_24_white;
        public static int book = R.drawable.ic_baseline_library_books_24_white;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_white;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_white;
        public static int other = R.drawable.ic_baseline_public_24_white;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_white;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_white;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_white;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_white;
        public static int star = R.drawable.ic_baseline_stars_24_white;
        public static int star2 = R.drawable.ic_baseline_star_24_white;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_white;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_white;
        public static int next = R.drawable.ic_baseline_skip_next_24_white;
        public static int speed = R.drawable.ic_baseline_speed_24_white;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_white;
        public static int back = R.drawable.ic_baseline_arrow_back_24_white;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_white;
        public static int apps = R.drawable.ic_baseline_apps_24_white;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_white;
        public static int calculate = R.drawable.ic_baseline_calculate_24_white;
        public static int api = R.drawable.ic_baseline_api_24_white;
    }

    /**
     * Drawable ids for the blue theme, copied into blueHashMap and returned by the map lookups for
     * the Blue tag.
     */
    public static class BlueIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_blue;
        public static int account = R.drawable.ic_baseline_account_circle_24_blue;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_blue;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_blue;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_blue;
        public static int explore = R.drawable.ic_baseline_explore_24_blue;
        public static int home = R.drawable.ic_baseline_home_24_blue;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_blue;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_blue;
        public static int history = R.drawable.ic_baseline_schedule_24_blue;
        public static int setting = R.drawable.ic_baseline_settings_24_blue;
        public static int favorite = R.drawable.ic_baseline_favorite_24_blue;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_blue;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_blue;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_blue;
        public static int museum = R.drawable.ic_baseline_museum_24_blue;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_blue;
        public static int person = R.drawable.ic_baseline_person_24_blue;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_blue;
        public static int music = R.drawable.ic_baseline_library_music_24_blue;
        public static int book = R.drawable.ic_baseline_library_books_24_blue;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_blue;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_blue;
        public static int other = R.drawable.ic_baseline_public_24_blue;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_blue;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_blue;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_blue;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_blue;
        public static int star = R.drawable.ic_baseline_stars_24_blue;
        public static int star2 = R.drawable.ic_baseline_star_24_blue;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_blue;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_blue;
        public static int next = R.drawable.ic_baseline_skip_next_24_blue;
        public static int speed = R.drawable.ic_baseline_speed_24_blue;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_blue;
        public static int back = R.drawable.ic_baseline_arrow_back_24_blue;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_blue;
        public static int apps = R.drawable.ic_baseline_apps_24_blue;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_blue;
        public static int calculate = R.drawable.ic_baseline_calculate_24_blue;
        public static int api = R.drawable.ic_baseline_api_24_blue;
    }

    /**
     * Drawable ids for the light_blue theme, copied into lightBlueHashMap. Only getColorIcon reads
     * that map; the other tag-based lookups have no light_blue branch and give this tag their
     * black result.
     */
    public static class LightBlueIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_light_blue;
        public static int account = R.drawable.ic_baseline_account_circle_24_light_blue;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_light_blue;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_light_blue;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_light_blue;
        public static int explore = R.drawable.ic_baseline_explore_24_light_blue;
        public static int home = R.drawable.ic_baseline_home_24_light_blue;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_light_blue;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_light_blue;
        public static int history = R.drawable.ic_baseline_schedule_24_light_blue;
        public static int setting = R.drawable.ic_baseline_settings_24_light_blue;
        public static int favorite = R.drawable.ic_baseline_favorite_24_light_blue;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_light_blue;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_light_blue;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_light_blue;
        public static int museum = R.drawable.ic_baseline_museum_24_light_blue;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_light_blue;
        public static int person = R.drawable.ic_baseline_person_24_light_blue;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_light_blue;
        public static int music = R.drawable.ic_baseline_library_music_24_light_blue;
        public static int book = R.drawable.ic_baseline_library_books_24_light_blue;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_blue;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_light_blue;
        public static int other = R.drawable.ic_baseline_public_24_light_blue;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_light_blue;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_light_blue;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_light_blue;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_light_blue;
        public static int star = R.drawable.ic_baseline_stars_24_light_blue;
        public static int star2 = R.drawable.ic_baseline_star_24_light_blue;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_light_blue;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_light_blue;
        public static int next = R.drawable.ic_baseline_skip_next_24_light_blue;
        public static int speed = R.drawable.ic_baseline_speed_24_light_blue;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_light_blue;
        public static int back = R.drawable.ic_baseline_arrow_back_24_light_blue;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_light_blue;
        public static int apps = R.drawable.ic_baseline_apps_24_light_blue;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_light_blue;
        public static int calculate = R.drawable.ic_baseline_calculate_24_light_blue;
        public static int api = R.drawable.ic_baseline_api_24_light_blue;
    }

    /**
     * Every method below names its own parameter ColorTag, which shadows this static field. Inside
     * those methods the comparisons therefore use the argument passed in, not this value.
     */
    public static String ColorTag = "";
    /**
     * The lookup methods compare the argument to these tag strings with equals, so case matters:
     * "Blue" matches none of them and gets the black resource. The fields are public and non-final
     * and are read at call time, so reassigning one changes which argument selects its branch.
     */
    public static String Blue = "blue";
    public static String Orange = "orange";
    public static String White = "white";
    public static String Gold = "gold";
    public static String Black = "black";
    public static String Light_Blue = "light_blue";
    /**
     * Set by getInstance the first time it finds it null and never reset in this class, so the
     * same object is returned from then on.
     */
    private static ColorUtils instance;

    /**
     * One map per theme, from icon key to drawable id. Each is empty until the constructor runs
     * and holds 41 entries afterwards. Because they are static, every instance shares them, and a
     * second construction re-puts the same keys with the same values without changing any map's
     * size.
     */
    private static final HashMap<String, Integer> blackHashMap = new HashMap<>();
    /**
     * Holds the GoldIcon ids; it is the map read for the Gold tag.
     */
    private static final HashMap<String, Integer> geryHashMap = new HashMap<>();
    private static final HashMap<String, Integer> orangeHashMap = new HashMap<>();
    private static final HashMap<String, Integer> whiteHashMap = new HashMap<>();
    /**
     * blueHashMap and the maps beside it are only read with get, so a missing key returns null
     * rather than throwing.
     */
    private static final HashMap<String, Integer> blueHashMap = new HashMap<>();
    private static final HashMap<String, Integer> lightBlueHashMap = new HashMap<>();

    /**
     * Copies each icon class into its map in six blocks, each with the same 41 keys. A new icon
     * needs a field in all six classes and a put in all six blocks. If a theme lacks either,
     * lookups for that theme return null for the new key.
     */
    public ColorUtils() {
        // Keys are the literal field names, e.g. "arrow_down" maps to BlackIcon.arrow_down. A
        // lookup with "arrowDown" or "Arrow_Down" finds nothing.
        blackHashMap.put("add", BlackIcon.add);
        blackHashMap.put("account", BlackIcon.account);
        blackHashMap.put("arrow_down", BlackIcon.arrow_down);
        blackHashMap.put("arrow_up", BlackIcon.arrow_up);
        blackHashMap.put("delete", BlackIcon.delete);
        blackHashMap.put("explore", BlackIcon.explore);
        blackHashMap.put("home", BlackIcon.home);
        blackHashMap.put("pause", BlackIcon.pause);
        blackHashMap.put("play", BlackIcon.play);
        blackHashMap.put("history", BlackIcon.history);
        blackHashMap.put("setting", BlackIcon.setting);
        blackHashMap.put("favorite", BlackIcon.favorite);
        blackHashMap.put("favorite_border", BlackIcon.favorite_border);
        blackHashMap.put("cloud", BlackIcon.cloud);
        blackHashMap.put("cloud2", BlackIcon.cloud2);
        blackHashMap.put("museum", BlackIcon.museum);
        blackHashMap.put("pause2", BlackIcon.pause2);
        blackHashMap.put("person", BlackIcon.person);
        blackHashMap.put("right30", BlackIcon.right30);
        blackHashMap.put("music", BlackIcon.music);
        blackHashMap.put("book", BlackIcon.book);
        blackHashMap.put("play2", BlackIcon.play2);
        blackHashMap.put("stop", BlackIcon.stop);
        blackHashMap.put("other", BlackIcon.other);
        blackHashMap.put("music2", BlackIcon.music2);
        blackHashMap.put("radio_check", BlackIcon.radio_check);
        blackHashMap.put("radio_uncheck", BlackIcon.radio_uncheck);
        blackHashMap.put("left30", BlackIcon.left30);
        blackHashMap.put("star", BlackIcon.star);
        blackHashMap.put("star2", BlackIcon.star2);
        blackHashMap.put("star2_border", BlackIcon.star2_border);
        blackHashMap.put("previous", BlackIcon.previous);
        blackHashMap.put("next", BlackIcon.next);
        blackHashMap.put("speed", BlackIcon.speed);
        blackHashMap.put("music_icon", BlackIcon.music_icon);
        blackHashMap.put("back", BlackIcon.back);
        blackHashMap.put("back_ios", BlackIcon.back_ios);
        blackHashMap.put("apps", BlackIcon.apps);
        blackHashMap.put("game", BlackIcon.game);
        blackHashMap.put("calculate", BlackIcon.calculate);
        blackHashMap.put("api", BlackIcon.api);

        // Gold ids go into geryHashMap under the same key list as the black block.
        geryHashMap.put("add", GoldIcon.add);
        geryHashMap.put("account", GoldIcon.account);
        geryHashMap.put("arrow_down", GoldIcon.arrow_down);
        geryHashMap.put("arrow_up", GoldIcon.arrow_up);
        geryHashMap.put("delete", GoldIcon.delete);
        geryHashMap.put("explore", GoldIcon.explore);
        geryHashMap.put("home", GoldIcon.home);
        geryHashMap.put("pause", GoldIcon.pause);
        geryHashMap.put("play", GoldIcon.play);
        geryHashMap.put("history", GoldIcon.history);
        geryHashMap.put("setting", GoldIcon.setting);
        geryHashMap.put("favorite", GoldIcon.favorite);
        geryHashMap.put("favorite_border", GoldIcon.favorite_border);
        geryHashMap.put("cloud", GoldIcon.cloud);
        geryHashMap.put("cloud2", GoldIcon.cloud2);
        geryHashMap.put("museum", GoldIcon.museum);
        geryHashMap.put("pause2", GoldIcon.pause2);
        geryHashMap.put("person", GoldIcon.person);
        geryHashMap.put("right30", GoldIcon.right30);
        geryHashMap.put("music", GoldIcon.music);
        geryHashMap.put("book", GoldIcon.book);
        geryHashMap.put("play2", GoldIcon.play2);
        geryHashMap.put("stop", GoldIcon.stop);
        geryHashMap.put("other", GoldIcon.other);
        geryHashMap.put("music2", GoldIcon.music2);
        geryHashMap.put("radio_check", GoldIcon.radio_check);
        geryHashMap.put("radio_uncheck", GoldIcon.radio_uncheck);
        geryHashMap.put("left30", GoldIcon.left30);
        geryHashMap.put("star", GoldIcon.star);
        geryHashMap.put("star2", GoldIcon.star2);
        geryHashMap.put("star2_border", GoldIcon.star2_border);
        geryHashMap.put("previous", GoldIcon.previous);
        geryHashMap.put("next", GoldIcon.next);
        geryHashMap.put("speed", GoldIcon.speed);
        geryHashMap.put("music_icon", GoldIcon.music_icon);
        geryHashMap.put("back", GoldIcon.back);
        geryHashMap.put("back_ios", GoldIcon.back_ios);
        geryHashMap.put("apps", GoldIcon.apps);
        geryHashMap.put("game", GoldIcon.game);
        geryHashMap.put("calculate", GoldIcon.calculate);
        geryHashMap.put("api", GoldIcon.api);

        // Orange block, same key list, same order.
        orangeHashMap.put("add", OrangeIcon.add);
        orangeHashMap.put("account", OrangeIcon.account);
        orangeHashMap.put("arrow_down", OrangeIcon.arrow_down);
        orangeHashMap.put("arrow_up", OrangeIcon.arrow_up);
        orangeHashMap.put("delete", OrangeIcon.delete);
        orangeHashMap.put("explore", OrangeIcon.explore);
        orangeHashMap.put("home", OrangeIcon.home);
        orangeHashMap.put("pause", OrangeIcon.pause);
        orangeHashMap.put("play", OrangeIcon.play);
        orangeHashMap.put("history", OrangeIcon.history);
        orangeHashMap.put("setting", OrangeIcon.setting);
        orangeHashMap.put("favorite", OrangeIcon.favorite);
        orangeHashMap.put("favorite_border", OrangeIcon.favorite_border);
        orangeHashMap.put("cloud", OrangeIcon.cloud);
        orangeHashMap.put("cloud2", OrangeIcon.cloud2);
        orangeHashMap.put("museum", OrangeIcon.museum);
        orangeHashMap.put("pause2", OrangeIcon.pause2);
        orangeHashMap.put("person", OrangeIcon.person);
        orangeHashMap.put("right30", OrangeIcon.right30);
        orangeHashMap.put("music", OrangeIcon.music);
        orangeHashMap.put("book", OrangeIcon.book);
        orangeHashMap.put("play2", OrangeIcon.play2);
        orangeHashMap.put("stop", OrangeIcon.stop);
        orangeHashMap.put("other", OrangeIcon.other);
        orangeHashMap.put("music2", OrangeIcon.music2);
        orangeHashMap.put("radio_check", OrangeIcon.radio_check);
        orangeHashMap.put("radio_uncheck", OrangeIcon.radio_uncheck);
        orangeHashMap.put("left30", OrangeIcon.left30);
        orangeHashMap.put("star", OrangeIcon.star);
        orangeHashMap.put("star2", OrangeIcon.star2);
        orangeHashMap.put("star2_border", OrangeIcon.star2_border);
        orangeHashMap.put("previous", OrangeIcon.previous);
        orangeHashMap.put("next", OrangeIcon.next);
        orangeHashMap.put("speed", OrangeIcon.speed);
        orangeHashMap.put("music_icon", OrangeIcon.music_icon);
        orangeHashMap.put("back", OrangeIcon.back);
        orangeHashMap.put("back_ios", OrangeIcon.back_ios);
        orangeHashMap.put("apps", OrangeIcon.apps);
        orangeHashMap.put("game", OrangeIcon.game);
        orangeHashMap.put("calculate", OrangeIcon.calculate);
        orangeHashMap.put("api", OrangeIcon.api);

        // White block, same key list.
        whiteHashMap.put("add", WhiteIcon.add);
        whiteHashMap.put("account", WhiteIcon.account);
        whiteHashMap.put("arrow_down", WhiteIcon.arrow_down);
        whiteHashMap.put("arrow_up", WhiteIcon.arrow_up);
        whiteHashMap.put("delete", WhiteIcon.delete);
        whiteHashMap.put("explore", WhiteIcon.explore);
        whiteHashMap.put("home", WhiteIcon.home);
        whiteHashMap.put("pause", WhiteIcon.pause);
        whiteHashMap.put("play", WhiteIcon.play);
        whiteHashMap.put("history", WhiteIcon.history);
        whiteHashMap.put("setting", WhiteIcon.setting);
        whiteHashMap.put("favorite", WhiteIcon.favorite);
        whiteHashMap.put("favorite_border", WhiteIcon.favorite_border);
        whiteHashMap.put("cloud", WhiteIcon.cloud);
        whiteHashMap.put("cloud2", WhiteIcon.cloud2);
        whiteHashMap.put("museum", WhiteIcon.museum);
        whiteHashMap.put("pause2", WhiteIcon.pause2);
        whiteHashMap.put("person", WhiteIcon.person);
        whiteHashMap.put("right30", WhiteIcon.right30);
        whiteHashMap.put("music", WhiteIcon.music);
        whiteHashMap.put("book", WhiteIcon.book);
        whiteHashMap.put("play2", WhiteIcon.play2);
        whiteHashMap.put("stop", WhiteIcon.stop);
        whiteHashMap.put("other", WhiteIcon.other);
        whiteHashMap.put("music2", WhiteIcon.music2);
        whiteHashMap.put("radio_check", WhiteIcon.radio_check);
        whiteHashMap.put("radio_uncheck", WhiteIcon.radio_uncheck);
        whiteHashMap.put("left30", WhiteIcon.left30);
        whiteHashMap.put("star", WhiteIcon.star);
        whiteHashMap.put("star2", WhiteIcon.star2);
        whiteHashMap.put("star2_border", WhiteIcon.star2_border);
        whiteHashMap.put("previous", WhiteIcon.previous);
        whiteHashMap.put("next", WhiteIcon.next);
        whiteHashMap.put("speed", WhiteIcon.speed);
        whiteHashMap.put("music_icon", WhiteIcon.music_icon);
        whiteHashMap.put("back", WhiteIcon.back);
        whiteHashMap.put("back_ios", WhiteIcon.back_ios);
        whiteHashMap.put("apps", WhiteIcon.apps);
        whiteHashMap.put("game", WhiteIcon.game);
        whiteHashMap.put("calculate", WhiteIcon.calculate);
        whiteHashMap.put("api", WhiteIcon.api);

        // Blue block, same key list.
        blueHashMap.put("add", BlueIcon.add);
        blueHashMap.put("account", BlueIcon.account);
        blueHashMap.put("arrow_down", BlueIcon.arrow_down);
        blueHashMap.put("arrow_up", BlueIcon.arrow_up);
        blueHashMap.put("delete", BlueIcon.delete);
        blueHashMap.put("explore", BlueIcon.explore);
        blueHashMap.put("home", BlueIcon.home);
        blueHashMap.put("pause", BlueIcon.pause);
        blueHashMap.put("play", BlueIcon.play);
        blueHashMap.put("history", BlueIcon.history);
        blueHashMap.put("setting", BlueIcon.setting);
        blueHashMap.put("favorite", BlueIcon.favorite);
        blueHashMap.put("favorite_border", BlueIcon.favorite_border);
        blueHashMap.put("cloud", BlueIcon.cloud);
        blueHashMap.put("cloud2", BlueIcon.cloud2);
        blueHashMap.put("museum", BlueIcon.museum);
        blueHashMap.put("pause2", BlueIcon.pause2);
        blueHashMap.put("person", BlueIcon.person);
        blueHashMap.put("right30", BlueIcon.right30);
        blueHashMap.put("music", BlueIcon.music);
        blueHashMap.put("book", BlueIcon.book);
        blueHashMap.put("play2", BlueIcon.play2);
        blueHashMap.put("stop", BlueIcon.stop);
        blueHashMap.put("other", BlueIcon.other);
        blueHashMap.put("music2", BlueIcon.music2);
        blueHashMap.put("radio_check", BlueIcon.radio_check);
        blueHashMap.put("radio_uncheck", BlueIcon.radio_uncheck);
        blueHashMap.put("left30", BlueIcon.left30);
        blueHashMap.put("star", BlueIcon.star);
        blueHashMap.put("star2", BlueIcon.star2);
        blueHashMap.put("star2_border", BlueIcon.star2_border);
        blueHashMap.put("previous", BlueIcon.previous);
        blueHashMap.put("next", BlueIcon.next);
        blueHashMap.put("speed", BlueIcon.speed);
        blueHashMap.put("music_icon", BlueIcon.music_icon);
        blueHashMap.put("back", BlueIcon.back);
        blueHashMap.put("back_ios", BlueIcon.back_ios);
        blueHashMap.put("apps", BlueIcon.apps);
        blueHashMap.put("game", BlueIcon.game);
        blueHashMap.put("calculate", BlueIcon.calculate);
        blueHashMap.put("api", BlueIcon.api);

        // lightBlueHashMap is filled last, with the same key list, and getColorIcon is the only
        // method that reads it.
        lightBlueHashMap.put("add", LightBlueIcon.add);
        lightBlueHashMap.put("account", LightBlueIcon.account);
        lightBlueHashMap.put("arrow_down", LightBlueIcon.arrow_down);
        lightBlueHashMap.put("arrow_up", LightBlueIcon.arrow_up);
        lightBlueHashMap.put("delete", LightBlueIcon.delete);
        lightBlueHashMap.put("explore", LightBlueIcon.explore);
        lightBlueHashMap.put("home", LightBlueIcon.home);
        lightBlueHashMap.put("pause", LightBlueIcon.pause);
        lightBlueHashMap.put("play", LightBlueIcon.play);
        lightBlueHashMap.put("history", LightBlueIcon.history);
        lightBlueHashMap.put("setting", LightBlueIcon.setting);
        lightBlueHashMap.put("favorite", LightBlueIcon.favorite);
        lightBlueHashMap.put("favorite_border", LightBlueIcon.favorite_border);
        lightBlueHashMap.put("cloud", LightBlueIcon.cloud);
        lightBlueHashMap.put("cloud2", LightBlueIcon.cloud2);
        lightBlueHashMap.put("museum", LightBlueIcon.museum);
        lightBlueHashMap.put("pause2", LightBlueIcon.pause2);
        lightBlueHashMap.put("person", LightBlueIcon.person);
        lightBlueHashMap.put("right30", LightBlueIcon.right30);
        lightBlueHashMap.put("music", LightBlueIcon.music);
        lightBlueHashMap.put("book", LightBlueIcon.book);
        lightBlueHashMap.put("play2", LightBlueIcon.play2);
        lightBlueHashMap.put("stop", LightBlueIcon.stop);
        lightBlueHashMap.put("other", LightBlueIcon.other);
        lightBlueHashMap.put("music2", LightBlueIcon.music2);
        lightBlueHashMap.put("radio_check", LightBlueIcon.radio_check);
        lightBlueHashMap.put("radio_uncheck", LightBlueIcon.radio_uncheck);
        lightBlueHashMap.put("left30", LightBlueIcon.left30);
        lightBlueHashMap.put("star", LightBlueIcon.star);
        lightBlueHashMap.put("star2", LightBlueIcon.star2);
        lightBlueHashMap.put("star2_border", LightBlueIcon.star2_border);
        lightBlueHashMap.put("previous", LightBlueIcon.previous);
        lightBlueHashMap.put("next", LightBlueIcon.next);
        lightBlueHashMap.put("speed", LightBlueIcon.speed);
        lightBlueHashMap.put("music_icon", LightBlueIcon.music_icon);
        lightBlueHashMap.put("back", LightBlueIcon.back);
        lightBlueHashMap.put("back_ios", LightBlueIcon.back_ios);
        lightBlueHashMap.put("apps", LightBlueIcon.apps);
        lightBlueHashMap.put("game", LightBlueIcon.game);
        lightBlueHashMap.put("calculate", LightBlueIcon.calculate);
        lightBlueHashMap.put("api", LightBlueIcon.api);
    }

    /**
     * Creates the shared instance on first use and returns it on every call. The lock on the class
     * object is taken only while instance is still null, so calls after the first skip it.
     */
    public static ColorUtils getInstance() {
        if (instance == null) {
            synchronized (ColorUtils.class) {
                // The second null check covers a thread that waited on the lock while another
                // thread created the instance. Without it, the waiting thread would run the
                // constructor again and replace the reference.
                if (instance == null) instance = new ColorUtils();
            }
        }
        return instance;
    }

    /**
     * Formats the low byte of number as two uppercase hex digits. Masking with 0xff keeps 0 to 255
     * and turns a negative int into its low byte, so -1 gives "FF". For example, 10 gives "a", is
     * padded to "0a" and comes back as "0A"; 200 gives "c8" and comes back as "C8".
     */
    private String intToHexValue(int number) {
        StringBuilder builder = new StringBuilder(Integer.toHexString(number & 0xff));
        // Integer.toHexString drops leading zeros, so values below 16 come back as one digit. The
        // padding keeps each channel two characters wide and the joined string at six.
        while (builder.length() < 2) {
            builder.insert(0, "0");
        }
        return builder.toString().toUpperCase();
    }

    /**
     * Returns the same white color resource id for every tag, null included. The argument is not
     * read.
     */
    public Integer getBackColor(String ColorTag) {
        return R.color.svg_white;
    }

    /**
     * Returns the drawable id for icon key hexTag in theme ColorTag. It returns null when the tag
     * is null or when the key is not one of the 41 stored names. For example, ("play", "blue")
     * returns BlueIcon.play and ("play", "purple") returns BlackIcon.play. A caller that assigns
     * the result to an int unboxes it and throws NullPointerException when it is null.
     */
    public Integer getColorIcon(String hexTag, String ColorTag) {
        // A null tag returns null before any equals call, which would otherwise throw
        // NullPointerException.
        if(ColorTag == null){return null;}
        // The tag strings are all different, so at most one branch can match; the order only
        // matters once the black fallback is reached.
        if(ColorTag.equals(Blue))return blueHashMap.get(hexTag);
        if(ColorTag.equals(Orange))return orangeHashMap.get(hexTag);
        if(ColorTag.equals(White))return whiteHashMap.get(hexTag);
        if(ColorTag.equals(Gold))return geryHashMap.get(hexTag);
        if(ColorTag.equals(Light_Blue))return lightBlueHashMap.get(hexTag);
        // Reached for any non-null tag other than the five named ones, the empty string included,
        // and for a null hexTag, which finds no entry.
        return blackHashMap.get(hexTag);
    }

    /**
     * Picks a scroll bar drawable from the tag alone; hexTag is not read. Blue, Orange, White and
     * Gold each have their own drawable, Light_Blue and any other non-null tag get the black one,
     * and null gives null.
     */
    public Integer getColorScroll(String hexTag, String ColorTag) {
        if(ColorTag == null){return null;}
        if(ColorTag.equals(Blue))return R.drawable.play_scroll_bar_blue;
        if(ColorTag.equals(Orange))return R.drawable.play_scroll_bar_orange;
        if(ColorTag.equals(White))return R.drawable.play_scroll_bar_white;
        if(ColorTag.equals(Gold))return R.drawable.play_scroll_bar_gold;
        // The fallback is never null, so for a non-null tag this method always returns a resource
        // id.
        return R.drawable.play_scroll_bar_black;
    }

    /**
     * Picks the circle drawable for the tag with the same branch order and fallback as
     * getColorScroll; hexTag is not read here either.
     */
    public Integer getColorThumb(String hexTag, String ColorTag) {
        if(ColorTag == null){return null;}
        if(ColorTag.equals(Blue))return R.drawable.ic_baseline_circle_24_blue;
        if(ColorTag.equals(Orange))return  R.drawable.ic_baseline_circle_24_orange;
        if(ColorTag.equals(White))return R.drawable.ic_baseline_circle_24_white;
        if(ColorTag.equals(Gold))return R.drawable.ic_baseline_circle_24_gold;
        // Light_Blue and unknown tags land here, so they get the black circle even though
        // getColorIcon gives light_blue its own icons.
        return R.drawable.ic_baseline_circle_24_black;
    }

    /**
     * Resolves a color resource id to its ARGB int and returns RRGGBB as six uppercase hex digits,
     * without "#" and without alpha. For example, a resource that resolves to 0x803366CC gives
     * "3366CC". The result is in the form invertColor parses.
     */
    public String getHexColor(int color) {
        // ContextCompat.getColor needs a Context to resolve the id, and the application-level one
        // from getApp is used, so callers pass no Context. An id that does not name a color
        // resource makes it throw Resources.NotFoundException.
        int mColor = ContextCompat.getColor( LeanCloudApp.getApp(), color);
        // Color.red, Color.green and Color.blue each return one channel from 0 to 255. Three
        // padded pairs joined together always give six characters.
        return intToHexValue(Color.red(mColor)) + intToHexValue(Color.green(mColor)) + intToHexValue(Color.blue(mColor));
    }

    /**
     * Maps the tag to a color resource id for text. Gold returns R.color.svg_gery, and Light_Blue
     * and other non-null tags fall through to svg_black. The result is a resource id, not an ARGB
     * value; getHexColor or ContextCompat.getColor turns it into an actual color.
     */
    public Integer getTextColor(String hexTag, String ColorTag) {
        // As in the other lookups, null returns null rather than the black fallback.
        if(ColorTag == null){return null;}
        if(ColorTag.equals(Blue))return R.color.svg_blue;
        if(ColorTag.equals(Orange))return R.color.svg_orange;
        if(ColorTag.equals(White))return R.color.svg_white;
        if(ColorTag.equals(Gold))return R.color.svg_gery;
        return R.color.svg_black;
    }

    /**
     * Looks hexTag up in the same per-theme maps as getColorIcon, so the result is a drawable id
     * keyed by icon name. It returns null for a null tag or an unknown key. There is no light_blue
     * branch, so that tag reads blackHashMap.
     */
    public Integer getTextHintColor(String hexTag, String ColorTag) {
        if(ColorTag == null){return null;}
        if(ColorTag.equals(Blue))return blueHashMap.get(hexTag);
        if(ColorTag.equals(Orange))return orangeHashMap.get(hexTag);
        if(ColorTag.equals(White))return whiteHashMap.get(hexTag);
        if(ColorTag.equals(Gold))return geryHashMap.get(hexTag);
        // Any non-null tag that is not Blue, Orange, White or Gold ends up here.
        return blackHashMap.get(hexTag);
    }

    /**
     * Takes a hex color of the kind getHexColor returns and gives the opaque color whose channels
     * are each 255 minus the input's. For example, "3366CC" gives r 51, g 102 and b 204, which
     * invert to 204, 153 and 51 and come back as 0xFFCC9933. Inverting that result's RRGGBB again
     * gives back the original channels.
     */
    public int invertColor(String hexColor_1) {
        // Parsing as a long accepts eight-digit values such as "FFFFFFFF" that Integer.parseInt
        // rejects. The cast keeps the low 32 bits, and the shifts below read only the low three
        // bytes, so an ARGB string has its alpha byte ignored. A "#" prefix, an empty string,
        // null, or more than sixteen digits makes parseLong throw NumberFormatException.
        int rgb = (int) Long.parseLong(hexColor_1, 16);
        // Each shift moves one byte to the bottom and the mask drops the higher bits, which gives
        // a value from 0 to 255 per channel.
        int r = ((rgb >> 16) & 0xFF);
        int g = ((rgb >> 8) & 0xFF);
        int b = ((rgb >> 0) & 0xFF);
        // extract the separate R,G,B values,
        r = (255 - r);
        // The results stay from 0 to 255 because each input channel was masked to that range
        // first. Color.rgb below then gets valid channels and sets alpha to 0xFF.
        g = (255 - g);
        b = (255 - b);
        // subtract each of R,G,B from 255
        //finally re-add the values back.
        return Color.rgb(r, g, b);
    }

    public static void refreshColor(Context context, ShapeableImageView shapeableImageView, String tag) {
    }
}
