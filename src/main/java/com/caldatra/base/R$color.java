package com.caldatra.base;

/**
 * Integer IDs of color resources, one per named color, read wherever the code needs a color
 * reference rather than an ARGB value. The values are resource IDs, not colors: each one is passed
 * to a resource lookup that returns the actual color, so comparing them or doing arithmetic on
 * them says nothing about the colors themselves. Every ID here starts with 0x7f06, the package
 * byte 0x7f and the type byte 0x06 shared by all entries in this class; only the low 16 bits tell
 * entries apart. A new entry must keep that prefix and use a low part that no other entry already
 * holds, since two fields with one ID would resolve to the same color.
 */
public final class R$color {

    /**
     * Declaration order does not follow ID order: later fields such as editTextColor and
     * backgroundColor hold IDs that fall among much earlier entries. Any code that scans this
     * class expecting sorted values would be misled, so look entries up by name.
     */
    public static final int SelectedBackColor=0x7f060000;
    public static final int agreement_text=0x7f06001c;
    public static final int aliceblue=0x7f060021;
    public static final int antiquewhite=0x7f060024;
    public static final int appbarColor=0x7f060025;
    public static final int aqua=0x7f060026;
    public static final int aquamarine=0x7f060027;
    public static final int azure=0x7f060028;
    public static final int beige=0x7f06002e;
    public static final int bisque=0x7f060030;
    public static final int black=0x7f060031;
    public static final int blanchedalmond=0x7f060032;
    public static final int blue=0x7f060033;
    public static final int blueTv=0x7f060034;
    public static final int blue_count_color=0x7f060035;
    public static final int blue_end=0x7f060036;
    public static final int blue_primary=0x7f060037;
    public static final int blueviolet=0x7f060038;
    public static final int brown=0x7f06003f;
    public static final int bule_start=0x7f060040;
    public static final int burlywood=0x7f060041;
    public static final int cadetblue=0x7f060044;
    public static final int calc_button=0x7f060045;
    public static final int calc_button_equal=0x7f060046;
    public static final int calc_button_equal_pressed=0x7f060047;
    public static final int calc_button_pressed=0x7f060048;
    public static final int calc_relative=0x7f060049;
    public static final int calc_relative_pressed=0x7f06004a;
    public static final int cancel_text_btn=0x7f06004b;
    public static final int card_green=0x7f06004c;
    public static final int chartreuse=0x7f060051;
    public static final int chocolate=0x7f060053;
    public static final int cloud_icon_text_color=0x7f060054;
    public static final int colorAccent=0x7f060058;
    public static final int colorAccent_BLUE=0x7f060059;
    public static final int colorAccent_GERY=0x7f06005a;
    public static final int colorAccent_GREEN=0x7f06005b;
    public static final int colorAccent_ORANGE=0x7f06005c;
    public static final int colorAccent_WHITE=0x7f06005d;
    public static final int colorAppBase=0x7f06005e;
    public static final int colorPrimary=0x7f060060;
    public static final int colorPrimaryDark=0x7f060061;
    public static final int colorPrimary_BLUE=0x7f060062;
    public static final int colorPrimary_GERY=0x7f060063;
    public static final int colorPrimary_GREEN=0x7f060064;
    public static final int colorPrimary_ORANGE=0x7f060065;
    public static final int colorPrimary_TEXT_BLUE=0x7f060066;
    public static final int colorPrimary_TEXT_GERY=0x7f060067;
    public static final int colorPrimary_TEXT_GREEN=0x7f060068;
    public static final int colorPrimary_TEXT_ORANGE=0x7f060069;
    public static final int colorPrimary_TEXT_WHITE=0x7f06006a;
    public static final int colorPrimary_WHITE=0x7f06006b;
    public static final int colorTextAssistant=0x7f06006c;
    public static final int colorTextContent=0x7f06006d;
    public static final int colorTextTitle=0x7f06006e;
    /**
     * The numbered entries are not in numeric ID order either: color_10 sits after color_102 but
     * has the lower ID 0x7f06006f, and color_2 at 0x7f060079 lies between color_19 and color_20.
     * The suffix is part of the name only and neither predicts the ID nor implies an order between
     * entries.
     */
    public static final int color_101=0x7f060070;
    public static final int color_102=0x7f060071;
    public static final int color_10=0x7f06006f;
    public static final int color_11=0x7f060072;
    public static final int color_12=0x7f060073;
    public static final int color_14=0x7f060074;
    public static final int color_15=0x7f060075;
    public static final int color_17=0x7f060076;
    public static final int color_18=0x7f060077;
    public static final int color_19=0x7f060078;
    public static final int color_20=0x7f06007a;
    public static final int color_21=0x7f06007b;
    public static final int color_22=0x7f06007c;
    public static final int color_23=0x7f06007d;
    public static final int color_24=0x7f06007e;
    public static final int color_25=0x7f06007f;
    public static final int color_26=0x7f060080;
    public static final int color_27=0x7f060081;
    public static final int color_28=0x7f060082;
    public static final int color_29=0x7f060083;
    public static final int color_2=0x7f060079;
    public static final int color_4=0x7f060084;
    /**
     * The suffix of this name reads like a hex color, but the field still holds a resource ID, not
     * that color. Passing it directly to something that expects a packed color would paint
     * whatever 0x7f060085 decodes to.
     */
    public static final int color_55AA5577=0x7f060085;
    public static final int color_6=0x7f060086;
    public static final int color_7=0x7f060087;
    public static final int color_8=0x7f060088;
    public static final int color_9=0x7f060089;
    public static final int color_90=0x7f06008a;

    /**
     * The gap of one between 0x7f06008b's neighbours here and the next group means some IDs in the
     * range belong to no field in this class; the low parts are not dense, so do not assume every
     * value between two IDs is a valid color.
     */
    public static final int color_blue_line=0x7f06008b;
    public static final int color_deep_orangle=0x7f06008c;
    public static final int color_gery_bg=0x7f06008d;
    public static final int color_gery_black=0x7f06008e;
    public static final int color_gery_rectangle=0x7f06008f;
    public static final int color_gery_txt=0x7f060090;

    public static final int color_green_line=0x7f060092;

    public static final int color_light_blue_line=0x7f060094;
    public static final int color_main_gery_txt=0x7f060095;
    public static final int color_orangle_line=0x7f060096;
    public static final int color_red_line=0x7f060097;
    public static final int color_red_txt=0x7f060098;
    public static final int color_setting_gery_line=0x7f060099;
    public static final int color_setting_gery_txt=0x7f06009a;
    public static final int coral=0x7f06009b;
    public static final int cornflowerblue=0x7f06009c;
    public static final int cornsilk=0x7f06009d;
    public static final int crimson=0x7f06009e;
    public static final int crop__button_bar=0x7f06009f;
    public static final int crop__button_text=0x7f0600a0;
    public static final int crop__selector_focused=0x7f0600a1;
    public static final int crop__selector_pressed=0x7f0600a2;
    public static final int current_day_background=0x7f0600a3;
    public static final int current_day_color=0x7f0600a4;
    public static final int cyan=0x7f0600a5;
    public static final int darkcyan=0x7f0600a6;
    public static final int darkgoldenrod=0x7f0600a7;
    public static final int darkgray=0x7f0600a8;
    public static final int darkgreen=0x7f0600a9;
    public static final int darkgrey=0x7f0600aa;
    public static final int darkkhaki=0x7f0600ab;
    public static final int darkmagenta=0x7f0600ac;
    public static final int darkolivegreen=0x7f0600ad;
    public static final int darkorange=0x7f0600ae;
    public static final int darkorchid=0x7f0600af;
    public static final int darkred=0x7f0600b0;
    public static final int darksalmon=0x7f0600b1;
    public static final int darkseagreen=0x7f0600b2;
    public static final int darkslateblue=0x7f0600b3;
    public static final int darkslategray=0x7f0600b4;
    public static final int darkslategrey=0x7f0600b5;
    public static final int darkturquoise=0x7f0600b6;
    public static final int darkviolet=0x7f0600b7;
    public static final int deeppink=0x7f0600b8;
    public static final int deepskyblue=0x7f0600b9;
    public static final int default_blue_light=0x7f0600ba;
    /**
     * The trailing teans suffix appears on several names, such as progress_gray_dark_teans below;
     * keep these exact spellings, because the field names are the keys the rest of the code refers
     * to.
     */
    public static final int default_blue_light_teans=0x7f0600bb;
    public static final int default_color_text=0x7f0600bc;
    public static final int dimgray=0x7f0600e7;
    public static final int dimgrey=0x7f0600e8;
    public static final int dodgerblue=0x7f060113;
    public static final int draw_blue_text=0x7f060116;
    public static final int draw_half_blue_text=0x7f060117;
    public static final int draw_half_gery_bg=0x7f060118;
    public static final int draw_yellow_text=0x7f06011e;
    public static final int error=0x7f060128;
    public static final int filter_color_blue=0x7f060133;
    public static final int filter_color_blue_dark=0x7f060134;
    public static final int filter_color_blue_dark_dark=0x7f060135;
    public static final int filter_color_brown=0x7f060136;
    public static final int filter_color_brown_dark=0x7f060137;
    public static final int filter_color_brown_light=0x7f060138;
    public static final int filter_color_green_dark=0x7f060139;
    public static final int filter_color_grey_light=0x7f06013a;
    public static final int filter_color_orange=0x7f06013b;
    public static final int filter_color_pink=0x7f06013c;
    public static final int filter_color_red=0x7f06013d;
    public static final int filter_color_red_dark=0x7f06013e;
    public static final int filter_color_yellow_dark=0x7f06013f;
    public static final int firebrick=0x7f060140;
    public static final int floralwhite=0x7f060141;
    public static final int forestgreen=0x7f060144;
    public static final int fuchsia=0x7f060145;
    public static final int gainsboro=0x7f060146;
    public static final int gereen_text_color=0x7f060147;
    public static final int gery_100_bg=0x7f060148;
    public static final int gery_10_bg=0x7f060149;
    public static final int gery_20_bg=0x7f06014a;
    public static final int gery_30_bg=0x7f06014b;
    public static final int gery_40_bg=0x7f06014c;
    public static final int gery_50_bg=0x7f06014d;
    public static final int gery_60_bg=0x7f06014e;
    public static final int gery_70_bg=0x7f06014f;
    public static final int gery_80_bg=0x7f060150;
    public static final int gery_90_bg=0x7f060151;
    public static final int gery_color_line=0x7f060152;
    public static final int gery_half_menu_bg=0x7f060153;
    public static final int gery_little_menu_bg=0x7f060154;
    public static final int gery_menu_bg=0x7f060155;
    public static final int ghostwhite=0x7f060156;
    public static final int gold=0x7f060157;
    public static final int goldenrod=0x7f060158;
    public static final int gray=0x7f060159;
    public static final int green=0x7f06015a;
    public static final int greenView=0x7f06015b;
    public static final int greenyellow=0x7f06015c;
    public static final int grey=0x7f06015d;
    public static final int grey_divide_line=0x7f06015e;
    public static final int guide_1_color=0x7f060160;
    public static final int guide_2_color=0x7f060161;
    public static final int guide_3_color=0x7f060162;
    public static final int honeydew=0x7f060165;
    public static final int hotpink=0x7f060166;
    public static final int indianred=0x7f060168;
    public static final int indigo=0x7f060169;
    public static final int itemBackColor=0x7f06016a;
    public static final int item_bar_01=0x7f06016b;
    public static final int item_bar_02=0x7f06016c;
    public static final int item_bar_03=0x7f06016d;
    public static final int item_bar_04=0x7f06016e;
    public static final int ivory=0x7f06016f;
    public static final int khaki=0x7f060170;
    public static final int lavender=0x7f060179;
    public static final int lavenderblush=0x7f06017a;
    public static final int lawngreen=0x7f06017b;
    public static final int lemonchiffon=0x7f06017c;
    public static final int lightblue=0x7f06017d;
    public static final int lightcoral=0x7f06017e;
    public static final int lightcyan=0x7f06017f;
    public static final int lightgoldenrodyellow=0x7f060180;
    public static final int lightgray=0x7f060181;
    public static final int lightgreen=0x7f060182;
    public static final int lightgrey=0x7f060183;
    public static final int lightpink=0x7f060184;
    public static final int lightsalmon=0x7f060185;
    public static final int lightseagreen=0x7f060186;
    public static final int lightskyblue=0x7f060187;
    public static final int lightslategray=0x7f060188;
    public static final int lightslategrey=0x7f060189;
    public static final int lightsteelblue=0x7f06018a;
    public static final int lightyellow=0x7f06018b;
    public static final int lime=0x7f06018c;
    public static final int limegreen=0x7f06018d;
    public static final int line=0x7f06018e;
    public static final int linen=0x7f06018f;
    public static final int login_half_white_bg=0x7f060191;
    public static final int loopswitch_page_current=0x7f060192;
    public static final int loopswitch_page_other=0x7f060193;
    /**
     * IDs jump here from 0x7f060193 to 0x7f0602d3, so large unused stretches exist inside the
     * range of this class. Pick a new ID only after checking it against every field, not just its
     * neighbours by name.
     */
    public static final int magenta=0x7f0602d3;
    public static final int main_text_color=0x7f0602d4;
    public static final int main_view_color=0x7f0602d5;
    public static final int maroon=0x7f0602d6;
    public static final int mediumaquamarine=0x7f06033f;
    public static final int mediumorchid=0x7f060340;
    public static final int mediumpurple=0x7f060341;
    public static final int mediumseagreen=0x7f060342;
    public static final int mediumslateblue=0x7f060343;
    public static final int mediumspringgreen=0x7f060344;
    public static final int mediumturquoise=0x7f060345;
    public static final int mediumvioletred=0x7f060346;
    public static final int midnightblue=0x7f060347;
    public static final int mintcream=0x7f060348;
    public static final int mistyrose=0x7f060349;
    public static final int moccasin=0x7f06034a;
    public static final int navajowhite=0x7f06037e;
    public static final int oldlace=0x7f060382;
    public static final int olive=0x7f060383;
    public static final int olivedrab=0x7f060384;
    public static final int orance_color=0x7f060385;
    public static final int orange=0x7f060386;
    public static final int orangered=0x7f060387;
    public static final int orchid=0x7f060388;
    public static final int palegoldenrod=0x7f060389;
    public static final int palegreen=0x7f06038a;
    public static final int paleturquoise=0x7f06038b;
    public static final int palevioletred=0x7f06038c;
    public static final int papayawhip=0x7f06038d;
    public static final int peachpuff=0x7f06038e;
    public static final int peru=0x7f06038f;
    public static final int pink=0x7f060391;
    public static final int plum=0x7f060392;
    public static final int powderblue=0x7f060393;
    public static final int progress_gray=0x7f06039d;
    public static final int progress_gray_dark=0x7f06039e;
    public static final int progress_gray_dark_teans=0x7f06039f;
    public static final int progress_gray_trans=0x7f0603a0;
    public static final int purple=0x7f0603cc;
    public static final int qr_blue=0x7f0603cd;
    public static final int qrbg_color=0x7f0603ce;
    public static final int qrcontents_text=0x7f0603cf;
    public static final int qrencode_view=0x7f0603d0;
    public static final int qrhelp_button_view=0x7f0603d1;
    public static final int qrhelp_view=0x7f0603d2;
    public static final int qrpossible_result_points=0x7f0603d3;
    public static final int qrresult_image_border=0x7f0603d4;
    public static final int qrresult_minor_text=0x7f0603d5;
    public static final int qrresult_points=0x7f0603d6;
    public static final int qrresult_text=0x7f0603d7;
    public static final int qrresult_view=0x7f0603d8;
    public static final int qrsbc_header_text=0x7f0603d9;
    public static final int qrsbc_header_view=0x7f0603da;
    public static final int qrsbc_layout_view=0x7f0603db;
    public static final int qrsbc_list_item=0x7f0603dc;
    public static final int qrsbc_page_number_text=0x7f0603dd;
    public static final int qrsbc_snippet_text=0x7f0603de;
    public static final int qrshare_text=0x7f0603df;
    public static final int qrshare_view=0x7f0603e0;
    public static final int qrstatus_text=0x7f0603e1;
    public static final int qrstatus_view=0x7f0603e2;
    public static final int qrtransparent=0x7f0603e3;
    public static final int qrviewfinder_frame=0x7f0603e4;
    public static final int qrviewfinder_laser=0x7f0603e5;
    public static final int qrviewfinder_mask=0x7f0603e6;
    public static final int rain_sky_day_end=0x7f0603e8;
    public static final int rain_sky_day_start=0x7f0603e9;
    public static final int rain_sky_night_end=0x7f0603ea;
    public static final int rain_sky_night_start=0x7f0603eb;
    public static final int read_me_btn=0x7f0603ec;
    public static final int red=0x7f0603ed;
    public static final int red_error_bg=0x7f0603ee;
    public static final int red_hint=0x7f0603ef;
    public static final int red_tag=0x7f0603f0;
    /**
     * rippelColor and rippleColor are two distinct fields with distinct IDs, 0x7f0603f1 and
     * 0x7f0603f2. Merging or renaming one would change which color a caller gets, so treat them as
     * separate entries.
     */
    public static final int rippelColor=0x7f0603f1;
    public static final int rippleColor=0x7f0603f2;
    public static final int rosybrown=0x7f0603f5;
    public static final int royalblue=0x7f0603f6;
    public static final int saddlebrown=0x7f0603f7;
    public static final int salmon=0x7f0603f8;
    public static final int sandybrown=0x7f0603f9;
    public static final int scale_view=0x7f0603fa;
    public static final int seaShell=0x7f0603fb;
    public static final int seagreen=0x7f0603fc;
    public static final int select_blue_text=0x7f060401;
    public static final int setting_grey_text=0x7f060403;
    public static final int setting_update_bg=0x7f060404;
    public static final int setting_update_text=0x7f060405;
    public static final int setting_version_blue=0x7f060406;
    public static final int setting_version_gery=0x7f060407;
    public static final int setting_version_line=0x7f060408;
    public static final int setting_version_title=0x7f060409;
    public static final int setting_white_bg=0x7f06040a;
    public static final int show_dialog_white_bg=0x7f06040b;
    public static final int sienna=0x7f06040c;
    public static final int silver=0x7f06040d;
    public static final int skyblue=0x7f06040e;
    public static final int slateblue=0x7f060413;
    public static final int slategray=0x7f060414;
    public static final int slategrey=0x7f060415;
    public static final int sliding_menu_background=0x7f060416;
    public static final int sliding_menu_body_background=0x7f060417;
    public static final int sliding_menu_item_down=0x7f060418;
    public static final int sliding_menu_item_release=0x7f060419;
    public static final int snow=0x7f06041a;
    public static final int springgreen=0x7f06041d;
    public static final int steelblue=0x7f06041e;
    public static final int success=0x7f06041f;
    public static final int svg_gery_deep=0x7f060423;
    public static final int svg_gery_light=0x7f060424;
    /**
     * The svg_gery_light series uses suffixes 0 through 8 plus 31, 42 and 52; each is its own
     * entry, and the numbers neither sort the IDs nor form a range a loop could walk.
     */
    public static final int svg_gery_light0=0x7f060425;
    public static final int svg_gery_light1=0x7f060426;
    public static final int svg_gery_light2=0x7f060427;
    public static final int svg_gery_light3=0x7f060428;
    public static final int svg_gery_light31=0x7f060429;
    public static final int svg_gery_light4=0x7f06042a;
    public static final int svg_gery_light42=0x7f06042b;
    public static final int svg_gery_light5=0x7f06042c;
    public static final int svg_gery_light52=0x7f06042d;
    public static final int svg_gery_light6=0x7f06042e;
    public static final int svg_gery_light7=0x7f06042f;
    public static final int svg_gery_light8=0x7f060430;
    public static final int tan=0x7f06043d;
    public static final int teal=0x7f06043e;
    public static final int text_black=0x7f060442;
    public static final int text_deep_black=0x7f060443;
    public static final int text_green=0x7f060444;
    public static final int text_grey=0x7f060445;
    public static final int text_shallow_grey=0x7f060446;
    public static final int theme_color=0x7f060447;
    public static final int thistle=0x7f060448;
    public static final int tomato=0x7f060449;
    public static final int turquoise=0x7f06044d;
    public static final int verify_blue=0x7f060467;
    public static final int verify_green=0x7f060468;
    public static final int verify_red=0x7f060469;
    public static final int verify_w=0x7f06046a;
    public static final int violet=0x7f060471;
    public static final int wheat=0x7f060472;
    public static final int whitesmoke=0x7f060477;
    public static final int window_background=0x7f060478;
    public static final int yellow=0x7f060479;
    public static final int zangred=0x7f06047a;
    /**
     * From here on the fields use spaces around the equals sign and no longer follow alphabetical
     * order, yet they belong to the same ID space as the ones above. editTextColor at 0x7f060127
     * falls between draw_yellow_text and error by value, which shows that position in the file
     * carries no meaning.
     */
    public static final int editTextColor = 0x7f060127;
    public static final int color1 = 0x7f060055;
    public static final int color2 = 0x7f060056;
    public static final int color3 = 0x7f060057;
    public static final int color_green_txt = 0x7f060093;
    public static final int login_gery_bg = 0x7f060190;
    public static final int primary_bar_txt = 0x7f060394;
    public static final int svg_blue = 0x7f060421;
    public static final int svg_gery = 0x7f060422;
    public static final int svg_light_blue = 0x7f060433;
    public static final int svg_orange = 0x7f060434;
    public static final int svg_black = 0x7f060420;
    public static final int svg_green = 0x7f060432;
    public static final int svg_gold = 0x7f060431;
    public static final int svg_red = 0x7f060435;
    public static final int svg_white = 0x7f060436;
    public static final int transparent = 0x7f06044c;
    public static final int white = 0x7f060473;
    public static final int zts = 0x7f06047b;
    /**
     * bgColor and backgroundColor are separate entries with different IDs, 0x7f06002f and
     * 0x7f060029, not aliases; choose the one whose ID the caller actually needs.
     */
    public static final int bgColor = 0x7f06002f;
    public static final int backgroundColor = 0x7f060029;

    /**
     * The private constructor keeps this holder from being instantiated. All members are static
     * constants, so an instance would carry no state; callers always read the fields through the
     * class name.
     */
    private R$color() {}
}
