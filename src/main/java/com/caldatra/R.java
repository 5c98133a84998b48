package com.caldatra;

public final class R {
    private R() {}

    /**
     * Animation resource ids, fixed at build time for this package.
     */
    public static final class anim {
      private anim() {}

      public static final int welcome_fade_in = 2130968658;

      public static final int welcome_fade_in_scale = 2130968659;

      public static final int welcome_fade_out = 2130968660;
    }

    /**
     * Array resource ids for this package.
     */
    public static final class array {
      private array() {}

      public static final int myweb = 2130903048;
    }

    /**
     * Dimension resource ids; the values are resource references, not sizes.
     */
    public static final class dimen {
      private dimen() {}

      public static final int activity_horizontal_margin = 2131165266;

      public static final int activity_vertical_margin = 2131165267;

      public static final int calendar_view_canvas_size = 2131165288;

      public static final int detail_img_offset_top = 2131165364;

      public static final int image_size = 2131165838;

      public static final int image_top = 2131165839;

      public static final int index_offset = 2131165840;

      public static final int item_image_size = 2131165843;

      public static final int margin_left = 2131166018;

      public static final int margin_right = 2131166019;

      public static final int margin_top = 2131166020;

      public static final int offset_title_left = 2131166271;

      public static final int poi_field_size = 2131166272;

      public static final int poi_title_size = 2131166273;

      public static final int tab_height = 2131166325;

      public static final int text_size = 2131166339;

      public static final int text_top = 2131166340;

      public static final int title_text_size = 2131166347;

      public static final int width_title_leftImg = 2131166380;
    }

    /**
     * Drawable resource ids. Values are references resolved through Resources, not image data;
     * consecutive numbers only reflect build order and must not be computed from one another.
     */
    public static final class drawable {
      private drawable() {}

      public static final int background_rectangle = 2131230811;

      public static final int base_record_pause = 2131230814;

      public static final int base_record_play = 2131230815;

      public static final int base_recording_close = 2131230816;

      public static final int base_recording_start = 2131230817;

      public static final int base_recording_stop = 2131230818;

      public static final int btn_camera_shutter = 2131230842;

      public static final int calc_button = 2131230860;

      public static final int calc_button_equal = 2131230861;

      public static final int calc_relative = 2131230862;

      public static final int checkbox_style = 2131230873;

      public static final int common_btn_camera1 = 2131230878;

      public static final int common_btn_camera2 = 2131230879;

      public static final int corners_green_circle = 2131230940;

      public static final int corners_green_rectange = 2131230941;

      public static final int corners_light_blue_15_line = 2131230945;

      public static final int corners_light_blue_5_line = 2131230949;

      public static final int corners_light_blue_circle = 2131230951;

      public static final int corners_sensor_circle_green_bg = 2131230968;

      public static final int entrance = 2131231067;

      public static final int flashlight_dialog_bg = 2131231147;

      public static final int ic_baseline_power_settings_new_24 = 2131231405;

      public static final int ic_baseline_wb_incandescent_24 = 2131231527;

      public static final int ic_clear = 2131231539;

      public static final int ic_copy = 2131231543;

      public static final int ic_twotone_content_copy_24 = 2131231567;

      public static final int ic_twotone_date_range_24 = 2131231568;

      public static final int ic_twotone_lock_24 = 2131231569;

      public static final int ic_twotone_save_24 = 2131231570;

      public static final int ic_twotone_text_fields_24 = 2131231571;

      public static final int ic_twotone_touch_app_24 = 2131231572;

      public static final int navigationbar_btn_back = 2131231626;

      public static final int noise_disc = 2131231629;

      public static final int noise_index = 2131231630;

      public static final int progress_bar_states = 2131231659;

      public static final int radiobutton_selected = 2131231723;

      public static final int radiobutton_selector = 2131231724;

      public static final int radiobutton_unselected = 2131231725;

      public static final int red_circle_bg = 2131231734;

      public static final int selector_rewardcamera = 2131231738;

      public static final int shape_button = 2131231740;

      public static final int start = 2131231748;

      public static final int tab_btn_life = 2131231749;

      public static final int tab_btn_life_pressed = 2131231750;

      public static final int tab_btn_phone = 2131231751;

      public static final int tab_btn_phone_pressed = 2131231752;

      public static final int tab_btn_toolbox = 2131231753;

      public static final int tab_btn_toolbox_pressed = 2131231754;

      public static final int toolbox_bg_plumb1 = 2131231764;

      public static final int toolbox_bg_plumb2 = 2131231765;

      public static final int toolbox_bg_protractor1 = 2131231766;

      public static final int toolbox_bg_protractor2 = 2131231767;

      public static final int toolbox_btn_calculator = 2131231768;

      public static final int toolbox_btn_calculator_c = 2131231769;

      public static final int toolbox_btn_calculator_equal = 2131231770;

      public static final int toolbox_btn_calculator_except = 2131231771;

      public static final int toolbox_btn_calculator_less = 2131231772;

      public static final int toolbox_btn_calculator_multiply = 2131231773;

      public static final int toolbox_btn_calculator_plus = 2131231774;

      public static final int toolbox_btn_calculator_retreat = 2131231775;

      public static final int toolbox_icon_plumb = 2131231776;

      public static final int wallpaper_background = 2131231805;
    }

    /**
     * View id resource ids used with findViewById and in layouts. These numbers are assigned at build
     * time and can change between builds, so code should refer to the names, never the raw values.
     */
    public static final class id {
      private id() {}

      public static final int aboutUs = 2131361857;

      public static final int action_settings = 2131361915;

      public static final int appLogo = 2131361936;

      public static final int appName = 2131361937;

      public static final int back_btn = 2131361953;

      public static final int background_iv = 2131361956;

      public static final int big_bg = 2131361975;

      public static final int black_ground = 2131361978;

      public static final int center_bg = 2131362085;

      public static final int channelTv = 2131362102;

      public static final int copyright = 2131362156;

      public static final int date_solar_tv = 2131362178;

      public static final int date_tv = 2131362179;

      public static final int empty_layout = 2131362265;

      public static final int empty_tv = 2131362266;

      public static final int feedBack = 2131362355;

      public static final int image_view = 2131362485;

      public static final int middle_bg = 2131362694;

      public static final int mine_empty_layout = 2131362695;

      public static final int radio_main = 2131362890;

      public static final int radio_main_iv = 2131362891;

      public static final int radio_main_tv = 2131362892;

      public static final int radio_second = 2131362893;

      public static final int radio_second_iv = 2131362894;

      public static final int radio_second_tv = 2131362895;

      public static final int radio_third = 2131362896;

      public static final int radio_third_iv = 2131362897;

      public static final int radio_third_tv = 2131362898;

      public static final int radiogroup = 2131362899;

      public static final int recyclerView = 2131362914;

      public static final int right_btn = 2131362931;

      public static final int root_layout = 2131362942;

      public static final int save = 2131362965;

      public static final int skip_btn = 2131363030;

      public static final int small_bg = 2131363033;

      public static final int splash_image = 2131363061;

      public static final int splash_layout = 2131363062;

      public static final int status_bar = 2131363095;

      public static final int tab_layout = 2131363121;

      public static final int text_switcher = 2131363173;

      public static final int titleBtn = 2131363206;

      public static final int title_tv = 2131363216;

      public static final int type_1 = 2131363331;

      public static final int type_2 = 2131363332;

      public static final int type_3 = 2131363333;

      public static final int updateTv = 2131363341;

      public static final int view_pager = 2131363366;

      public static final int leftIv = 0x7f0a0300;

      public static final int rightIv = 0x7f0a0471;

      public static final int version_tv = 0x7f0a061b;

      public static final int offical_btn = 0x7f0a03ee;

      public static final int content_tv = 0x7f0a0164;

      public static final int setting_btn = 0x7f0a04b9;

      public static final int feedback_btn = 0x7f0a0234;

      public static final int develop_tv = 0x7f0a019e;

      public static final int bottom_layout = 0x7f0a00c9;

      public static final int user_agree = 0x7f0a0614;

      public static final int private_agree = 0x7f0a042a;

      public static final int copyright_tv = 0x7f0a016d;

      public static final int new_year_tv = 0x7f0a03db;

      public static final int divide_line = 0x7f0a01bb;

      public static final int permission_btn = 0x7f0a0705;

      public static final int different_btn = 0x7f0a0706;

      public static final int help_btn = 0x7f0a0707;

      public static final int update_btn = 0x7f0a0708;

      public static final int appAdd = 0x7f0a0709;

      public static final int appCollect = 0x7f0a070a;

      public static final int appSanner = 0x7f0a070b;

      public static final int appSearch = 0x7f0a070c;

      public static final int appSetting = 0x7f0a070d;

      public static final int tab_content = 0x7f0a070e;

      public static final int tab_title = 0x7f0a070f;

      public static final int view_pager_title = 0x7f0a0710;

      public static final int calendarLayout = 0x7f0a0711;

      public static final int calendarView = 0x7f0a0712;

      public static final int aboutApp = 0x7f0a0713;

      public static final int appScore = 0x7f0a0714;

      public static final int appStore = 0x7f0a0715;

      public static final int appTv = 0x7f0a0716;

      public static final int gameTv = 0x7f0a0717;

      public static final int helpBook = 0x7f0a0718;

      public static final int menu_Layout = 0x7f0a0719;

      public static final int officeNotice = 0x7f0a071a;

      public static final int permissionLayout = 0x7f0a071b;

      public static final int qqTv = 0x7f0a071c;

      public static final int settingLayout = 0x7f0a071d;

      public static final int shareLayout = 0x7f0a071e;

      public static final int taizhi = 0x7f0a071f;

      public static final int updateNotice = 0x7f0a0720;

      public static final int versionTv = 0x7f0a0721;

      public static final int webTv = 0x7f0a0722;

      public static final int xbanner = 0x7f0a0723;
    }

    /**
     * Layout resource ids; all but mine_empty_view and common_title_collect_layout (the base
     * module's) are keys in DataBinderMapperImpl.layoutIdToCode and LayoutTagMap.
     */
    public static final class layout {
      private layout() {}

      public static final int activity_main = 2131558488;

      public static final int activity_splash = 2131558529;

      public static final int fragment_eight_fragment = 2131558676;

      public static final int fragment_fifth_index = 2131558677;

      public static final int fragment_fourth_index = 2131558678;

      public static final int fragment_index_daily = 2131558680;

      public static final int fragment_index_mine = 2131558681;

      public static final int fragment_main_layout = 2131558682;

      public static final int fragment_mine_layout = 2131558683;

      public static final int fragment_nine_fragment = 2131558684;

      public static final int fragment_search_layout = 2131558686;

      public static final int fragment_second_layout = 2131558687;

      public static final int fragment_seven_fragment = 2131558689;

      public static final int fragment_six_fragment = 2131558690;

      public static final int fragment_ten_fragment = 2131558691;

      public static final int fragment_third_layout = 2131558692;

      /**
       * Not registered in DataBinderMapperImpl, so no binding is produced for it.
       */
      public static final int mine_empty_view = 2131558744;

      public static final int common_title_collect_layout = 0x7f0d00a2;

      public static final int fragment_home_layout = 0x7f0d3204;

      public static final int fragment_home_page = 0x7f0d3900;
    }

    /**
     * Menu resource ids for this package.
     */
    public static final class menu {
      private menu() {}

      public static final int main = 2131623938;

      public static final int menu_picture_water = 2131623939;
    }

    /**
     * Mipmap resource ids for this package.
     */
    public static final class mipmap {
      private mipmap() {}

      public static final int trans = 2131689561;
    }

    /**
     * String resource ids; the text itself is looked up through Resources.
     */
    public static final class string {
      private string() {}

      public static final int about = 2131886135;

      public static final int app_name = 2131886150;

      public static final int living_helper = 2131886529;

      public static final int phone_manager = 2131886620;

      public static final int tool_kit = 2131886755;

      public static final int versionName = 2131886768;
    }

    /**
     * Style and theme resource ids.
     */
    public static final class style {
      private style() {}

      /**
       *  Base application theme. 
       */
      public static final int AppBaseTheme = 2131951631;

      /**
       *  Application theme. 
       */
      public static final int AppTheme = 2131951632;

      public static final int Theme_MaterialStyle = 2131952347;

      public static final int Theme_Tools_AppBarOverlay = 2131952352;

      public static final int Theme_Tools_PopupOverlay = 2131952354;

      public static final int dialog_custom = 2131952812;

      public static final int footbar = 2131952815;

      public static final int main_bottom_item = 2131952820;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f060031;

        public static final int text_shallow_grey = 0x7f060446;

        public static final int red_error_bg = 0x7f0603ee;
    }
}
