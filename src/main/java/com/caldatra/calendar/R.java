package com.caldatra.calendar;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int current_day_background = 2131099811;
        public static final int current_day_color = 2131099812;
        public static final int lunar_festival_color = 2131100052;
        public static final int select_day_background = 2131100674;
        public static final int solar_festival_color = 2131100699;
        public static final int solar_terms_color = 2131100700;
        public static final int white_color = 2131100790;

        private color() {
        }
    }

    public static final class drawable {
        public static final int calendar_date_shape_circle_blue = 2131230863;
        public static final int calendar_date_shape_circle_light_blue = 2131230864;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int calendarViewMonth_capSize = 2131165284;
        public static final int calendarViewMonth_nongSize = 2131165285;
        public static final int calendarViewMonth_solarSize = 2131165286;
        public static final int calendar_view_big_margin = 2131165287;
        public static final int calendar_view_canvas_size = 2131165288;
        public static final int calendar_view_canvas_size_big = 2131165289;
        public static final int calendar_view_circle_circler = 2131165290;
        public static final int calendar_view_normal_margin = 2131165291;
        public static final int calendar_view_small_margin = 2131165292;
        public static final int dp_10 = 2131165385;
        public static final int dp_11 = 2131165397;
        public static final int dp_12 = 2131165408;
        public static final int dp_13 = 2131165419;
        public static final int dp_13_5 = 2131165431;
        public static final int dp_14 = 2131165432;
        public static final int dp_15 = 2131165443;
        public static final int dp_16 = 2131165454;
        public static final int dp_17 = 2131165466;
        public static final int dp_18 = 2131165477;
        public static final int dp_19 = 2131165490;
        public static final int dp_20 = 2131165504;
        public static final int dp_21 = 2131165516;
        public static final int dp_22 = 2131165527;
        public static final int dp_23 = 2131165538;
        public static final int dp_24 = 2131165549;
        public static final int dp_25 = 2131165560;
        public static final int dp_26 = 2131165572;
        public static final int dp_27 = 2131165583;
        public static final int dp_28 = 2131165594;
        public static final int dp_29 = 2131165606;
        public static final int dp_30 = 2131165619;
        public static final int dp_31 = 2131165630;
        public static final int dp_32 = 2131165641;
        public static final int dp_33 = 2131165652;
        public static final int dp_34 = 2131165663;
        public static final int dp_35 = 2131165674;
        public static final int dp_36 = 2131165685;
        public static final int dp_37 = 2131165688;
        public static final int dp_38 = 2131165693;
        public static final int dp_39 = 2131165697;
        public static final int dp_40 = 2131165700;
        public static final int dp_41 = 2131165702;
        public static final int dp_42 = 2131165704;
        public static final int dp_43 = 2131165706;
        public static final int dp_44 = 2131165707;
        public static final int dp_45 = 2131165708;
        public static final int dp_46 = 2131165710;
        public static final int dp_47 = 2131165712;
        public static final int dp_48 = 2131165715;
        public static final int dp_49 = 2131165716;
        public static final int dp_50 = 2131165720;
        public static final int dp_51 = 2131165722;
        public static final int dp_52 = 2131165723;
        public static final int dp_53 = 2131165725;
        public static final int dp_54 = 2131165727;
        public static final int dp_55 = 2131165728;
        public static final int dp_56 = 2131165729;
        public static final int dp_57 = 2131165730;
        public static final int dp_58 = 2131165731;
        public static final int dp_59 = 2131165732;
        public static final int dp_60 = 2131165734;
        public static final int dp_8 = 2131165761;
        public static final int dp_9 = 2131165772;
        public static final int sp_1 = 2131166282;
        public static final int sp_10 = 2131166283;
        public static final int sp_11 = 2131166285;
        public static final int sp_12 = 2131166286;
        public static final int sp_13 = 2131166287;
        public static final int sp_14 = 2131166288;
        public static final int sp_15 = 2131166289;
        public static final int sp_18 = 2131166292;
        public static final int sp_2 = 2131166294;
        public static final int sp_24 = 2131166299;
        public static final int sp_3 = 2131166303;
        public static final int sp_5 = 2131166312;
        public static final int sp_6 = 2131166314;
        public static final int sp_8 = 2131166316;
        public static final int sp_9 = 2131166317;
        public static final int y_circle_offset_4 = 2131166381;
        public static final int y_circle_offset_5 = 2131166382;

        private dimen() {
        }
    }
}
