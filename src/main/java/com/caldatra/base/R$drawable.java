package com.caldatra.base;

/**
 * Holds the integer ids of drawable resources in this package. Every field is a compile-time
 * constant, so javac copies the literal value into each class that reads it. A class compiled
 * against one copy of this table keeps that copy's numbers, so this table and every class that
 * uses it must be rebuilt together whenever a value changes.
 */
public final class R$drawable {
   /**
    * Each id packs three fields into one int in Android's 0xPPTTEEEE resource layout. For example,
    * 2131230819 is 0x7F080063: package 0x7F, type 0x08, entry 0x0063. All values here share 0x7F08
    * and run from entry 0x0063 to 0x043D (2131231805), so every id is positive and never 0.
    */
   public static final int baseline_adb_24 = 2131230819;
   public static final int baseline_android_24 = 2131230820;
   public static final int baseline_catching_pokemon_24 = 2131230821;
   public static final int baseline_desktop_windows_24 = 2131230822;
   public static final int baseline_sd_storage_24 = 2131230823;
   /**
    * The values are not consecutive. This one jumps from ...823 to ...825, and later ones skip
    * ...926 to ...927 and ...949 to ...951. Never derive one drawable's id by adding to or
    * subtracting from another's; always refer to the field by name.
    */
   public static final int bg_average_calendar = 2131230825;
   public static final int bg_average_calendar_selected = 2131230826;
   public static final int bg_blue_circle_focused = 2131230827;
   public static final int bg_blue_circle_unfocus = 2131230828;
   public static final int bg_blue_rect_focused = 2131230829;
   public static final int bg_edittext = 2131230830;
   public static final int bg_edittext_focused = 2131230831;
   public static final int bg_edittext_normal = 2131230832;
   public static final int bg_lunar_calendar = 2131230834;
   public static final int bg_lunar_calendar_selected = 2131230835;
   public static final int bg_voice_record_statue = 2131230836;
   public static final int btn_selector = 2131230851;
   public static final int btn_voice = 2131230852;
   public static final int btn_voice_nomal = 2131230853;
   public static final int btn_voice_press = 2131230854;
   public static final int btn_write_selector = 2131230855;
   /**
    * These eight fields run consecutively from 2131230865 to 2131230872. As written, signal_1 + 7
    * equals signal_8, but that holds only for these exact values. Any code that indexes by offset
    * from signal_1 breaks as soon as one number changes, so listing the eight fields by name does
    * not depend on the spacing.
    */
   public static final int chat_record_signal_1 = 2131230865;
   public static final int chat_record_signal_2 = 2131230866;
   public static final int chat_record_signal_3 = 2131230867;
   public static final int chat_record_signal_4 = 2131230868;
   public static final int chat_record_signal_5 = 2131230869;
   public static final int chat_record_signal_6 = 2131230870;
   public static final int chat_record_signal_7 = 2131230871;
   public static final int chat_record_signal_8 = 2131230872;
   public static final int common_btn_camera1 = 2131230878;
   public static final int common_btn_camera2 = 2131230879;
   public static final int corners_5_blue_line = 2131230883;
   public static final int corners_5_gery_line = 2131230884;
   public static final int corners_add_all_15_bg_white_top = 2131230885;
   public static final int corners_add_all_20_bg_black = 2131230886;
   public static final int corners_add_all_20_bg_blue = 2131230887;
   public static final int corners_add_all_20_bg_gery = 2131230888;
   public static final int corners_add_all_20_bg_gold = 2131230889;
   public static final int corners_add_all_20_bg_green = 2131230890;
   public static final int corners_add_all_20_bg_light_blue = 2131230891;
   public static final int corners_add_all_20_bg_orange = 2131230892;
   public static final int corners_add_all_20_bg_red = 2131230893;
   public static final int corners_add_all_20_bg_white = 2131230894;
   public static final int corners_add_all_25_bg_light_blue = 2131230895;
   public static final int corners_add_all_50_bg_white = 2131230896;
   public static final int corners_add_all_5_bg_black = 2131230897;
   public static final int corners_add_all_5_bg_blue = 2131230898;
   public static final int corners_add_all_5_bg_gery = 2131230899;
   public static final int corners_add_all_5_bg_gold = 2131230900;
   public static final int corners_add_all_5_bg_green = 2131230901;
   public static final int corners_add_all_5_bg_light_blue = 2131230902;
   public static final int corners_add_all_5_bg_orange = 2131230903;
   public static final int corners_add_all_5_bg_red = 2131230904;
   public static final int corners_add_all_5_bg_white = 2131230905;
   public static final int corners_bg = 2131230906;
   public static final int corners_black_bg = 2131230907;
   public static final int corners_blue_25_bg = 2131230908;
   public static final int corners_blue_47775de_bg = 2131230909;
   public static final int corners_blue_5_bg = 2131230910;
   public static final int corners_blue_5_line = 2131230911;
   public static final int corners_blue_all_r40_bg = 2131230912;
   public static final int corners_blue_bg = 2131230913;
   public static final int corners_blue_ten_bg = 2131230914;
   public static final int corners_bottom_white_bg = 2131230915;
   public static final int corners_chat_grey_5_bg = 2131230916;
   public static final int corners_circle_white_5_line = 2131230917;
   public static final int corners_gery_20_bg = 2131230918;
   public static final int corners_gery_2_5_solid = 2131230919;
   public static final int corners_gery_40_bg = 2131230920;
   public static final int corners_gery_50_bg = 2131230921;
   public static final int corners_gery_60_bg = 2131230922;
   public static final int corners_gery_8084_5_bg = 2131230923;
   public static final int corners_gery_all_r40_bg = 2131230924;
   public static final int corners_gery_all_r40_bg_with_line = 2131230925;
   public static final int corners_gery_bg = 2131230928;
   public static final int corners_gery_detail_5_bg = 2131230929;
   public static final int corners_gery_login_5_bg = 2131230930;
   public static final int corners_gery_oval_20_bg = 2131230931;
   public static final int corners_gery_r40_bg = 2131230932;
   public static final int corners_gery_rect_20_bg = 2131230933;
   public static final int corners_gery_rect_40_bg = 2131230934;
   public static final int corners_gery_rect_bg = 2131230935;
   public static final int corners_green_23cddd_bg = 2131230936;
   public static final int corners_green_5_bg = 2131230937;
   public static final int corners_green_5_line = 2131230938;
   public static final int corners_green_5_rect_line = 2131230939;
   public static final int corners_green_rectange = 2131230941;
   /**
    * Both spellings exist as separate entries. corners_grey_2_5_solid (2131230942) and
    * corners_gery_2_5_solid (2131230919) have different ids, as do corners_grey_5_bg and
    * corners_light_grey_5_bg against their gery siblings. A name must be used exactly as spelled
    * here to get the intended resource.
    */
   public static final int corners_grey_2_5_solid = 2131230942;
   public static final int corners_grey_5_bg = 2131230943;
   public static final int corners_half_gery_bg = 2131230944;
   public static final int corners_light_blue_2_2_solid = 2131230946;
   public static final int corners_light_blue_2_5_bg = 2131230947;
   public static final int corners_light_blue_2_5_solid = 2131230948;
   public static final int corners_light_gery_2_5_bg = 2131230952;
   public static final int corners_light_grey_5_bg = 2131230953;
   public static final int corners_orange_2_5_solid = 2131230954;
   public static final int corners_orange_bg = 2131230955;
   public static final int corners_oval_green_2_5_bg = 2131230956;
   public static final int corners_oval_green_yellow_2_5_bg = 2131230957;
   public static final int corners_rectange_color0 = 2131230958;
   public static final int corners_rectange_color1 = 2131230959;
   public static final int corners_rectange_color2 = 2131230960;
   public static final int corners_rectange_color3 = 2131230961;
   public static final int corners_rectange_color4 = 2131230962;
   public static final int corners_rectange_color5 = 2131230963;
   public static final int corners_rectange_color6 = 2131230964;
   public static final int corners_red_20_bg = 2131230965;
   public static final int corners_red_5_bg = 2131230966;
   public static final int corners_search_title_gery_bg = 2131230967;
   public static final int corners_title_gery_bg = 2131230969;
   public static final int corners_translate_5_bg = 2131230970;
   public static final int corners_translate_bg = 2131230971;
   public static final int corners_white_10_bg = 2131230973;
   public static final int corners_white_20_bg = 2131230974;
   public static final int corners_white_2_5_solid = 2131230975;
   public static final int corners_white_2_5_solid_blue_line = 2131230976;
   public static final int corners_white_3_5_solid = 2131230977;
   public static final int corners_white_5_bg = 2131230978;
   public static final int corners_white_bg = 2131230979;
   public static final int crop__divider = 2131230980;
   public static final int crop__selectable_background = 2131230981;
   public static final int crop__texture = 2131230982;
   public static final int dash_blue_line = 2131230985;
   public static final int dash_blue_line_vertical = 2131230986;
   public static final int dash_green_line = 2131230987;
   public static final int detail_pop_shap_black = 2131230995;
   public static final int detail_pop_shap_blue = 2131230996;
   public static final int detail_pop_shap_gold = 2131230997;
   public static final int detail_pop_shap_orange = 2131230998;
   public static final int detail_pop_shap_white = 2131230999;
   /**
    * A large jump from 2131230999 to 2131231153 sits between the detail_pop_shap entries and this
    * one. Values within the file stay in ascending order but are far from contiguous.
    */
   public static final int gradient_list_bg = 2131231153;
   public static final int ic_android_black_24dp = 2131231155;
   public static final int ic_aspect_ratio = 2131231156;
   public static final int ic_back = 2131231157;
   /**
    * In this set, and in the account_circle set, the orange variant is named with the suffix
    * _orangle. No _orange field exists for these two sets, so a name built as prefix + "_orange"
    * finds nothing for them.
    */
   public static final int ic_baseline_ac_unit_24_black = 2131231158;
   public static final int ic_baseline_ac_unit_24_blue = 2131231159;
   public static final int ic_baseline_ac_unit_24_gold = 2131231160;
   public static final int ic_baseline_ac_unit_24_orangle = 2131231161;
   public static final int ic_baseline_ac_unit_24_white = 2131231162;
   public static final int ic_baseline_account_circle_24_black = 2131231163;
   public static final int ic_baseline_account_circle_24_blue = 2131231164;
   public static final int ic_baseline_account_circle_24_gery = 2131231165;
   public static final int ic_baseline_account_circle_24_gold = 2131231166;
   public static final int ic_baseline_account_circle_24_green = 2131231167;
   public static final int ic_baseline_account_circle_24_light_blue = 2131231168;
   public static final int ic_baseline_account_circle_24_orangle = 2131231169;
   public static final int ic_baseline_account_circle_24_red = 2131231170;
   public static final int ic_baseline_account_circle_24_white = 2131231171;
   public static final int ic_baseline_add_circle_outline_24_black = 2131231172;
   public static final int ic_baseline_add_circle_outline_24_blue = 2131231173;
   public static final int ic_baseline_add_circle_outline_24_gold = 2131231174;
   public static final int ic_baseline_add_circle_outline_24_light_blue = 2131231175;
   public static final int ic_baseline_add_circle_outline_24_orange = 2131231176;
   public static final int ic_baseline_add_circle_outline_24_white = 2131231177;
   public static final int ic_baseline_api_24_black = 2131231178;
   public static final int ic_baseline_api_24_blue = 2131231179;
   public static final int ic_baseline_api_24_gery = 2131231180;
   public static final int ic_baseline_api_24_gold = 2131231181;
   public static final int ic_baseline_api_24_green = 2131231182;
   public static final int ic_baseline_api_24_light_blue = 2131231183;
   public static final int ic_baseline_api_24_orange = 2131231184;
   public static final int ic_baseline_api_24_red = 2131231185;
   public static final int ic_baseline_api_24_white = 2131231186;
   /**
    * The apps set has both an unsuffixed ic_baseline_apps_24 and a separate _black entry. Other
    * sets differ. ic_baseline_close_24 has no _black sibling, and ic_baseline_refresh_24 and
    * ic_baseline_replay_24 have no colour variants at all. Do not assume every icon has the same
    * colour list.
    */
   public static final int ic_baseline_apps_24 = 2131231187;
   public static final int ic_baseline_apps_24_black = 2131231188;
   public static final int ic_baseline_apps_24_blue = 2131231189;
   public static final int ic_baseline_apps_24_gold = 2131231190;
   public static final int ic_baseline_apps_24_light_blue = 2131231191;
   public static final int ic_baseline_apps_24_orange = 2131231192;
   public static final int ic_baseline_apps_24_white = 2131231193;
   public static final int ic_baseline_arrow_back_24_black = 2131231194;
   public static final int ic_baseline_arrow_back_24_blue = 2131231195;
   public static final int ic_baseline_arrow_back_24_gery = 2131231196;
   public static final int ic_baseline_arrow_back_24_gold = 2131231197;
   public static final int ic_baseline_arrow_back_24_green = 2131231198;
   public static final int ic_baseline_arrow_back_24_light_blue = 2131231199;
   public static final int ic_baseline_arrow_back_24_orange = 2131231200;
   public static final int ic_baseline_arrow_back_24_red = 2131231201;
   public static final int ic_baseline_arrow_back_24_white = 2131231202;
   public static final int ic_baseline_arrow_back_ios_24_black = 2131231203;
   public static final int ic_baseline_arrow_back_ios_24_blue = 2131231204;
   public static final int ic_baseline_arrow_back_ios_24_gery = 2131231205;
   public static final int ic_baseline_arrow_back_ios_24_gold = 2131231206;
   public static final int ic_baseline_arrow_back_ios_24_green = 2131231207;
   public static final int ic_baseline_arrow_back_ios_24_light_blue = 2131231208;
   public static final int ic_baseline_arrow_back_ios_24_orange = 2131231209;
   public static final int ic_baseline_arrow_back_ios_24_red = 2131231210;
   public static final int ic_baseline_arrow_back_ios_24_white = 2131231211;
   public static final int ic_baseline_arrow_circle_down_24_black = 2131231212;
   public static final int ic_baseline_arrow_circle_down_24_blue = 2131231213;
   public static final int ic_baseline_arrow_circle_down_24_gold = 2131231214;
   public static final int ic_baseline_arrow_circle_down_24_light_blue = 2131231215;
   public static final int ic_baseline_arrow_circle_down_24_orange = 2131231216;
   public static final int ic_baseline_arrow_circle_down_24_white = 2131231217;
   public static final int ic_baseline_arrow_circle_up_24_black = 2131231218;
   public static final int ic_baseline_arrow_circle_up_24_blue = 2131231219;
   public static final int ic_baseline_arrow_circle_up_24_gold = 2131231220;
   public static final int ic_baseline_arrow_circle_up_24_light_blue = 2131231221;
   public static final int ic_baseline_arrow_circle_up_24_orange = 2131231222;
   public static final int ic_baseline_arrow_circle_up_24_white = 2131231223;
   /**
    * After the unsuffixed first entry, the colour variants of this set drop the _24
    * (ic_baseline_battery_charging_full_blue, not ..._24_blue). The emoji_objects, highlight,
    * north, qr_code and wb_sunny sets follow the same pattern. A name that inserts _24 before the
    * colour does not match these sets.
    */
   public static final int ic_baseline_battery_charging_full_24 = 2131231224;
   public static final int ic_baseline_battery_charging_full_blue = 2131231225;
   public static final int ic_baseline_battery_charging_full_gery = 2131231226;
   public static final int ic_baseline_battery_charging_full_gold = 2131231227;
   public static final int ic_baseline_battery_charging_full_green = 2131231228;
   public static final int ic_baseline_battery_charging_full_light_blue = 2131231229;
   public static final int ic_baseline_battery_charging_full_orange = 2131231230;
   public static final int ic_baseline_battery_charging_full_red = 2131231231;
   public static final int ic_baseline_battery_charging_full_white = 2131231232;
   public static final int ic_baseline_brush_24 = 2131231233;
   public static final int ic_baseline_calculate_24_black = 2131231234;
   public static final int ic_baseline_calculate_24_blue = 2131231235;
   public static final int ic_baseline_calculate_24_gery = 2131231236;
   public static final int ic_baseline_calculate_24_gold = 2131231237;
   public static final int ic_baseline_calculate_24_green = 2131231238;
   public static final int ic_baseline_calculate_24_light_blue = 2131231239;
   public static final int ic_baseline_calculate_24_orange = 2131231240;
   public static final int ic_baseline_calculate_24_red = 2131231241;
   public static final int ic_baseline_calculate_24_white = 2131231242;
   public static final int ic_baseline_check_box_outline_blank_24 = 2131231243;
   /**
    * This set has nine colour variants: black, blue, gery, gold, green, light_blue, orange, red
    * and white. Many other sets stop at six and have no gery, green or red entry. Code that picks
    * a colour must handle a set that lacks it.
    */
   public static final int ic_baseline_circle_24_black = 2131231244;
   public static final int ic_baseline_circle_24_blue = 2131231245;
   public static final int ic_baseline_circle_24_gery = 2131231246;
   public static final int ic_baseline_circle_24_gold = 2131231247;
   public static final int ic_baseline_circle_24_green = 2131231248;
   public static final int ic_baseline_circle_24_light_blue = 2131231249;
   public static final int ic_baseline_circle_24_orange = 2131231250;
   public static final int ic_baseline_circle_24_red = 2131231251;
   public static final int ic_baseline_circle_24_white = 2131231252;
   /**
    * The close set has no _black field. The unsuffixed ic_baseline_close_24 is the only entry
    * without a colour suffix.
    */
   public static final int ic_baseline_close_24 = 2131231253;
   public static final int ic_baseline_close_24_blue = 2131231254;
   public static final int ic_baseline_close_24_gery = 2131231255;
   public static final int ic_baseline_close_24_gold = 2131231256;
   public static final int ic_baseline_close_24_green = 2131231257;
   public static final int ic_baseline_close_24_light_blue = 2131231258;
   public static final int ic_baseline_close_24_orange = 2131231259;
   public static final int ic_baseline_close_24_red = 2131231260;
   public static final int ic_baseline_close_24_white = 2131231261;
   public static final int ic_baseline_cloud_circle_24_black = 2131231262;
   public static final int ic_baseline_cloud_circle_24_blue = 2131231263;
   public static final int ic_baseline_cloud_circle_24_gery = 2131231264;
   public static final int ic_baseline_cloud_circle_24_gold = 2131231265;
   public static final int ic_baseline_cloud_circle_24_green = 2131231266;
   public static final int ic_baseline_cloud_circle_24_light_blue = 2131231267;
   public static final int ic_baseline_cloud_circle_24_orange = 2131231268;
   public static final int ic_baseline_cloud_circle_24_red = 2131231269;
   public static final int ic_baseline_cloud_circle_24_white = 2131231270;
   public static final int ic_baseline_cloud_queue_24_black = 2131231271;
   public static final int ic_baseline_cloud_queue_24_blue = 2131231272;
   public static final int ic_baseline_cloud_queue_24_gold = 2131231273;
   public static final int ic_baseline_cloud_queue_24_light_blue = 2131231274;
   public static final int ic_baseline_cloud_queue_24_orange = 2131231275;
   public static final int ic_baseline_cloud_queue_24_white = 2131231276;
   public static final int ic_baseline_delete_outline_24_black = 2131231277;
   public static final int ic_baseline_delete_outline_24_blue = 2131231278;
   public static final int ic_baseline_delete_outline_24_gold = 2131231279;
   public static final int ic_baseline_delete_outline_24_light_blue = 2131231280;
   public static final int ic_baseline_delete_outline_24_orange = 2131231281;
   public static final int ic_baseline_delete_outline_24_white = 2131231282;
   /**
    * The unsuffixed entry keeps the _24, but the colour variants below drop it and there is no
    * gery or black variant. This is the same shape as the battery_charging_full set, minus the
    * grey entry.
    */
   public static final int ic_baseline_emoji_objects_24 = 2131231283;
   public static final int ic_baseline_emoji_objects_blue = 2131231284;
   public static final int ic_baseline_emoji_objects_gold = 2131231285;
   public static final int ic_baseline_emoji_objects_green = 2131231286;
   public static final int ic_baseline_emoji_objects_light_blue = 2131231287;
   public static final int ic_baseline_emoji_objects_orange = 2131231288;
   public static final int ic_baseline_emoji_objects_red = 2131231289;
   public static final int ic_baseline_emoji_objects_white = 2131231290;
   public static final int ic_baseline_explore_24_black = 2131231291;
   public static final int ic_baseline_explore_24_blue = 2131231292;
   public static final int ic_baseline_explore_24_gery = 2131231293;
   public static final int ic_baseline_explore_24_gold = 2131231294;
   public static final int ic_baseline_explore_24_green = 2131231295;
   public static final int ic_baseline_explore_24_light_blue = 2131231296;
   public static final int ic_baseline_explore_24_orange = 2131231297;
   public static final int ic_baseline_explore_24_red = 2131231298;
   public static final int ic_baseline_explore_24_white = 2131231299;
   public static final int ic_baseline_favorite_24_black = 2131231300;
   public static final int ic_baseline_favorite_24_blue = 2131231301;
   public static final int ic_baseline_favorite_24_gold = 2131231302;
   public static final int ic_baseline_favorite_24_light_blue = 2131231303;
   public static final int ic_baseline_favorite_24_orange = 2131231304;
   public static final int ic_baseline_favorite_24_white = 2131231305;
   public static final int ic_baseline_favorite_border_24_black = 2131231306;
   public static final int ic_baseline_favorite_border_24_blue = 2131231307;
   public static final int ic_baseline_favorite_border_24_gold = 2131231308;
   public static final int ic_baseline_favorite_border_24_light_blue = 2131231309;
   public static final int ic_baseline_favorite_border_24_orange = 2131231310;
   public static final int ic_baseline_favorite_border_24_white = 2131231311;
   public static final int ic_baseline_format_shapes_24 = 2131231312;
   public static final int ic_baseline_forward_30_24_black = 2131231313;
   public static final int ic_baseline_forward_30_24_blue = 2131231314;
   public static final int ic_baseline_forward_30_24_gold = 2131231315;
   public static final int ic_baseline_forward_30_24_light_blue = 2131231316;
   public static final int ic_baseline_forward_30_24_orange = 2131231317;
   public static final int ic_baseline_forward_30_24_white = 2131231318;
   public static final int ic_baseline_highlight_24 = 2131231319;
   public static final int ic_baseline_highlight_blue = 2131231320;
   public static final int ic_baseline_highlight_gery = 2131231321;
   public static final int ic_baseline_highlight_gold = 2131231322;
   public static final int ic_baseline_highlight_green = 2131231323;
   public static final int ic_baseline_highlight_light_blue = 2131231324;
   public static final int ic_baseline_highlight_orange = 2131231325;
   public static final int ic_baseline_highlight_red = 2131231326;
   public static final int ic_baseline_highlight_white = 2131231327;
   public static final int ic_baseline_home_24_black = 2131231328;
   public static final int ic_baseline_home_24_blue = 2131231329;
   public static final int ic_baseline_home_24_gery = 2131231330;
   public static final int ic_baseline_home_24_gold = 2131231331;
   public static final int ic_baseline_home_24_green = 2131231332;
   public static final int ic_baseline_home_24_light_blue = 2131231333;
   public static final int ic_baseline_home_24_orange = 2131231334;
   public static final int ic_baseline_home_24_red = 2131231335;
   public static final int ic_baseline_home_24_white = 2131231336;
   public static final int ic_baseline_image_search_24 = 2131231337;
   public static final int ic_baseline_library_books_24_black = 2131231338;
   public static final int ic_baseline_library_books_24_blue = 2131231339;
   public static final int ic_baseline_library_books_24_gold = 2131231340;
   public static final int ic_baseline_library_books_24_light_blue = 2131231341;
   public static final int ic_baseline_library_books_24_orange = 2131231342;
   public static final int ic_baseline_library_books_24_white = 2131231343;
   public static final int ic_baseline_library_music_24_black = 2131231344;
   public static final int ic_baseline_library_music_24_blue = 2131231345;
   public static final int ic_baseline_library_music_24_gold = 2131231346;
   public static final int ic_baseline_library_music_24_light_blue = 2131231347;
   public static final int ic_baseline_library_music_24_orange = 2131231348;
   public static final int ic_baseline_library_music_24_white = 2131231349;
   public static final int ic_baseline_memory_24 = 2131231350;
   public static final int ic_baseline_museum_24_black = 2131231351;
   public static final int ic_baseline_museum_24_blue = 2131231352;
   public static final int ic_baseline_museum_24_gold = 2131231353;
   public static final int ic_baseline_museum_24_light_blue = 2131231354;
   public static final int ic_baseline_museum_24_orange = 2131231355;
   public static final int ic_baseline_museum_24_white = 2131231356;
   public static final int ic_baseline_music_note_24_black = 2131231357;
   public static final int ic_baseline_music_note_24_blue = 2131231358;
   public static final int ic_baseline_music_note_24_gold = 2131231359;
   public static final int ic_baseline_music_note_24_light_blue = 2131231360;
   public static final int ic_baseline_music_note_24_orange = 2131231361;
   public static final int ic_baseline_music_note_24_white = 2131231362;
   public static final int ic_baseline_north_24 = 2131231363;
   public static final int ic_baseline_north_blue = 2131231364;
   public static final int ic_baseline_north_gery = 2131231365;
   public static final int ic_baseline_north_gold = 2131231366;
   public static final int ic_baseline_north_green = 2131231367;
   /**
    * The light blue variant of north is spelled _lightblue, without the underscore that every
    * other set uses in _light_blue.
    */
   public static final int ic_baseline_north_lightblue = 2131231368;
   public static final int ic_baseline_north_orange = 2131231369;
   public static final int ic_baseline_north_red = 2131231370;
   public static final int ic_baseline_north_white = 2131231371;
   public static final int ic_baseline_panorama_fish_eye_24 = 2131231372;
   public static final int ic_baseline_pause_circle_filled_24_black = 2131231373;
   public static final int ic_baseline_pause_circle_filled_24_blue = 2131231374;
   public static final int ic_baseline_pause_circle_filled_24_gold = 2131231375;
   public static final int ic_baseline_pause_circle_filled_24_light_blue = 2131231376;
   public static final int ic_baseline_pause_circle_filled_24_orange = 2131231377;
   public static final int ic_baseline_pause_circle_filled_24_white = 2131231378;
   public static final int ic_baseline_pause_circle_outline_24_black = 2131231379;
   public static final int ic_baseline_pause_circle_outline_24_blue = 2131231380;
   public static final int ic_baseline_pause_circle_outline_24_gold = 2131231381;
   public static final int ic_baseline_pause_circle_outline_24_light_blue = 2131231382;
   public static final int ic_baseline_pause_circle_outline_24_orange = 2131231383;
   public static final int ic_baseline_pause_circle_outline_24_white = 2131231384;
   public static final int ic_baseline_person_24_black = 2131231385;
   public static final int ic_baseline_person_24_blue = 2131231386;
   public static final int ic_baseline_person_24_gold = 2131231387;
   public static final int ic_baseline_person_24_light_blue = 2131231388;
   public static final int ic_baseline_person_24_orange = 2131231389;
   public static final int ic_baseline_person_24_white = 2131231390;
   public static final int ic_baseline_phone_iphone_24 = 2131231391;
   public static final int ic_baseline_photo_24 = 2131231392;
   /**
    * The colour in these names follows an extra _play_ segment
    * (ic_baseline_play_circle_filled_24_play_blue). The outline set just below has no such
    * segment, so the two sets cannot share one naming rule.
    */
   public static final int ic_baseline_play_circle_filled_24_play_black = 2131231393;
   public static final int ic_baseline_play_circle_filled_24_play_blue = 2131231394;
   public static final int ic_baseline_play_circle_filled_24_play_gold = 2131231395;
   public static final int ic_baseline_play_circle_filled_24_play_light_blue = 2131231396;
   public static final int ic_baseline_play_circle_filled_24_play_orange = 2131231397;
   public static final int ic_baseline_play_circle_filled_24_play_white = 2131231398;
   public static final int ic_baseline_play_circle_outline_24_black = 2131231399;
   public static final int ic_baseline_play_circle_outline_24_blue = 2131231400;
   public static final int ic_baseline_play_circle_outline_24_gold = 2131231401;
   public static final int ic_baseline_play_circle_outline_24_light_blue = 2131231402;
   public static final int ic_baseline_play_circle_outline_24_orange = 2131231403;
   public static final int ic_baseline_play_circle_outline_24_white = 2131231404;
   /**
    * The sequence skips from 2131231404 to 2131231406 here, and later from 2131231526 to
    * 2131231528. Ids next to each other in this file are not always next to each other in value.
    */
   public static final int ic_baseline_power_settings_new_24_black = 2131231406;
   public static final int ic_baseline_power_settings_new_24_blue = 2131231407;
   public static final int ic_baseline_power_settings_new_24_gold = 2131231408;
   public static final int ic_baseline_power_settings_new_24_light_blue = 2131231409;
   public static final int ic_baseline_power_settings_new_24_orange = 2131231410;
   public static final int ic_baseline_power_settings_new_24_white = 2131231411;
   public static final int ic_baseline_public_24_black = 2131231412;
   public static final int ic_baseline_public_24_blue = 2131231413;
   public static final int ic_baseline_public_24_gery = 2131231414;
   public static final int ic_baseline_public_24_gold = 2131231415;
   public static final int ic_baseline_public_24_green = 2131231416;
   public static final int ic_baseline_public_24_light_blue = 2131231417;
   public static final int ic_baseline_public_24_orange = 2131231418;
   public static final int ic_baseline_public_24_red = 2131231419;
   public static final int ic_baseline_public_24_white = 2131231420;
   public static final int ic_baseline_qr_code_24 = 2131231421;
   public static final int ic_baseline_qr_code_blue = 2131231422;
   public static final int ic_baseline_qr_code_gery = 2131231423;
   public static final int ic_baseline_qr_code_gold = 2131231424;
   public static final int ic_baseline_qr_code_green = 2131231425;
   public static final int ic_baseline_qr_code_light_blue = 2131231426;
   public static final int ic_baseline_qr_code_orange = 2131231427;
   public static final int ic_baseline_qr_code_red = 2131231428;
   public static final int ic_baseline_qr_code_white = 2131231429;
   public static final int ic_baseline_queue_music_24_black = 2131231430;
   public static final int ic_baseline_queue_music_24_blue = 2131231431;
   public static final int ic_baseline_queue_music_24_gold = 2131231432;
   public static final int ic_baseline_queue_music_24_light_blue = 2131231433;
   public static final int ic_baseline_queue_music_24_orange = 2131231434;
   public static final int ic_baseline_queue_music_24_white = 2131231435;
   public static final int ic_baseline_radio_button_checked_24_black = 2131231436;
   public static final int ic_baseline_radio_button_checked_24_blue = 2131231437;
   public static final int ic_baseline_radio_button_checked_24_gold = 2131231438;
   public static final int ic_baseline_radio_button_checked_24_light_blue = 2131231439;
   public static final int ic_baseline_radio_button_checked_24_orange = 2131231440;
   public static final int ic_baseline_radio_button_checked_24_white = 2131231441;
   public static final int ic_baseline_radio_button_unchecked_24_black = 2131231442;
   public static final int ic_baseline_radio_button_unchecked_24_blue = 2131231443;
   public static final int ic_baseline_radio_button_unchecked_24_gold = 2131231444;
   public static final int ic_baseline_radio_button_unchecked_24_light_blue = 2131231445;
   public static final int ic_baseline_radio_button_unchecked_24_orange = 2131231446;
   public static final int ic_baseline_radio_button_unchecked_24_white = 2131231447;
   public static final int ic_baseline_refresh_24 = 2131231448;
   public static final int ic_baseline_replay_24 = 2131231449;
   public static final int ic_baseline_replay_24_left = 2131231450;
   public static final int ic_baseline_replay_30_24_black = 2131231451;
   public static final int ic_baseline_replay_30_24_blue = 2131231452;
   public static final int ic_baseline_replay_30_24_gold = 2131231453;
   public static final int ic_baseline_replay_30_24_light_blue = 2131231454;
   public static final int ic_baseline_replay_30_24_orange = 2131231455;
   public static final int ic_baseline_replay_30_24_white = 2131231456;
   /**
    * This name has neither the _24 size segment nor a colour suffix, unlike its neighbour
    * ic_baseline_replay_24_left. It must be referenced exactly as written.
    */
   public static final int ic_baseline_replay_right = 2131231457;
   public static final int ic_baseline_rotate_left_24 = 2131231458;
   public static final int ic_baseline_rotate_right_24 = 2131231459;
   public static final int ic_baseline_schedule_24_black = 2131231460;
   public static final int ic_baseline_schedule_24_blue = 2131231461;
   public static final int ic_baseline_schedule_24_gold = 2131231462;
   public static final int ic_baseline_schedule_24_light_blue = 2131231463;
   public static final int ic_baseline_schedule_24_orange = 2131231464;
   public static final int ic_baseline_schedule_24_white = 2131231465;
   public static final int ic_baseline_settings_24_black = 2131231466;
   public static final int ic_baseline_settings_24_blue = 2131231467;
   public static final int ic_baseline_settings_24_gery = 2131231468;
   public static final int ic_baseline_settings_24_gold = 2131231469;
   public static final int ic_baseline_settings_24_green = 2131231470;
   public static final int ic_baseline_settings_24_light_blue = 2131231471;
   public static final int ic_baseline_settings_24_orange = 2131231472;
   public static final int ic_baseline_settings_24_red = 2131231473;
   public static final int ic_baseline_settings_24_white = 2131231474;
   public static final int ic_baseline_signal_cellular_null_24 = 2131231475;
   public static final int ic_baseline_skip_next_24_black = 2131231476;
   public static final int ic_baseline_skip_next_24_blue = 2131231477;
   public static final int ic_baseline_skip_next_24_gold = 2131231478;
   public static final int ic_baseline_skip_next_24_light_blue = 2131231479;
   public static final int ic_baseline_skip_next_24_orange = 2131231480;
   public static final int ic_baseline_skip_next_24_white = 2131231481;
   public static final int ic_baseline_skip_previous_24_black = 2131231482;
   public static final int ic_baseline_skip_previous_24_blue = 2131231483;
   public static final int ic_baseline_skip_previous_24_gold = 2131231484;
   public static final int ic_baseline_skip_previous_24_light_blue = 2131231485;
   public static final int ic_baseline_skip_previous_24_orange = 2131231486;
   public static final int ic_baseline_skip_previous_24_white = 2131231487;
   public static final int ic_baseline_speed_24_black = 2131231488;
   public static final int ic_baseline_speed_24_blue = 2131231489;
   public static final int ic_baseline_speed_24_gold = 2131231490;
   public static final int ic_baseline_speed_24_light_blue = 2131231491;
   public static final int ic_baseline_speed_24_orange = 2131231492;
   public static final int ic_baseline_speed_24_white = 2131231493;
   public static final int ic_baseline_star_24_black = 2131231494;
   public static final int ic_baseline_star_24_blue = 2131231495;
   public static final int ic_baseline_star_24_gold = 2131231496;
   public static final int ic_baseline_star_24_light_blue = 2131231497;
   public static final int ic_baseline_star_24_orange = 2131231498;
   public static final int ic_baseline_star_24_white = 2131231499;
   public static final int ic_baseline_star_border_24_black = 2131231500;
   public static final int ic_baseline_star_border_24_blue = 2131231501;
   public static final int ic_baseline_star_border_24_gold = 2131231502;
   public static final int ic_baseline_star_border_24_light_blue = 2131231503;
   public static final int ic_baseline_star_border_24_orange = 2131231504;
   public static final int ic_baseline_star_border_24_white = 2131231505;
   public static final int ic_baseline_star_half_24_black = 2131231506;
   public static final int ic_baseline_star_half_24_blue = 2131231507;
   public static final int ic_baseline_star_half_24_gold = 2131231508;
   public static final int ic_baseline_star_half_24_light_blue = 2131231509;
   public static final int ic_baseline_star_half_24_orange = 2131231510;
   public static final int ic_baseline_star_half_24_white = 2131231511;
   public static final int ic_baseline_stars_24_black = 2131231512;
   public static final int ic_baseline_stars_24_blue = 2131231513;
   public static final int ic_baseline_stars_24_gold = 2131231514;
   public static final int ic_baseline_stars_24_light_blue = 2131231515;
   public static final int ic_baseline_stars_24_orange = 2131231516;
   public static final int ic_baseline_stars_24_white = 2131231517;
   /**
    * The _h and _v suffixes are part of the name, not colours, and these two entries have distinct
    * ids.
    */
   public static final int ic_baseline_sync_alt_24_h = 2131231518;
   public static final int ic_baseline_sync_alt_24_v = 2131231519;
   public static final int ic_baseline_videogame_asset_24 = 2131231520;
   public static final int ic_baseline_videogame_asset_24_black = 2131231521;
   public static final int ic_baseline_videogame_asset_24_blue = 2131231522;
   public static final int ic_baseline_videogame_asset_24_gold = 2131231523;
   public static final int ic_baseline_videogame_asset_24_light_blue = 2131231524;
   public static final int ic_baseline_videogame_asset_24_orange = 2131231525;
   public static final int ic_baseline_videogame_asset_24_white = 2131231526;
   /**
    * The wb_sunny set uses the same naming shape as battery_charging_full: an unsuffixed _24 entry
    * followed by colour variants without _24, including gery, green and red.
    */
   public static final int ic_baseline_wb_sunny_24 = 2131231528;
   public static final int ic_baseline_wb_sunny_blue = 2131231529;
   public static final int ic_baseline_wb_sunny_gery = 2131231530;
   public static final int ic_baseline_wb_sunny_gold = 2131231531;
   public static final int ic_baseline_wb_sunny_green = 2131231532;
   public static final int ic_baseline_wb_sunny_light_blue = 2131231533;
   public static final int ic_baseline_wb_sunny_orange = 2131231534;
   public static final int ic_baseline_wb_sunny_red = 2131231535;
   public static final int ic_baseline_wb_sunny_white = 2131231536;
   public static final int ic_camera = 2131231537;
   public static final int ic_delete = 2131231544;
   public static final int ic_flash_auto = 2131231547;
   public static final int ic_flash_off = 2131231548;
   public static final int ic_flash_on = 2131231549;
   public static final int ic_switch_camera = 2131231566;
   /**
    * This set has six colours, but green takes the place of light_blue. Unlike most six-colour
    * icon sets, it has no _light_blue entry.
    */
   public static final int play_scroll_bar_black = 2131231648;
   public static final int play_scroll_bar_blue = 2131231649;
   public static final int play_scroll_bar_gold = 2131231650;
   public static final int play_scroll_bar_green = 2131231651;
   public static final int play_scroll_bar_orange = 2131231652;
   public static final int play_scroll_bar_white = 2131231653;
   /**
    * play_scroll_small_bar has no colour suffix and is separate from the coloured play_scroll_bar
    * set above it.
    */
   public static final int play_scroll_small_bar = 2131231655;
   public static final int pointer1 = 2131231656;
   public static final int progressbar1 = 2131231660;
   public static final int radio_button_selector = 2131231722;
   public static final int rain_sky_day = 2131231726;
   public static final int rain_sky_night = 2131231727;
   public static final int ratingbar_bg = 2131231728;
   public static final int rectangle_gery_bg_bottom = 2131231733;
   public static final int round_background = 2131231735;
   public static final int screen_radio = 2131231737;
   public static final int selector_text_tab_color = 2131231739;
   public static final int shape_divider_identifying = 2131231741;
   public static final int shape_icv_et_bg_focus = 2131231742;
   public static final int shape_icv_et_bg_normal = 2131231743;
   public static final int shape_loading_bg = 2131231744;
   public static final int shape_module = 2131231745;
   public static final int shape_radio_button_pressed = 2131231746;
   public static final int shape_radio_button_unpressed = 2131231747;
   public static final int thumb_disabled = 2131231757;
   public static final int thumb_focused = 2131231758;
   public static final int thumb_normal = 2131231759;
   public static final int thumb_pressed = 2131231760;
   public static final int thumb_selector = 2131231761;
   public static final int translate_bg = 2131231780;
   public static final int update_app_bg = 2131231801;
   public static final int update_app_progress = 2131231802;
   /**
    * The ids from here to the end are the highest in the table. wallpaper_background, at
    * 2131231805 (0x7F08043D), is the largest value.
    */
   public static final int voice_recording_anim = 2131231804;
   public static final int wallpaper_background = 2131231805;

   /**
    * The private constructor, together with the final class, means the table is only read through
    * its static fields and is never instantiated or subclassed.
    */
   private R$drawable() {
   }
}
