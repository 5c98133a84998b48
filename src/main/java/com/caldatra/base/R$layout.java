package com.caldatra.base;

/**
 * Layout resource IDs use the same 0xPPTTEEEE packing as the view IDs, with type byte 0x0D. For
 * example, activity_bottom_webview = 2131558437 = 0x7F0D0025, which is entry 0x25.
 */
public final class R$layout {
    public static final int activity_bottom_webview;
    public static final int activity_common_webview;
    public static final int activity_game_full_webview;
    public static final int activity_game_webview;
    public static final int activity_new_webview;
    public static final int activity_new_webview_full;
    public static final int activity_new_webview_x5;
    public static final int activity_sence_webview;
    public static final int activity_wiki_full_webview;
    public static final int activity_wiki_webview;
    public static final int app_show_dialog_layout;
    public static final int calendar_setting_layout;
    public static final int color_edit;
    public static final int common_dialog_layout;
    public static final int common_title_black_layout;
    public static final int common_title_collect_layout;
    /**
     * This is an inlined compile-time constant, so callers hold a copy of the number. It sits
     * between common_title_collect_layout (0x7F0D00A2) and crop__activity_crop (0x7F0D00A4) at
     * 0x7F0D00A3, and all three must keep distinct entry indices.
     */
    public static final int common_title_layout = 2131558563;
    public static final int crop__activity_crop;
    public static final int crop__layout_done_cancel = 2131558565;
    public static final int custom_notification_layout;
    public static final int dialog_caixi_god_layout;
    /**
     * dialog_loading and loading_dialog_layout are separate layout entries with different IDs,
     * 2131558589 and 2131558725. They are not interchangeable.
     */
    public static final int dialog_loading = 2131558589;
    public static final int dialogue_agreement;
    public static final int dialogue_ignore_update;
    public static final int draw_type_item_list;
    public static final int draw_type_list_layout;
    public static final int foot_empty_view = 2131558669;
    public static final int foot_empty_view_game = 2131558670;
    public static final int item_avatar_detail_layout;
    public static final int item_avatar_txdq;
    public static final int item_caculate_rates_group;
    public static final int item_photo_album_view_layout;
    public static final int item_photo_vertical_view_layout;
    public static final int item_photo_view_layout;
    public static final int item_wallpaper_detail_layout;
    public static final int item_wifi_scan_layout;
    public static final int layout_identifying_code;
    public static final int list_view_app_item;
    public static final int list_view_game_item;
    public static final int list_view_old_game_item;
    public static final int list_view_scene_item;
    public static final int list_view_sensor_big_item_circle = 2131558718;
    public static final int list_view_sensor_item;
    public static final int list_view_sensor_item_circle;
    public static final int list_view_sensor_item_circle_permission;
    public static final int list_view_sensor_mine_item;
    public static final int list_view_weather_item;
    public static final int listview_item_cai_xi_list;
    public static final int loading_dialog_layout;
    public static final int numberpicker_speed;
    public static final int offical_dialog_layout;
    public static final int pgyer_update_dialog_layout;
    public static final int popup_window_calendar_selector;
    public static final int popup_window_calendar_selector_solar;
    public static final int ruler_dialog_layout;
    public static final int update_dialog_layout;

    /**
     * The private constructor blocks instances; the class holds only static IDs.
     */
    private R$layout() {
    }

    static {
        // These assignments run once when the class loads, before any reader of these fields can
        // see them. Until then the fields have no usable value, so nothing may read them from a
        // static initializer that runs earlier.
        activity_bottom_webview = 2131558437;
        activity_common_webview = 2131558446;
        activity_game_full_webview = 2131558461;
        activity_game_webview = 2131558464;
        activity_new_webview = 2131558493;
        activity_new_webview_full = 2131558494;
        activity_new_webview_x5 = 2131558495;
        activity_sence_webview = 2131558526;
        activity_wiki_full_webview = 2131558544;
        activity_wiki_webview = 2131558545;
        app_show_dialog_layout = 2131558550;
        calendar_setting_layout = 2131558553;
        color_edit = 2131558556;
        common_dialog_layout = 2131558560;
        common_title_black_layout = 2131558561;
        common_title_collect_layout = 2131558562;
        crop__activity_crop = 2131558564;
        custom_notification_layout = 2131558567;
        dialog_caixi_god_layout = 2131558586;
        dialogue_agreement = 2131558593;
        dialogue_ignore_update = 2131558594;
        draw_type_item_list = 2131558656;
        draw_type_list_layout = 2131558657;
        item_avatar_detail_layout = 2131558694;
        item_avatar_txdq = 2131558695;
        item_caculate_rates_group = 2131558696;
        item_photo_album_view_layout = 2131558701;
        item_photo_vertical_view_layout = 2131558702;
        item_photo_view_layout = 2131558703;
        item_wallpaper_detail_layout = 2131558705;
        item_wifi_scan_layout = 2131558706;
        layout_identifying_code = 2131558707;
        list_view_app_item = 2131558714;
        list_view_game_item = 2131558715;
        list_view_old_game_item = 2131558716;
        list_view_scene_item = 2131558717;
        list_view_sensor_item = 2131558719;
        list_view_sensor_item_circle = 2131558720;
        list_view_sensor_item_circle_permission = 2131558721;
        list_view_sensor_mine_item = 2131558722;
        list_view_weather_item = 2131558723;
        listview_item_cai_xi_list = 2131558724;
        loading_dialog_layout = 2131558725;
        numberpicker_speed = 2131558791;
        offical_dialog_layout = 2131558792;
        pgyer_update_dialog_layout = 2131558793;
        popup_window_calendar_selector = 2131558796;
        popup_window_calendar_selector_solar = 2131558797;
        ruler_dialog_layout = 2131558821;
        update_dialog_layout = 2131558859;
    }
}
