package com.caldatra.base;

/**
 * Resource IDs for views, shared as Java constants. Each value follows the standard Android
 * packing 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every ID here is in
 * 0x7F0A0000 to 0x7F0AFFFF. For example, East = 2131361811 = 0x7F0A0013, which is entry 0x13 of
 * type 0x0A. Entry indices are unique within a type, so no two fields in this class may share a
 * value.
 */
public final class R$id {
    /**
     * Fields set right here with a literal are compile-time constants. javac copies their value
     * into every class that reads them, so changing the number without recompiling those classes
     * leaves the old ID in use there.
     */
    public static final int East = 2131361811;
    public static final int Full = 2131361820;
    public static final int Half = 2131361824;
    public static final int North = 2131361836;
    public static final int South = 2131361847;
    public static final int West = 2131361855;
    /**
     * Fields declared without a value are set in the static block below. That makes them ordinary
     * static reads rather than inlined constants, so callers see whatever value this class holds
     * when it loads. It also means they cannot be used as switch case labels.
     */
    public static final int agreeBtn;
    public static final int always = 2131361929;
    public static final int auto = 2131361942;
    public static final int back_btn;
    public static final int bottom_layout;
    public static final int btm1;
    public static final int btn_cancel;
    public static final int btn_done;
    public static final int caishen;
    public static final int caixilist;
    public static final int cameraIv;
    public static final int cancel;
    public static final int cardview1;
    /**
     * Inline and deferred fields are mixed in alphabetical order. Which style a field gets changes
     * only whether its value is inlined into callers, not the value itself.
     */
    public static final int changing = 2131362101;
    public static final int circle_brood_view;
    public static final int closeBtn;
    public static final int close_btn;
    public static final int cm = 2131362125;
    public static final int collision_view;
    public static final int common_web_view;
    public static final int container_et;
    public static final int contentTv;
    public static final int content_tv;
    public static final int cool_wait_view;
    public static final int crop_image;
    public static final int dance_view;
    public static final int dateTv;
    public static final int day_night_view;
    public static final int description_tv;
    public static final int detailTv = 2131362204;
    public static final int dialog_content;
    public static final int dialog_layout;
    public static final int dialog_title;
    public static final int diskIv;
    public static final int divide_line;
    /**
     * IDs rise in step with the alphabetical order of the names. For example, divide_line =
     * 0x7F0A00BB and done_cancel_bar = 0x7F0A00BC. A new entry therefore shifts the indices of the
     * names after it, and any caller that inlined a constant then holds a stale number.
     */
    public static final int done_cancel_bar = 2131362236;
    public static final int download_title;
    public static final int electric_fan_view;
    public static final int et;
    public static final int fl_popup;
    public static final int foot_tv = 2131362402;
    public static final int gear_view;
    public static final int guard_view;
    public static final int holidayCircle;
    public static final int holidaySize;
    public static final int holidaySizeAdd;
    public static final int holidaySizeNumber;
    public static final int holidaySizereduce;
    public static final int holidayText;
    public static final int holidayTitle = 2131362453;
    public static final int image;
    public static final int imageView;
    public static final int image_avatar;
    public static final int image_view;
    public static final int image_view_bg;
    public static final int inch = 2131362494;
    public static final int internetIv;
    public static final int ipTv;
    public static final int ivLogo = 2131362514;
    public static final int iv_logo_layout = 2131362530;
    public static final int jixiong;
    public static final int layout = 2131362552;
    public static final int level_view;
    public static final int listView;
    public static final int lunarAdd;
    public static final int lunarNumber;
    public static final int lunarTv = 2131362619;
    public static final int lunarreduce;
    public static final int manual = 2131362648;
    public static final int material_view;
    public static final int micrIv;
    public static final int nameTv;
    public static final int name_tv;
    public static final int never = 2131362776;
    public static final int notAgreeBtn;
    public static final int one = 2131362805;
    public static final int pause = 2131362822;
    public static final int pbDownload;
    public static final int play = 2131362845;
    public static final int progress_bar = 2131362860;
    public static final int progress_webView;
    public static final int repet_continuous = 2131362918;
    public static final int repet_interval = 2131362919;
    public static final int repet_oncetime = 2131362920;
    public static final int right_btn;
    public static final int root_view;
    public static final int shicheng;
    public static final int solarNumber;
    public static final int solarTv = 2131363039;
    public static final int solarreduce;
    public static final int soloarAdd;
    public static final int speed;
    public static final int speed_tv = 2131363059;
    /**
     * ssp_day, ssp_month and ssp_year take three consecutive IDs, 2131363080 to 2131363082. Code
     * must still refer to each by name and not rely on one being the other plus one, since a
     * rebuild may renumber them.
     */
    public static final int ssp_day;
    public static final int ssp_month;
    public static final int ssp_year;
    public static final int star;
    public static final int status_bar;
    public static final int submit;
    public static final int sure;
    public static final int swap_view;
    public static final int tempNightTv;
    public static final int tempTv;
    public static final int text;
    public static final int textInputEditText;
    public static final int textInputLayout;
    public static final int textView;
    public static final int three = 2131363200;
    public static final int tipTextView = 2131363204;
    public static final int titleTv;
    public static final int title_layout;
    public static final int title_tv;
    public static final int tp1;
    public static final int tvProcess;
    public static final int tv_all_money;
    public static final int tv_all_month;
    public static final int tv_all_month_title = 2131363256;
    public static final int tv_average;
    public static final int tv_ben_month;
    public static final int tv_ben_month_title = 2131363260;
    public static final int tv_cancel;
    public static final int tv_confirm;
    public static final int tv_id;
    public static final int tv_id_title = 2131363281;
    public static final int tv_interest;
    public static final int tv_java_money;
    public static final int tv_java_money_title = 2131363288;
    public static final int tv_li_month;
    public static final int tv_li_month_title = 2131363290;
    public static final int tv_lunar;
    public static final int tv_month_int;
    public static final int tv_month_int_title = 2131363295;
    public static final int tv_remain_money;
    public static final int tv_remain_money_tilte = 2131363303;
    public static final int tv_time;
    public static final int tv_time_title = 2131363311;
    public static final int two = 2131363327;
    public static final int txt1;
    public static final int update_time_tv;
    public static final int userArgTv;
    public static final int version_tv;
    public static final int weatherNightTv;
    public static final int weatherTv;
    public static final int webview;
    public static final int wheelView = 2131363392;
    public static final int whorl_view;
    public static final int windNightTv;
    public static final int windTv;
    public static final int xishen;
    public static final int zero = 2131363423;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private R$id() {
    }

    static {
        // Every final field left unassigned above must get exactly one value here, or the class
        // does not compile. Each one must also match the index the packaged resources give that
        // name.
        agreeBtn = 2131361922;
        back_btn = 2131361953;
        bottom_layout = 2131361993;
        btm1 = 2131362002;
        btn_cancel = 2131362024;
        btn_done = 2131362031;
        caishen = 2131362062;
        caixilist = 2131362063;
        cameraIv = 2131362066;
        cancel = 2131362070;
        cardview1 = 2131362076;
        circle_brood_view = 2131362113;
        closeBtn = 2131362121;
        close_btn = 2131362122;
        collision_view = 2131362127;
        common_web_view = 2131362133;
        container_et = 2131362144;
        contentTv = 2131362147;
        content_tv = 2131362148;
        cool_wait_view = 2131362153;
        crop_image = 2131362161;
        dance_view = 2131362167;
        dateTv = 2131362174;
        day_night_view = 2131362181;
        description_tv = 2131362198;
        dialog_content = 2131362217;
        dialog_layout = 2131362218;
        dialog_title = 2131362219;
        diskIv = 2131362229;
        divide_line = 2131362235;
        download_title = 2131362239;
        electric_fan_view = 2131362264;
        et = 2131362274;
        fl_popup = 2131362390;
        gear_view = 2131362413;
        guard_view = 2131362441;
        holidayCircle = 2131362447;
        holidaySize = 2131362448;
        holidaySizeAdd = 2131362449;
        holidaySizeNumber = 2131362450;
        holidaySizereduce = 2131362451;
        holidayText = 2131362452;
        image = 2131362475;
        imageView = 2131362477;
        image_avatar = 2131362479;
        image_view = 2131362485;
        image_view_bg = 2131362486;
        internetIv = 2131362501;
        ipTv = 2131362504;
        jixiong = 2131362542;
        level_view = 2131362567;
        listView = 2131362586;
        lunarAdd = 2131362617;
        lunarNumber = 2131362618;
        lunarreduce = 2131362622;
        material_view = 2131362676;
        micrIv = 2131362692;
        nameTv = 2131362757;
        name_tv = 2131362758;
        notAgreeBtn = 2131362786;
        pbDownload = 2131362823;
        progress_webView = 2131362863;
        right_btn = 2131362931;
        root_view = 2131362943;
        shicheng = 2131363009;
        solarNumber = 2131363038;
        solarreduce = 2131363044;
        soloarAdd = 2131363047;
        speed = 2131363058;
        ssp_day = 2131363080;
        ssp_month = 2131363081;
        ssp_year = 2131363082;
        star = 2131363084;
        status_bar = 2131363095;
        submit = 2131363104;
        sure = 2131363111;
        swap_view = 2131363116;
        tempNightTv = 2131363140;
        tempTv = 2131363141;
        text = 2131363149;
        textInputEditText = 2131363152;
        textInputLayout = 2131363157;
        textView = 2131363166;
        titleTv = 2131363209;
        title_layout = 2131363213;
        title_tv = 2131363216;
        tp1 = 2131363235;
        tvProcess = 2131363250;
        tv_all_money = 2131363254;
        tv_all_month = 2131363255;
        tv_average = 2131363258;
        tv_ben_month = 2131363259;
        tv_cancel = 2131363263;
        tv_confirm = 2131363264;
        tv_id = 2131363280;
        tv_interest = 2131363284;
        tv_java_money = 2131363287;
        tv_li_month = 2131363289;
        tv_lunar = 2131363291;
        tv_month_int = 2131363294;
        tv_remain_money = 2131363302;
        tv_time = 2131363310;
        txt1 = 2131363329;
        update_time_tv = 2131363343;
        userArgTv = 2131363347;
        version_tv = 2131363355;
        weatherNightTv = 2131363386;
        weatherTv = 2131363387;
        webview = 2131363389;
        whorl_view = 2131363395;
        windNightTv = 2131363397;
        windTv = 2131363398;
        xishen = 2131363414;
    }
}
