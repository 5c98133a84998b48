package com.caldatra.base;

/**
 * All fields are compile-time constants, so readers inline them and pick up a changed value only
 * when recompiled. Within this class, values rise as the names go down the list. No two names
 * share a value.
 */
public final class R$attr {
    /**
     * LPColor1 through LPTextSize rise by exactly one, from 2130968576 to 2130968583. The next
     * field, angle, jumps to 2130968642, so the numbering is not dense across the class.
     */
    public static final int LPColor1 = 2130968576;
    public static final int LPColor2 = 2130968577;
    public static final int LPColor3 = 2130968578;
    public static final int LPLBgColor = 2130968579;
    public static final int LPLColor1 = 2130968580;
    public static final int LPLColor2 = 2130968581;
    public static final int LPTextColor = 2130968582;
    public static final int LPTextSize = 2130968583;
    public static final int angle = 2130968642;
    public static final int angleTextSize = 2130968643;
    public static final int arcColor = 2130968650;
    public static final int arcProgressColor = 2130968652;
    public static final int arcWidth = 2130968653;
    public static final int auto_play = 2130968667;
    public static final int back_Color = 2130968669;
    public static final int backgroundColor = 2130968671;
    /**
     * borderColor (2130968708) and border_color (2130968712) are separate ids, and so are
     * border_width and borderwidth. Code that reads one spelling never sees a value set through
     * the other.
     */
    public static final int borderColor = 2130968708;
    public static final int border_color = 2130968712;
    public static final int border_width = 2130968713;
    public static final int borderwidth = 2130968715;
    public static final int bubbleColor = 2130968734;
    public static final int bubbleRadius = 2130968735;
    public static final int bubbleRuleColor = 2130968736;
    public static final int bubbleRuleRadius = 2130968737;
    public static final int bubbleRuleWidth = 2130968738;
    public static final int centerPointColor = 2130968782;
    public static final int centerPointRadiu = 2130968783;
    public static final int centerPointSize = 2130968784;
    public static final int centerPointType = 2130968785;
    public static final int checkedButtonId = 2130968792;
    public static final int childMarginBottom = 2130968802;
    public static final int childMarginLeft = 2130968803;
    public static final int childMarginRight = 2130968804;
    public static final int childMarginTop = 2130968805;
    /**
     * circleBackground (2130968826) and circle_Background (2130968828) are two separate ids, not
     * alternate spellings of one.
     */
    public static final int circleBackground = 2130968826;
    public static final int circle_Background = 2130968828;
    public static final int circle_color = 2130968829;
    public static final int circle_color_bar = 2130968830;
    public static final int circle_fill = 2130968831;
    public static final int circle_progress_color = 2130968832;
    public static final int circle_stroke_width = 2130968833;
    public static final int circle_text_color = 2130968834;
    public static final int circle_x_radius = 2130968835;
    public static final int circle_y_radius = 2130968836;
    public static final int clickable = 2130968849;
    public static final int colorDrawableValue = 2130968881;
    public static final int columnNumbers = 2130968914;
    public static final int cropImageStyle = 2130968962;
    public static final int cutLine = 2130968981;
    public static final int cutLineColor = 2130968982;
    public static final int cutLineWidth = 2130968983;
    public static final int defaultLabelText = 2130968990;
    public static final int enabled = 2130969082;
    public static final int end_angle = 2130969089;
    public static final int firstChildPosition = 2130969147;
    public static final int graduatedScaleBaseLength = 2130969208;
    public static final int graduatedScaleWidth = 2130969209;
    public static final int guideScaleTextSize = 2130969210;
    public static final int height_to_width_ratio = 2130969216;
    public static final int highlightColor = 2130969227;
    public static final int hint_color = 2130969232;
    public static final int hint_size = 2130969233;
    public static final int hint_text = 2130969234;
    public static final int horizontalColor = 2130969237;
    public static final int horizontalSpace = 2130969240;
    public static final int hourPointerColor = 2130969241;
    public static final int hourPointerLength = 2130969242;
    public static final int hourPointerSize = 2130969243;
    public static final int icv_et_bg_focus = 2130969258;
    public static final int icv_et_bg_normal = 2130969259;
    public static final int icv_et_divider_drawable = 2130969260;
    public static final int icv_et_number = 2130969261;
    public static final int icv_et_pwd = 2130969262;
    public static final int icv_et_pwd_radius = 2130969263;
    public static final int icv_et_text_color = 2130969264;
    public static final int icv_et_text_size = 2130969265;
    public static final int icv_et_width = 2130969266;
    public static final int isDrawText = 2130969296;
    public static final int isRotating = 2130969301;
    public static final int isSecondGoSmooth = 2130969302;
    public static final int is_height_fix_drawable_size_ratio = 2130969304;
    public static final int is_width_fix_drawable_size_ratio = 2130969305;
    /**
     * The eight la_ names run without a gap from 2130969363 to 2130969370.
     */
    public static final int la_colors = 2130969363;
    public static final int la_duration = 2130969364;
    public static final int la_k = 2130969365;
    public static final int la_play_mode = 2130969366;
    public static final int la_positions = 2130969367;
    public static final int la_radius = 2130969368;
    public static final int la_repeat = 2130969369;
    public static final int la_w = 2130969370;
    public static final int labelColor = 2130969372;
    public static final int labelTextSize = 2130969378;
    public static final int limitCircleWidth = 2130969480;
    public static final int limitColor = 2130969481;
    public static final int limitRadius = 2130969482;
    public static final int lineCenter = 2130969483;
    public static final int lock_enabled = 2130969503;
    public static final int main_text = 2130969509;
    public static final int main_text_color = 2130969510;
    public static final int main_text_size = 2130969511;
    public static final int maintain_equal_circle = 2130969512;
    public static final int marqueeview_is_resetLocation = 2130969517;
    public static final int marqueeview_isclickalbe_stop = 2130969518;
    public static final int marqueeview_repet_type = 2130969519;
    public static final int marqueeview_text_color = 2130969520;
    public static final int marqueeview_text_distance = 2130969521;
    public static final int marqueeview_text_size = 2130969522;
    public static final int marqueeview_text_speed = 2130969523;
    public static final int marqueeview_text_startlocationdistance = 2130969524;
    public static final int maxLines = 2130969570;
    public static final int maxScaleColor = 2130969571;
    public static final int maxScaleLength = 2130969572;
    public static final int midScaleColor = 2130969589;
    public static final int midScaleLength = 2130969590;
    public static final int minPointerColor = 2130969593;
    public static final int minPointerLength = 2130969594;
    public static final int minPointerSize = 2130969595;
    public static final int minScaleColor = 2130969596;
    public static final int minScaleLength = 2130969597;
    public static final int mode = 2130969612;
    public static final int morph = 2130969617;
    public static final int move_outside_circle = 2130969647;
    public static final int multiChecked = 2130969650;
    public static final int multiple = 2130969652;
    public static final int my_background = 2130969659;
    public static final int my_corner_background = 2130969660;
    public static final int my_textcolor = 2130969661;
    public static final int name = 2130969662;
    public static final int percentage_textColor = 2130969710;
    /**
     * pointerColor and pointer_color are different ids, one apart (2130969727 and 2130969731 are
     * not adjacent, though). The same holds for pointerRadius and pointer_radius. Each must be
     * read by the exact name it was declared under.
     */
    public static final int pointerColor = 2130969727;
    public static final int pointerRadius = 2130969728;
    public static final int pointerStrokeWidth = 2130969729;
    public static final int pointer_alpha_ontouch = 2130969730;
    public static final int pointer_color = 2130969731;
    public static final int pointer_halo_border_width = 2130969732;
    public static final int pointer_halo_color = 2130969733;
    public static final int pointer_halo_color_ontouch = 2130969734;
    public static final int pointer_halo_width = 2130969735;
    public static final int pointer_radius = 2130969736;
    public static final int progress = 2130969749;
    public static final int progressWidth = 2130969768;
    public static final int progress_max = 2130969769;
    public static final int qr_angleColor = 2130969770;
    public static final int qr_errorHint = 2130969771;
    public static final int qr_hint = 2130969772;
    public static final int qr_offsetX = 2130969773;
    public static final int qr_offsetY = 2130969774;
    public static final int qr_showPossiblePoint = 2130969775;
    public static final int qr_textErrorHintColor = 2130969776;
    public static final int qr_textHintColor = 2130969777;
    public static final int radius = 2130969786;
    /**
     * radiuss is its own id, 2130969787, one above radius at 2130969786. Renaming either one
     * changes which value a caller gets.
     */
    public static final int radiuss = 2130969787;
    public static final int ringColor = 2130969816;
    public static final int rotateToCenter = 2130969830;
    public static final int roundEdges = 2130969833;
    public static final int rowNumbers = 2130969835;
    public static final int scaleColor = 2130969851;
    public static final int scaleItemCount = 2130969853;
    public static final int scaleSize = 2130969854;
    public static final int scaleWidth = 2130969856;
    public static final int secondPointerColor = 2130969874;
    public static final int secondPointerLength = 2130969875;
    public static final int secondPointerSize = 2130969876;
    public static final int seek_max = 2130969878;
    public static final int seek_progress = 2130969879;
    public static final int showCircle = 2130969901;
    public static final int showHandles = 2130969907;
    public static final int showThirds = 2130969912;
    public static final int singleLine = 2130969928;
    public static final int speed = 2130969936;
    /**
     * The nine spv_ names run without a gap from 2130969948 to 2130969956.
     */
    public static final int spv_center_item_background = 2130969948;
    public static final int spv_center_item_position = 2130969949;
    public static final int spv_disallow_intercept_touch = 2130969950;
    public static final int spv_end_color = 2130969951;
    public static final int spv_is_circulation = 2130969952;
    public static final int spv_max_text_size = 2130969953;
    public static final int spv_min_text_size = 2130969954;
    public static final int spv_start_color = 2130969955;
    public static final int spv_visible_item_count = 2130969956;
    public static final int starCount = 2130970033;
    public static final int starEmpty = 2130970034;
    public static final int starFill = 2130970035;
    public static final int starHalf = 2130970036;
    public static final int starImageSize = 2130970037;
    public static final int starPadding = 2130970038;
    public static final int starStep = 2130970039;
    public static final int start_angle = 2130970045;
    public static final int stepSize = 2130970055;
    /**
     * storkColor and storkWidth are distinct from stroke_color and stroke_width, which sit five
     * values later. The two spellings are not aliases.
     */
    public static final int storkColor = 2130970056;
    public static final int storkWidth = 2130970057;
    public static final int stroke_color = 2130970061;
    public static final int stroke_width = 2130970062;
    /**
     * textColor (2130970160) and text_color (2130970181) are unrelated ids. So are
     * textProgressColor and text_space, despite the shared prefix.
     */
    public static final int textColor = 2130970160;
    public static final int textProgressColor = 2130970178;
    public static final int text_color = 2130970181;
    public static final int text_space = 2130970182;
    public static final int thumb = 2130970191;
    public static final int tickColor = 2130970200;
    public static final int tickIntervals = 2130970203;
    public static final int tickLength = 2130970204;
    public static final int tickOffset = 2130970208;
    public static final int tickProgressColor = 2130970209;
    public static final int ticksBetweenLabel = 2130970215;
    public static final int timeBorderColor = 2130970217;
    public static final int timeBorderWidth = 2130970218;
    public static final int timeCircleBackground = 2130970219;
    public static final int timeTextColor = 2130970220;
    public static final int timeTextSize = 2130970221;
    public static final int touchInside = 2130970293;
    public static final int unit = 2130970332;
    public static final int use_custom_radii = 2130970339;
    public static final int verticalSpace = 2130970343;
    public static final int wave_bg_color = 2130970363;
    public static final int wave_color = 2130970364;
    public static final int wave_height = 2130970365;
    public static final int wave_width = 2130970366;
    public static final int width_to_height_ratio = 2130970378;

    /**
     * A private, empty constructor keeps other classes from creating an instance of this
     * constants-only class.
     */
    private R$attr() {
    }
}
