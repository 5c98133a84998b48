package com.caldatra.base;

public final class R {
    private R() {}

    public static final class styleable {
        private styleable() {}

        public static final int[] AutoFlowLayout;

        public static final int AutoFlowLayout_columnNumbers = 0;

        public static final int AutoFlowLayout_cutLine = 1;

        public static final int AutoFlowLayout_cutLineColor = 2;

        public static final int AutoFlowLayout_cutLineWidth = 3;

        public static final int AutoFlowLayout_horizontalSpace = 4;

        public static final int AutoFlowLayout_lineCenter = 5;

        public static final int AutoFlowLayout_maxLines = 6;

        public static final int AutoFlowLayout_multiChecked = 7;

        public static final int AutoFlowLayout_rowNumbers = 8;

        public static final int AutoFlowLayout_singleLine = 9;

        public static final int AutoFlowLayout_verticalSpace = 10;

        public static final int[] Circle;

        public static final int Circle_circleBackground = 0;

        public static final int Circle_firstChildPosition = 1;

        public static final int Circle_isRotating = 2;

        public static final int Circle_rotateToCenter = 3;

        public static final int[] CircleFrameLayout;

        public static final int CircleFrameLayout_borderColor = 0;

        public static final int CircleFrameLayout_borderwidth = 1;

        public static final int CircleFrameLayout_radius = 2;

        public static final int[] CircleImageView;

        public static final int CircleImageView_border_color = 0;

        public static final int CircleImageView_border_width = 1;

        public static final int CircleImageView_civ_border_color = 2;

        public static final int CircleImageView_civ_border_overlay = 3;

        public static final int CircleImageView_civ_border_width = 4;

        public static final int CircleImageView_civ_circle_background_color = 5;

        public static final int CircleImageView_name = 6;

        public static final int[] CircleTextView;

        public static final int CircleTextView_back_Color = 0;

        public static final int CircleTextView_storkColor = 1;

        public static final int CircleTextView_storkWidth = 2;

        public static final int[] CircularSeekBar;

        public static final int CircularSeekBar_circle_color = 0;

        public static final int CircularSeekBar_circle_fill = 1;

        public static final int CircularSeekBar_circle_progress_color = 2;

        public static final int CircularSeekBar_circle_stroke_width = 3;

        public static final int CircularSeekBar_circle_x_radius = 4;

        public static final int CircularSeekBar_circle_y_radius = 5;

        public static final int CircularSeekBar_end_angle = 6;

        public static final int CircularSeekBar_lock_enabled = 7;

        public static final int CircularSeekBar_maintain_equal_circle = 8;

        public static final int CircularSeekBar_move_outside_circle = 9;

        public static final int CircularSeekBar_pointer_alpha_ontouch = 10;

        public static final int CircularSeekBar_pointer_color = 11;

        public static final int CircularSeekBar_pointer_halo_border_width = 12;

        public static final int CircularSeekBar_pointer_halo_color = 13;

        public static final int CircularSeekBar_pointer_halo_color_ontouch = 14;

        public static final int CircularSeekBar_pointer_halo_width = 15;

        public static final int CircularSeekBar_pointer_radius = 16;

        public static final int CircularSeekBar_seek_max = 17;

        public static final int CircularSeekBar_seek_progress = 18;

        public static final int CircularSeekBar_start_angle = 19;

        public static final int CircularSeekBar_use_custom_radii = 20;

        public static final int[] CropImageView;

        public static final int CropImageView_highlightColor = 0;

        public static final int CropImageView_showCircle = 1;

        public static final int CropImageView_showHandles = 2;

        public static final int CropImageView_showThirds = 3;

        public static final int[] CustomCircleBar;

        public static final int CustomCircleBar_circle_color_bar = 0;

        public static final int CustomCircleBar_circle_text_color = 1;

        public static final int[] FNRadioGroup;

        public static final int FNRadioGroup_checkedButtonId = 0;

        public static final int FNRadioGroup_childMarginBottom = 1;

        public static final int FNRadioGroup_childMarginLeft = 2;

        public static final int FNRadioGroup_childMarginRight = 3;

        public static final int FNRadioGroup_childMarginTop = 4;

        public static final int[] GifView;

        public static final int GifView_auto_play = 0;

        public static final int GifView_freezesAnimation = 1;

        public static final int[] LevelView;

        public static final int LevelView_bubbleColor = 0;

        public static final int LevelView_bubbleRadius = 1;

        public static final int LevelView_bubbleRuleColor = 2;

        public static final int LevelView_bubbleRuleRadius = 3;

        public static final int LevelView_bubbleRuleWidth = 4;

        public static final int LevelView_horizontalColor = 5;

        public static final int LevelView_limitCircleWidth = 6;

        public static final int LevelView_limitColor = 7;

        public static final int LevelView_limitRadius = 8;

        public static final int[] LightingAnimationView;

        public static final int LightingAnimationView_la_colors = 0;

        public static final int LightingAnimationView_la_duration = 1;

        public static final int LightingAnimationView_la_k = 2;

        public static final int LightingAnimationView_la_play_mode = 3;

        public static final int LightingAnimationView_la_positions = 4;

        public static final int LightingAnimationView_la_radius = 5;

        public static final int LightingAnimationView_la_repeat = 6;

        public static final int LightingAnimationView_la_w = 7;

        public static final int[] LuckPan;

        public static final int LuckPan_LPColor1 = 0;

        public static final int LuckPan_LPColor2 = 1;

        public static final int LuckPan_LPColor3 = 2;

        public static final int LuckPan_LPTextColor = 3;

        public static final int LuckPan_LPTextSize = 4;

        public static final int[] LuckPanLayot;

        public static final int LuckPanLayot_LPLBgColor = 0;

        public static final int LuckPanLayot_LPLColor1 = 1;

        public static final int LuckPanLayot_LPLColor2 = 2;

        public static final int[] MarqueeView;

        public static final int MarqueeView_marqueeview_is_resetLocation = 0;

        public static final int MarqueeView_marqueeview_isclickalbe_stop = 1;

        public static final int MarqueeView_marqueeview_repet_type = 2;

        public static final int MarqueeView_marqueeview_text_color = 3;

        public static final int MarqueeView_marqueeview_text_distance = 4;

        public static final int MarqueeView_marqueeview_text_size = 5;

        public static final int MarqueeView_marqueeview_text_speed = 6;

        public static final int MarqueeView_marqueeview_text_startlocationdistance = 7;

        public static final int[] PathEffectTextView;

        public static final int PathEffectTextView_multiple = 0;

        public static final int PathEffectTextView_stroke_width = 1;

        public static final int PathEffectTextView_text_color = 2;

        public static final int[] PercentageRing;

        public static final int PercentageRing_circle_Background = 0;

        public static final int PercentageRing_percentage_textColor = 1;

        public static final int PercentageRing_radiuss = 2;

        public static final int PercentageRing_ringColor = 3;

        public static final int[] PlayButton;

        public static final int PlayButton_mode = 0;

        public static final int[] ProgressView;

        public static final int ProgressView_morph = 0;

        public static final int[] ProtractorView;

        public static final int ProtractorView_angle = 0;

        public static final int ProtractorView_angleTextSize = 1;

        public static final int ProtractorView_arcColor = 2;

        public static final int ProtractorView_arcProgressColor = 3;

        public static final int ProtractorView_arcWidth = 4;

        public static final int ProtractorView_enabled = 5;

        public static final int ProtractorView_progressWidth = 6;

        public static final int ProtractorView_roundEdges = 7;

        public static final int ProtractorView_textColor = 8;

        public static final int ProtractorView_textProgressColor = 9;

        public static final int ProtractorView_thumb = 10;

        public static final int ProtractorView_tickColor = 11;

        public static final int ProtractorView_tickIntervals = 12;

        public static final int ProtractorView_tickLength = 13;

        public static final int ProtractorView_tickOffset = 14;

        public static final int ProtractorView_tickProgressColor = 15;

        public static final int ProtractorView_ticksBetweenLabel = 16;

        public static final int ProtractorView_touchInside = 17;

        public static final int[] qr_ViewfinderView;

        public static final int qr_ViewfinderView_qr_angleColor = 0;

        public static final int qr_ViewfinderView_qr_errorHint = 1;

        public static final int qr_ViewfinderView_qr_hint = 2;

        public static final int qr_ViewfinderView_qr_offsetX = 3;

        public static final int qr_ViewfinderView_qr_offsetY = 4;

        public static final int qr_ViewfinderView_qr_showPossiblePoint = 5;

        public static final int qr_ViewfinderView_qr_textErrorHintColor = 6;

        public static final int qr_ViewfinderView_qr_textHintColor = 7;

        public static final int[] RadiusImageView;

        public static final int RadiusImageView_colorDrawableValue = 0;

        public static final int[] RatioImageView;

        public static final int RatioImageView_height_to_width_ratio = 0;

        public static final int RatioImageView_is_height_fix_drawable_size_ratio = 1;

        public static final int RatioImageView_is_width_fix_drawable_size_ratio = 2;

        public static final int RatioImageView_width_to_height_ratio = 3;

        public static final int[] RulerView;

        public static final int RulerView_backgroundColor = 0;

        public static final int RulerView_defaultLabelText = 1;

        public static final int RulerView_graduatedScaleBaseLength = 2;

        public static final int RulerView_graduatedScaleWidth = 3;

        public static final int RulerView_guideScaleTextSize = 4;

        public static final int RulerView_labelColor = 5;

        public static final int RulerView_labelTextSize = 6;

        public static final int RulerView_pointerColor = 7;

        public static final int RulerView_pointerRadius = 8;

        public static final int RulerView_pointerStrokeWidth = 9;

        public static final int RulerView_scaleColor = 10;

        public static final int RulerView_unit = 11;

        public static final int[] ScrollPickerView;

        public static final int ScrollPickerView_spv_center_item_background = 0;

        public static final int ScrollPickerView_spv_center_item_position = 1;

        public static final int ScrollPickerView_spv_disallow_intercept_touch = 2;

        public static final int ScrollPickerView_spv_end_color = 3;

        public static final int ScrollPickerView_spv_is_circulation = 4;

        public static final int ScrollPickerView_spv_max_text_size = 5;

        public static final int ScrollPickerView_spv_min_text_size = 6;

        public static final int ScrollPickerView_spv_start_color = 7;

        public static final int ScrollPickerView_spv_visible_item_count = 8;

        public static final int[] SideBar;

        public static final int SideBar_scaleItemCount = 0;

        public static final int SideBar_scaleSize = 1;

        public static final int SideBar_scaleWidth = 2;

        public static final int[] StarRatingBar;

        public static final int StarRatingBar_clickable = 0;

        public static final int StarRatingBar_starCount = 1;

        public static final int StarRatingBar_starEmpty = 2;

        public static final int StarRatingBar_starFill = 3;

        public static final int StarRatingBar_starHalf = 4;

        public static final int StarRatingBar_starImageSize = 5;

        public static final int StarRatingBar_starPadding = 6;

        public static final int StarRatingBar_starStep = 7;

        public static final int StarRatingBar_stepSize = 8;

        public static final int[] TimeView;

        public static final int TimeView_centerPointColor = 0;

        public static final int TimeView_centerPointRadiu = 1;

        public static final int TimeView_centerPointSize = 2;

        public static final int TimeView_centerPointType = 3;

        public static final int TimeView_hourPointerColor = 4;

        public static final int TimeView_hourPointerLength = 5;

        public static final int TimeView_hourPointerSize = 6;

        public static final int TimeView_isDrawText = 7;

        public static final int TimeView_isSecondGoSmooth = 8;

        public static final int TimeView_maxScaleColor = 9;

        public static final int TimeView_maxScaleLength = 10;

        public static final int TimeView_midScaleColor = 11;

        public static final int TimeView_midScaleLength = 12;

        public static final int TimeView_minPointerColor = 13;

        public static final int TimeView_minPointerLength = 14;

        public static final int TimeView_minPointerSize = 15;

        public static final int TimeView_minScaleColor = 16;

        public static final int TimeView_minScaleLength = 17;

        public static final int TimeView_secondPointerColor = 18;

        public static final int TimeView_secondPointerLength = 19;

        public static final int TimeView_secondPointerSize = 20;

        public static final int TimeView_timeBorderColor = 21;

        public static final int TimeView_timeBorderWidth = 22;

        public static final int TimeView_timeCircleBackground = 23;

        public static final int TimeView_timeTextColor = 24;

        public static final int TimeView_timeTextSize = 25;

        public static final int[] VerificationCodeView;

        public static final int VerificationCodeView_icv_et_bg_focus = 0;

        public static final int VerificationCodeView_icv_et_bg_normal = 1;

        public static final int VerificationCodeView_icv_et_divider_drawable = 2;

        public static final int VerificationCodeView_icv_et_number = 3;

        public static final int VerificationCodeView_icv_et_pwd = 4;

        public static final int VerificationCodeView_icv_et_pwd_radius = 5;

        public static final int VerificationCodeView_icv_et_text_color = 6;

        public static final int VerificationCodeView_icv_et_text_size = 7;

        public static final int VerificationCodeView_icv_et_width = 8;

        public static final int[] WaveProgressView;

        public static final int WaveProgressView_hint_color = 0;

        public static final int WaveProgressView_hint_size = 1;

        public static final int WaveProgressView_hint_text = 2;

        public static final int WaveProgressView_main_text = 3;

        public static final int WaveProgressView_main_text_color = 4;

        public static final int WaveProgressView_main_text_size = 5;

        public static final int WaveProgressView_progress = 6;

        public static final int WaveProgressView_progress_max = 7;

        public static final int WaveProgressView_speed = 8;

        public static final int WaveProgressView_stroke_color = 9;

        public static final int WaveProgressView_text_space = 10;

        public static final int WaveProgressView_wave_bg_color = 11;

        public static final int WaveProgressView_wave_color = 12;

        public static final int WaveProgressView_wave_height = 13;

        public static final int WaveProgressView_wave_width = 14;

        static {
            AutoFlowLayout = new int[] {0x7f010152, 0x7f010195, 0x7f010196, 0x7f010197, 0x7f010298, 0x7f01038b, 0x7f0103e2, 0x7f010432, 0x7f0104eb, 0x7f010548, 0x7f0106e7};
            Circle = new int[] {0x7f0100fa, 0x7f01023b, 0x7f0102d5, 0x7f0104e6};
            CircleFrameLayout = new int[] {0x7f010084, 0x7f01008b, 0x7f0104ba};
            CircleImageView = new int[] {0x7f010088, 0x7f010089, 0x7f01010b, 0x7f01010c, 0x7f01010d, 0x7f01010e, 0x7f01043e};
            CircleTextView = new int[] {0x7f01005d, 0x7f0105c8, 0x7f0105c9};
            CircularSeekBar = new int[] {0x7f0100fd, 0x7f0100ff, 0x7f010100, 0x7f010101, 0x7f010103, 0x7f010104, 0x7f010201, 0x7f01039f, 0x7f0103a8, 0x7f01042f, 0x7f010482, 0x7f010483, 0x7f010484, 0x7f010485, 0x7f010486, 0x7f010487, 0x7f010488, 0x7f010516, 0x7f010517, 0x7f0105bd, 0x7f0106e3};
            CropImageView = new int[] {0x7f01028b, 0x7f01052d, 0x7f010533, 0x7f010538};
            CustomCircleBar = new int[] {0x7f0100fe, 0x7f010102};
            FNRadioGroup = new int[] {0x7f0100d8, 0x7f0100e2, 0x7f0100e3, 0x7f0100e4, 0x7f0100e5};
            GifView = new int[] {0x7f01005b, 0x7f010270};
            LevelView = new int[] {0x7f01009e, 0x7f01009f, 0x7f0100a0, 0x7f0100a1, 0x7f0100a2, 0x7f010295, 0x7f010388, 0x7f010389, 0x7f01038a};
            LightingAnimationView = new int[] {0x7f010313, 0x7f010314, 0x7f010315, 0x7f010316, 0x7f010317, 0x7f010318, 0x7f010319, 0x7f01031a};
            LuckPan = new int[] {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010006, 0x7f010007};
            LuckPanLayot = new int[] {0x7f010003, 0x7f010004, 0x7f010005};
            MarqueeView = new int[] {0x7f0103ad, 0x7f0103ae, 0x7f0103af, 0x7f0103b0, 0x7f0103b1, 0x7f0103b2, 0x7f0103b3, 0x7f0103b4};
            PathEffectTextView = new int[] {0x7f010434, 0x7f0105ce, 0x7f010645};
            PercentageRing = new int[] {0x7f0100fc, 0x7f01046e, 0x7f0104bb, 0x7f0104d8};
            PlayButton = new int[] {0x7f01040c};
            ProgressView = new int[] {0x7f010411};
            ProtractorView = new int[] {0x7f010042, 0x7f010043, 0x7f01004a, 0x7f01004c, 0x7f01004d, 0x7f0101fa, 0x7f0104a8, 0x7f0104e9, 0x7f010630, 0x7f010642, 0x7f01064f, 0x7f010658, 0x7f01065b, 0x7f01065c, 0x7f010660, 0x7f010661, 0x7f010667, 0x7f0106b5};
            RadiusImageView = new int[] {0x7f010131};
            RatioImageView = new int[] {0x7f010280, 0x7f0102d8, 0x7f0102d9, 0x7f01070a};
            RulerView = new int[] {0x7f01005f, 0x7f01019e, 0x7f010278, 0x7f010279, 0x7f01027a, 0x7f01031c, 0x7f010322, 0x7f01047f, 0x7f010480, 0x7f010481, 0x7f0104fb, 0x7f0106dc};
            ScrollPickerView = new int[] {0x7f01055c, 0x7f01055d, 0x7f01055e, 0x7f01055f, 0x7f010560, 0x7f010561, 0x7f010562, 0x7f010563, 0x7f010564};
            SideBar = new int[] {0x7f0104fd, 0x7f0104fe, 0x7f010500};
            StarRatingBar = new int[] {0x7f010111, 0x7f0105b1, 0x7f0105b2, 0x7f0105b3, 0x7f0105b4, 0x7f0105b5, 0x7f0105b6, 0x7f0105b7, 0x7f0105c7};
            TimeView = new int[] {0x7f0100ce, 0x7f0100cf, 0x7f0100d0, 0x7f0100d1, 0x7f010299, 0x7f01029a, 0x7f01029b, 0x7f0102d0, 0x7f0102d6, 0x7f0103e3, 0x7f0103e4, 0x7f0103f5, 0x7f0103f6, 0x7f0103f9, 0x7f0103fa, 0x7f0103fb, 0x7f0103fc, 0x7f0103fd, 0x7f010512, 0x7f010513, 0x7f010514, 0x7f010669, 0x7f01066a, 0x7f01066b, 0x7f01066c, 0x7f01066d};
            VerificationCodeView = new int[] {0x7f0102aa, 0x7f0102ab, 0x7f0102ac, 0x7f0102ad, 0x7f0102ae, 0x7f0102af, 0x7f0102b0, 0x7f0102b1, 0x7f0102b2};
            WaveProgressView = new int[] {0x7f010290, 0x7f010291, 0x7f010292, 0x7f0103a5, 0x7f0103a6, 0x7f0103a7, 0x7f010495, 0x7f0104a9, 0x7f010550, 0x7f0105cd, 0x7f010646, 0x7f0106fb, 0x7f0106fc, 0x7f0106fd, 0x7f0106fe};
            qr_ViewfinderView = new int[] {0x7f0104aa, 0x7f0104ab, 0x7f0104ac, 0x7f0104ad, 0x7f0104ae, 0x7f0104af, 0x7f0104b0, 0x7f0104b1};
        }
    }

    /**
     * Every field is a static final int with a constant initializer, so javac copies the number into
     * each class that reads it. Classes compiled earlier keep the old number until they are rebuilt.
     */
    public static final class anim {
        public static final int activity_alpha_in = 2130968588;
        public static final int activity_alpha_out = 2130968589;

        /**
         * The numbers have gaps: activity_alpha_out is 2130968589 and alpha is 2130968597. An id
         * cannot be worked out from its neighbour by adding an offset.
         */
        public static final int alpha = 2130968597;
        public static final int dialog_enter = 2130968614;
        public static final int dialog_enter_from_bottom = 2130968615;
        public static final int dialog_exit = 2130968616;
        public static final int dialog_exit_to_bottom = 2130968617;
        public static final int fade_in = 2130968618;
        public static final int fade_out = 2130968619;
        public static final int mall_anim_set_welcome = 2130968624;
        public static final int popup_in = 2130968628;
        public static final int popup_out = 2130968629;
        public static final int room_anim_danmu_exit = 2130968646;
        public static final int room_anim_danmu_join = 2130968647;
        public static final int room_anim_set_big_gift = 2130968648;
        public static final int room_anim_set_big_gift_exit = 2130968649;
        public static final int room_anim_set_big_gift_star_exit = 2130968650;
        public static final int room_anim_set_small_gift = 2130968651;
        public static final int room_anim_set_welcome = 2130968652;
        public static final int scale_view = 2130968653;

        /**
         * A private, empty constructor means no other class can create an instance; only the constants
         * are used.
         */
        private anim() {
        }
    }

    /**
     * These five values lie between 2130903043 and 2130903059, a range that overlaps neither the anim
     * nor the attr constants.
     */
    public static final class array {
        public static final int dateArrays = 2130903043;
        public static final int radix_item = 2130903049;
        public static final int select_album = 2130903050;
        public static final int time = 2130903054;
        public static final int xicaiTime = 2130903059;
        public static final int chinese_week_string_array = 0x7f033c00;

        private array() {
        }
    }

    /**
     * All fields are compile-time constants, so readers inline them and pick up a changed value only
     * when recompiled. Within this class, values rise as the names go down the list. No two names
     * share a value.
     */
    public static final class attr {
        /**
         * LPColor1 through LPTextSize rise by exactly one, from 2130771968 to 2130771975. The next
         * field, angle, jumps to 2130772034, so the numbering is not dense across the class.
         */
        public static final int LPColor1 = 2130771968;
        public static final int LPColor2 = 2130771969;
        public static final int LPColor3 = 2130771970;
        public static final int LPLBgColor = 2130771971;
        public static final int LPLColor1 = 2130771972;
        public static final int LPLColor2 = 2130771973;
        public static final int LPTextColor = 2130771974;
        public static final int LPTextSize = 2130771975;
        public static final int angle = 2130772034;
        public static final int angleTextSize = 2130772035;
        public static final int arcColor = 2130772042;
        public static final int arcProgressColor = 2130772044;
        public static final int arcWidth = 2130772045;
        public static final int auto_play = 2130772059;
        public static final int back_Color = 2130772061;
        public static final int backgroundColor = 2130772063;
        /**
         * borderColor (2130772100) and border_color (2130772104) are separate ids, and so are
         * border_width and borderwidth. Code that reads one spelling never sees a value set through
         * the other.
         */
        public static final int borderColor = 2130772100;
        public static final int border_color = 2130772104;
        public static final int border_width = 2130772105;
        public static final int borderwidth = 2130772107;
        public static final int bubbleColor = 2130772126;
        public static final int bubbleRadius = 2130772127;
        public static final int bubbleRuleColor = 2130772128;
        public static final int bubbleRuleRadius = 2130772129;
        public static final int bubbleRuleWidth = 2130772130;
        public static final int centerPointColor = 2130772174;
        public static final int centerPointRadiu = 2130772175;
        public static final int centerPointSize = 2130772176;
        public static final int centerPointType = 2130772177;
        public static final int checkedButtonId = 2130772184;
        public static final int childMarginBottom = 2130772194;
        public static final int childMarginLeft = 2130772195;
        public static final int childMarginRight = 2130772196;
        public static final int childMarginTop = 2130772197;
        /**
         * circleBackground (2130772218) and circle_Background (2130772220) are two separate ids, not
         * alternate spellings of one.
         */
        public static final int circleBackground = 2130772218;
        public static final int circle_Background = 2130772220;
        public static final int circle_color = 2130772221;
        public static final int circle_color_bar = 2130772222;
        public static final int circle_fill = 2130772223;
        public static final int circle_progress_color = 2130772224;
        public static final int circle_stroke_width = 2130772225;
        public static final int circle_text_color = 2130772226;
        public static final int circle_x_radius = 2130772227;
        public static final int circle_y_radius = 2130772228;
        public static final int clickable = 2130772241;
        public static final int colorDrawableValue = 2130772273;
        public static final int columnNumbers = 2130772306;
        public static final int cropImageStyle = 2130772354;
        public static final int cutLine = 2130772373;
        public static final int cutLineColor = 2130772374;
        public static final int cutLineWidth = 2130772375;
        public static final int defaultLabelText = 2130772382;
        public static final int enabled = 2130772474;
        public static final int end_angle = 2130772481;
        public static final int firstChildPosition = 2130772539;
        public static final int graduatedScaleBaseLength = 2130772600;
        public static final int graduatedScaleWidth = 2130772601;
        public static final int guideScaleTextSize = 2130772602;
        public static final int height_to_width_ratio = 2130772608;
        public static final int highlightColor = 2130772619;
        public static final int hint_color = 2130772624;
        public static final int hint_size = 2130772625;
        public static final int hint_text = 2130772626;
        public static final int horizontalColor = 2130772629;
        public static final int horizontalSpace = 2130772632;
        public static final int hourPointerColor = 2130772633;
        public static final int hourPointerLength = 2130772634;
        public static final int hourPointerSize = 2130772635;
        public static final int icv_et_bg_focus = 2130772650;
        public static final int icv_et_bg_normal = 2130772651;
        public static final int icv_et_divider_drawable = 2130772652;
        public static final int icv_et_number = 2130772653;
        public static final int icv_et_pwd = 2130772654;
        public static final int icv_et_pwd_radius = 2130772655;
        public static final int icv_et_text_color = 2130772656;
        public static final int icv_et_text_size = 2130772657;
        public static final int icv_et_width = 2130772658;
        public static final int isDrawText = 2130772688;
        public static final int isRotating = 2130772693;
        public static final int isSecondGoSmooth = 2130772694;
        public static final int is_height_fix_drawable_size_ratio = 2130772696;
        public static final int is_width_fix_drawable_size_ratio = 2130772697;
        /**
         * The eight la_ names run without a gap from 2130772755 to 2130772762.
         */
        public static final int la_colors = 2130772755;
        public static final int la_duration = 2130772756;
        public static final int la_k = 2130772757;
        public static final int la_play_mode = 2130772758;
        public static final int la_positions = 2130772759;
        public static final int la_radius = 2130772760;
        public static final int la_repeat = 2130772761;
        public static final int la_w = 2130772762;
        public static final int labelColor = 2130772764;
        public static final int labelTextSize = 2130772770;
        public static final int limitCircleWidth = 2130772872;
        public static final int limitColor = 2130772873;
        public static final int limitRadius = 2130772874;
        public static final int lineCenter = 2130772875;
        public static final int lock_enabled = 2130772895;
        public static final int main_text = 2130772901;
        public static final int main_text_color = 2130772902;
        public static final int main_text_size = 2130772903;
        public static final int maintain_equal_circle = 2130772904;
        public static final int marqueeview_is_resetLocation = 2130772909;
        public static final int marqueeview_isclickalbe_stop = 2130772910;
        public static final int marqueeview_repet_type = 2130772911;
        public static final int marqueeview_text_color = 2130772912;
        public static final int marqueeview_text_distance = 2130772913;
        public static final int marqueeview_text_size = 2130772914;
        public static final int marqueeview_text_speed = 2130772915;
        public static final int marqueeview_text_startlocationdistance = 2130772916;
        public static final int maxLines = 2130772962;
        public static final int maxScaleColor = 2130772963;
        public static final int maxScaleLength = 2130772964;
        public static final int midScaleColor = 2130772981;
        public static final int midScaleLength = 2130772982;
        public static final int minPointerColor = 2130772985;
        public static final int minPointerLength = 2130772986;
        public static final int minPointerSize = 2130772987;
        public static final int minScaleColor = 2130772988;
        public static final int minScaleLength = 2130772989;
        public static final int mode = 2130773004;
        public static final int morph = 2130773009;
        public static final int move_outside_circle = 2130773039;
        public static final int multiChecked = 2130773042;
        public static final int multiple = 2130773044;
        public static final int my_background = 2130773051;
        public static final int my_corner_background = 2130773052;
        public static final int my_textcolor = 2130773053;
        public static final int name = 2130773054;
        public static final int percentage_textColor = 2130773102;
        /**
         * pointerColor and pointer_color are different ids, one apart (2130773119 and 2130773123 are
         * not adjacent, though). The same holds for pointerRadius and pointer_radius. Each must be
         * read by the exact name it was declared under.
         */
        public static final int pointerColor = 2130773119;
        public static final int pointerRadius = 2130773120;
        public static final int pointerStrokeWidth = 2130773121;
        public static final int pointer_alpha_ontouch = 2130773122;
        public static final int pointer_color = 2130773123;
        public static final int pointer_halo_border_width = 2130773124;
        public static final int pointer_halo_color = 2130773125;
        public static final int pointer_halo_color_ontouch = 2130773126;
        public static final int pointer_halo_width = 2130773127;
        public static final int pointer_radius = 2130773128;
        public static final int progress = 2130773141;
        public static final int progressWidth = 2130773160;
        public static final int progress_max = 2130773161;
        public static final int qr_angleColor = 2130773162;
        public static final int qr_errorHint = 2130773163;
        public static final int qr_hint = 2130773164;
        public static final int qr_offsetX = 2130773165;
        public static final int qr_offsetY = 2130773166;
        public static final int qr_showPossiblePoint = 2130773167;
        public static final int qr_textErrorHintColor = 2130773168;
        public static final int qr_textHintColor = 2130773169;
        public static final int radius = 2130773178;
        /**
         * radiuss is its own id, 2130773179, one above radius at 2130773178. Renaming either one
         * changes which value a caller gets.
         */
        public static final int radiuss = 2130773179;
        public static final int ringColor = 2130773208;
        public static final int rotateToCenter = 2130773222;
        public static final int roundEdges = 2130773225;
        public static final int rowNumbers = 2130773227;
        public static final int scaleColor = 2130773243;
        public static final int scaleItemCount = 2130773245;
        public static final int scaleSize = 2130773246;
        public static final int scaleWidth = 2130773248;
        public static final int secondPointerColor = 2130773266;
        public static final int secondPointerLength = 2130773267;
        public static final int secondPointerSize = 2130773268;
        public static final int seek_max = 2130773270;
        public static final int seek_progress = 2130773271;
        public static final int showCircle = 2130773293;
        public static final int showHandles = 2130773299;
        public static final int showThirds = 2130773304;
        public static final int singleLine = 2130773320;
        public static final int speed = 2130773328;
        /**
         * The nine spv_ names run without a gap from 2130773340 to 2130773348.
         */
        public static final int spv_center_item_background = 2130773340;
        public static final int spv_center_item_position = 2130773341;
        public static final int spv_disallow_intercept_touch = 2130773342;
        public static final int spv_end_color = 2130773343;
        public static final int spv_is_circulation = 2130773344;
        public static final int spv_max_text_size = 2130773345;
        public static final int spv_min_text_size = 2130773346;
        public static final int spv_start_color = 2130773347;
        public static final int spv_visible_item_count = 2130773348;
        public static final int starCount = 2130773425;
        public static final int starEmpty = 2130773426;
        public static final int starFill = 2130773427;
        public static final int starHalf = 2130773428;
        public static final int starImageSize = 2130773429;
        public static final int starPadding = 2130773430;
        public static final int starStep = 2130773431;
        public static final int start_angle = 2130773437;
        public static final int stepSize = 2130773447;
        /**
         * storkColor and storkWidth are distinct from stroke_color and stroke_width, which sit five
         * values later. The two spellings are not aliases.
         */
        public static final int storkColor = 2130773448;
        public static final int storkWidth = 2130773449;
        public static final int stroke_color = 2130773453;
        public static final int stroke_width = 2130773454;
        /**
         * textColor (2130773552) and text_color (2130773573) are unrelated ids. So are
         * textProgressColor and text_space, despite the shared prefix.
         */
        public static final int textColor = 2130773552;
        public static final int textProgressColor = 2130773570;
        public static final int text_color = 2130773573;
        public static final int text_space = 2130773574;
        public static final int thumb = 2130773583;
        public static final int tickColor = 2130773592;
        public static final int tickIntervals = 2130773595;
        public static final int tickLength = 2130773596;
        public static final int tickOffset = 2130773600;
        public static final int tickProgressColor = 2130773601;
        public static final int ticksBetweenLabel = 2130773607;
        public static final int timeBorderColor = 2130773609;
        public static final int timeBorderWidth = 2130773610;
        public static final int timeCircleBackground = 2130773611;
        public static final int timeTextColor = 2130773612;
        public static final int timeTextSize = 2130773613;
        public static final int touchInside = 2130773685;
        public static final int unit = 2130773724;
        public static final int use_custom_radii = 2130773731;
        public static final int verticalSpace = 2130773735;
        public static final int wave_bg_color = 2130773755;
        public static final int wave_color = 2130773756;
        public static final int wave_height = 2130773757;
        public static final int wave_width = 2130773758;
        public static final int width_to_height_ratio = 2130773770;

        /**
         * A private, empty constructor keeps other classes from creating an instance of this
         * constants-only class.
         */
        private attr() {
        }
    }

    /**
     * Integer IDs of color resources, one per named color, read wherever the code needs a color
     * reference rather than an ARGB value. The values are resource IDs, not colors: each one is passed
     * to a resource lookup that returns the actual color, so comparing them or doing arithmetic on
     * them says nothing about the colors themselves. Every ID here starts with 0x7f06, the package
     * byte 0x7f and the type byte 0x06 shared by all entries in this class; only the low 16 bits tell
     * entries apart. A new entry must keep that prefix and use a low part that no other entry already
     * holds, since two fields with one ID would resolve to the same color.
     */
    public static final class color {
        public static final int color_green_2 = 0x7f06047c;
        public static final int draw_black_bg = 0x7f06047d;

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
        private color() {}
    }

    /**
     * Holds the integer handles for dimension resources in this package. Each value is an identifier
     * to pass to resource lookups such as getDimensionPixelSize, not a size itself. Multiplying or
     * adding to it gives a meaningless number instead of a measurement.
     */
    public static final class dimen
    {
        /**
         * The values follow the Android resource-ID layout, and all of them here share the same high
         * part. Code that compares or stores these IDs must treat them as opaque. The numbers can
         * shift whenever dimension resources are added or removed, so none of them should be persisted
         * or hard-coded elsewhere.
         */
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int crop__bar_height = 2131165304;
        /**
         * The name gives the nominal size only: dp_0 resolves through the resource table, and its real
         * value may differ per configuration qualifier. Read the size at runtime rather than assuming
         * it from the name.
         */
        public static final int dp_0 = 2131165381;
        /**
         * An underscore between digits in these names marks a decimal point, so dp_0_1 is named for
         * 0.1 and dp_1_5 for 1.5. Numeric field names cannot contain a dot.
         */
        public static final int dp_0_1 = 2131165382;
        public static final int dp_0_5 = 2131165383;
        public static final int dp_1 = 2131165384;
        /**
         * The entries run in string order, not numeric order, which is why dp_10 comes right after
         * dp_1 and dp_100 after dp_10. The IDs rise by one along that same order. Sorting or inserting
         * by hand would break the match between order and value.
         */
        public static final int dp_10 = 2131165385;
        public static final int dp_100 = 2131165386;
        public static final int dp_101 = 2131165387;
        public static final int dp_102 = 2131165388;
        public static final int dp_103 = 2131165389;
        public static final int dp_104 = 2131165390;
        public static final int dp_104_5 = 2131165391;
        public static final int dp_105 = 2131165392;
        public static final int dp_106 = 2131165393;
        public static final int dp_107 = 2131165394;
        public static final int dp_108 = 2131165395;
        public static final int dp_109 = 2131165396;
        public static final int dp_11 = 2131165397;
        public static final int dp_110 = 2131165398;
        public static final int dp_111 = 2131165399;
        public static final int dp_112 = 2131165400;
        public static final int dp_113 = 2131165401;
        public static final int dp_114 = 2131165402;
        public static final int dp_115 = 2131165403;
        public static final int dp_116 = 2131165404;
        public static final int dp_117 = 2131165405;
        public static final int dp_118 = 2131165406;
        public static final int dp_119 = 2131165407;
        public static final int dp_12 = 2131165408;
        public static final int dp_120 = 2131165409;
        public static final int dp_121 = 2131165410;
        public static final int dp_122 = 2131165411;
        public static final int dp_123 = 2131165412;
        public static final int dp_124 = 2131165413;
        public static final int dp_125 = 2131165414;
        public static final int dp_126 = 2131165415;
        public static final int dp_127 = 2131165416;
        public static final int dp_128 = 2131165417;
        public static final int dp_129 = 2131165418;
        public static final int dp_13 = 2131165419;
        public static final int dp_130 = 2131165420;
        public static final int dp_131 = 2131165421;
        public static final int dp_132 = 2131165422;
        public static final int dp_133 = 2131165423;
        public static final int dp_134 = 2131165424;
        public static final int dp_134_5 = 2131165425;
        public static final int dp_135 = 2131165426;
        public static final int dp_136 = 2131165427;
        public static final int dp_137 = 2131165428;
        public static final int dp_138 = 2131165429;
        public static final int dp_139 = 2131165430;
        public static final int dp_13_5 = 2131165431;
        public static final int dp_14 = 2131165432;
        public static final int dp_140 = 2131165433;
        public static final int dp_141 = 2131165434;
        public static final int dp_142 = 2131165435;
        public static final int dp_143 = 2131165436;
        public static final int dp_144 = 2131165437;
        public static final int dp_145 = 2131165438;
        public static final int dp_146 = 2131165439;
        public static final int dp_147 = 2131165440;
        public static final int dp_148 = 2131165441;
        public static final int dp_149 = 2131165442;
        public static final int dp_15 = 2131165443;
        public static final int dp_150 = 2131165444;
        public static final int dp_151 = 2131165445;
        public static final int dp_152 = 2131165446;
        public static final int dp_153 = 2131165447;
        public static final int dp_154 = 2131165448;
        public static final int dp_155 = 2131165449;
        public static final int dp_156 = 2131165450;
        public static final int dp_157 = 2131165451;
        public static final int dp_158 = 2131165452;
        public static final int dp_159 = 2131165453;
        public static final int dp_16 = 2131165454;
        public static final int dp_160 = 2131165455;
        /**
         * The trailing underscore keeps this name distinct from dp_160, and it has its own ID. The two
         * may resolve to different sizes, so one should not be swapped for the other.
         */
        public static final int dp_160_ = 2131165456;
        public static final int dp_161 = 2131165457;
        public static final int dp_162 = 2131165458;
        public static final int dp_163 = 2131165459;
        public static final int dp_164 = 2131165460;
        public static final int dp_165 = 2131165461;
        public static final int dp_166 = 2131165462;
        public static final int dp_167 = 2131165463;
        public static final int dp_168 = 2131165464;
        public static final int dp_169 = 2131165465;
        public static final int dp_17 = 2131165466;
        public static final int dp_170 = 2131165467;
        public static final int dp_171 = 2131165468;
        public static final int dp_172 = 2131165469;
        public static final int dp_173 = 2131165470;
        public static final int dp_174 = 2131165471;
        public static final int dp_175 = 2131165472;
        public static final int dp_176 = 2131165473;
        public static final int dp_177 = 2131165474;
        public static final int dp_178 = 2131165475;
        public static final int dp_179 = 2131165476;
        public static final int dp_18 = 2131165477;
        public static final int dp_180 = 2131165478;
        public static final int dp_180_ = 2131165479;
        public static final int dp_181 = 2131165480;
        public static final int dp_182 = 2131165481;
        public static final int dp_183 = 2131165482;
        public static final int dp_184 = 2131165483;
        public static final int dp_185 = 2131165484;
        public static final int dp_186 = 2131165485;
        public static final int dp_187 = 2131165486;
        public static final int dp_188 = 2131165487;
        public static final int dp_188_ = 2131165488;
        public static final int dp_189 = 2131165489;
        public static final int dp_19 = 2131165490;
        public static final int dp_190 = 2131165491;
        public static final int dp_191 = 2131165492;
        public static final int dp_191_25 = 2131165493;
        public static final int dp_192 = 2131165494;
        public static final int dp_193 = 2131165495;
        public static final int dp_194 = 2131165496;
        public static final int dp_195 = 2131165497;
        public static final int dp_196 = 2131165498;
        public static final int dp_197 = 2131165499;
        public static final int dp_198 = 2131165500;
        public static final int dp_199 = 2131165501;
        public static final int dp_1_5 = 2131165502;
        public static final int dp_2 = 2131165503;
        public static final int dp_20 = 2131165504;
        public static final int dp_200 = 2131165505;
        public static final int dp_200_ = 2131165506;
        public static final int dp_201 = 2131165507;
        public static final int dp_202 = 2131165508;
        public static final int dp_203 = 2131165509;
        public static final int dp_204 = 2131165510;
        public static final int dp_205 = 2131165511;
        public static final int dp_206 = 2131165512;
        public static final int dp_207 = 2131165513;
        public static final int dp_208 = 2131165514;
        public static final int dp_209 = 2131165515;
        public static final int dp_21 = 2131165516;
        public static final int dp_210 = 2131165517;
        public static final int dp_211 = 2131165518;
        public static final int dp_212 = 2131165519;
        public static final int dp_213 = 2131165520;
        public static final int dp_214 = 2131165521;
        public static final int dp_215 = 2131165522;
        public static final int dp_216 = 2131165523;
        public static final int dp_217 = 2131165524;
        public static final int dp_218 = 2131165525;
        public static final int dp_219 = 2131165526;
        public static final int dp_22 = 2131165527;
        public static final int dp_220 = 2131165528;
        public static final int dp_221 = 2131165529;
        public static final int dp_222 = 2131165530;
        public static final int dp_223 = 2131165531;
        public static final int dp_224 = 2131165532;
        public static final int dp_225 = 2131165533;
        public static final int dp_226 = 2131165534;
        public static final int dp_227 = 2131165535;
        public static final int dp_228 = 2131165536;
        public static final int dp_229 = 2131165537;
        public static final int dp_23 = 2131165538;
        public static final int dp_230 = 2131165539;
        public static final int dp_231 = 2131165540;
        public static final int dp_232 = 2131165541;
        public static final int dp_233 = 2131165542;
        public static final int dp_234 = 2131165543;
        public static final int dp_235 = 2131165544;
        public static final int dp_236 = 2131165545;
        public static final int dp_237 = 2131165546;
        public static final int dp_238 = 2131165547;
        public static final int dp_239 = 2131165548;
        public static final int dp_24 = 2131165549;
        public static final int dp_240 = 2131165550;
        public static final int dp_241 = 2131165551;
        public static final int dp_242 = 2131165552;
        public static final int dp_243 = 2131165553;
        public static final int dp_244 = 2131165554;
        public static final int dp_245 = 2131165555;
        public static final int dp_246 = 2131165556;
        public static final int dp_247 = 2131165557;
        public static final int dp_248 = 2131165558;
        public static final int dp_249 = 2131165559;
        public static final int dp_25 = 2131165560;
        public static final int dp_250 = 2131165561;
        public static final int dp_250_ = 2131165562;
        public static final int dp_251 = 2131165563;
        public static final int dp_252 = 2131165564;
        public static final int dp_253 = 2131165565;
        public static final int dp_254 = 2131165566;
        public static final int dp_255 = 2131165567;
        public static final int dp_256 = 2131165568;
        public static final int dp_257 = 2131165569;
        public static final int dp_258 = 2131165570;
        public static final int dp_259 = 2131165571;
        public static final int dp_26 = 2131165572;
        public static final int dp_260 = 2131165573;
        public static final int dp_261 = 2131165574;
        public static final int dp_262 = 2131165575;
        public static final int dp_263 = 2131165576;
        public static final int dp_264 = 2131165577;
        public static final int dp_265 = 2131165578;
        public static final int dp_266 = 2131165579;
        public static final int dp_267 = 2131165580;
        public static final int dp_268 = 2131165581;
        public static final int dp_269 = 2131165582;
        public static final int dp_27 = 2131165583;
        public static final int dp_270 = 2131165584;
        public static final int dp_271 = 2131165585;
        public static final int dp_272 = 2131165586;
        public static final int dp_273 = 2131165587;
        public static final int dp_274 = 2131165588;
        public static final int dp_275 = 2131165589;
        public static final int dp_276 = 2131165590;
        public static final int dp_277 = 2131165591;
        public static final int dp_278 = 2131165592;
        public static final int dp_279 = 2131165593;
        public static final int dp_28 = 2131165594;
        public static final int dp_280 = 2131165595;
        public static final int dp_281 = 2131165596;
        public static final int dp_282 = 2131165597;
        public static final int dp_283 = 2131165598;
        public static final int dp_284 = 2131165599;
        public static final int dp_285 = 2131165600;
        public static final int dp_286 = 2131165601;
        public static final int dp_287 = 2131165602;
        public static final int dp_288 = 2131165603;
        /**
         * The _r suffix makes this a separate resource from dp_288 with its own ID. Nothing in this
         * class ties its size to dp_288.
         */
        public static final int dp_288_r = 2131165604;
        public static final int dp_289 = 2131165605;
        public static final int dp_29 = 2131165606;
        public static final int dp_290 = 2131165607;
        public static final int dp_291 = 2131165608;
        public static final int dp_292 = 2131165609;
        public static final int dp_293 = 2131165610;
        public static final int dp_294 = 2131165611;
        public static final int dp_295 = 2131165612;
        public static final int dp_296 = 2131165613;
        public static final int dp_297 = 2131165614;
        public static final int dp_298 = 2131165615;
        public static final int dp_299 = 2131165616;
        public static final int dp_2_5 = 2131165617;
        public static final int dp_3 = 2131165618;
        public static final int dp_30 = 2131165619;
        public static final int dp_300 = 2131165620;
        public static final int dp_301 = 2131165621;
        public static final int dp_302 = 2131165622;
        public static final int dp_303 = 2131165623;
        public static final int dp_304 = 2131165624;
        public static final int dp_305 = 2131165625;
        public static final int dp_306 = 2131165626;
        public static final int dp_307 = 2131165627;
        public static final int dp_308 = 2131165628;
        public static final int dp_309 = 2131165629;
        public static final int dp_31 = 2131165630;
        public static final int dp_310 = 2131165631;
        public static final int dp_311 = 2131165632;
        public static final int dp_312 = 2131165633;
        public static final int dp_313 = 2131165634;
        public static final int dp_314 = 2131165635;
        public static final int dp_315 = 2131165636;
        public static final int dp_316 = 2131165637;
        public static final int dp_317 = 2131165638;
        public static final int dp_318 = 2131165639;
        public static final int dp_319 = 2131165640;
        public static final int dp_32 = 2131165641;
        public static final int dp_320 = 2131165642;
        public static final int dp_321 = 2131165643;
        public static final int dp_322 = 2131165644;
        public static final int dp_323 = 2131165645;
        public static final int dp_324 = 2131165646;
        public static final int dp_325 = 2131165647;
        public static final int dp_326 = 2131165648;
        public static final int dp_327 = 2131165649;
        public static final int dp_328 = 2131165650;
        public static final int dp_329 = 2131165651;
        public static final int dp_33 = 2131165652;
        public static final int dp_330 = 2131165653;
        public static final int dp_331 = 2131165654;
        public static final int dp_332 = 2131165655;
        public static final int dp_333 = 2131165656;
        public static final int dp_334 = 2131165657;
        public static final int dp_335 = 2131165658;
        public static final int dp_336 = 2131165659;
        public static final int dp_337 = 2131165660;
        public static final int dp_338 = 2131165661;
        public static final int dp_339 = 2131165662;
        public static final int dp_34 = 2131165663;
        public static final int dp_340 = 2131165664;
        public static final int dp_341 = 2131165665;
        public static final int dp_342 = 2131165666;
        public static final int dp_343 = 2131165667;
        public static final int dp_344 = 2131165668;
        public static final int dp_345 = 2131165669;
        public static final int dp_346 = 2131165670;
        public static final int dp_347 = 2131165671;
        public static final int dp_348 = 2131165672;
        public static final int dp_349 = 2131165673;
        public static final int dp_35 = 2131165674;
        public static final int dp_350 = 2131165675;
        public static final int dp_351 = 2131165676;
        public static final int dp_352 = 2131165677;
        public static final int dp_353 = 2131165678;
        public static final int dp_354 = 2131165679;
        public static final int dp_355 = 2131165680;
        public static final int dp_356 = 2131165681;
        public static final int dp_357 = 2131165682;
        public static final int dp_358 = 2131165683;
        public static final int dp_359 = 2131165684;
        public static final int dp_36 = 2131165685;
        public static final int dp_360 = 2131165686;
        public static final int dp_365 = 2131165687;
        public static final int dp_37 = 2131165688;
        public static final int dp_370 = 2131165689;
        public static final int dp_370_ = 2131165690;
        public static final int dp_375 = 2131165691;
        public static final int dp_375_ = 2131165692;
        public static final int dp_38 = 2131165693;
        public static final int dp_380 = 2131165694;
        public static final int dp_382 = 2131165695;
        public static final int dp_386 = 2131165696;
        public static final int dp_39 = 2131165697;
        public static final int dp_3_5 = 2131165698;
        public static final int dp_4 = 2131165699;
        public static final int dp_40 = 2131165700;
        public static final int dp_400 = 2131165701;
        public static final int dp_41 = 2131165702;
        public static final int dp_410 = 2131165703;
        public static final int dp_42 = 2131165704;
        public static final int dp_422 = 2131165705;
        public static final int dp_43 = 2131165706;
        public static final int dp_44 = 2131165707;
        public static final int dp_45 = 2131165708;
        public static final int dp_450 = 2131165709;
        public static final int dp_46 = 2131165710;
        public static final int dp_465 = 2131165711;
        public static final int dp_47 = 2131165712;
        public static final int dp_470 = 2131165713;
        public static final int dp_472 = 2131165714;
        public static final int dp_48 = 2131165715;
        public static final int dp_49 = 2131165716;
        public static final int dp_490 = 2131165717;
        public static final int dp_4_5 = 2131165718;
        public static final int dp_5 = 2131165719;
        public static final int dp_50 = 2131165720;
        public static final int dp_500 = 2131165721;
        public static final int dp_51 = 2131165722;
        public static final int dp_52 = 2131165723;
        public static final int dp_520 = 2131165724;
        public static final int dp_53 = 2131165725;
        public static final int dp_530 = 2131165726;
        public static final int dp_54 = 2131165727;
        public static final int dp_55 = 2131165728;
        public static final int dp_56 = 2131165729;
        public static final int dp_57 = 2131165730;
        public static final int dp_58 = 2131165731;
        public static final int dp_59 = 2131165732;
        public static final int dp_6 = 2131165733;
        public static final int dp_60 = 2131165734;
        public static final int dp_600 = 2131165735;
        public static final int dp_61 = 2131165736;
        public static final int dp_62 = 2131165737;
        public static final int dp_63 = 2131165738;
        public static final int dp_64 = 2131165739;
        public static final int dp_640 = 2131165740;
        public static final int dp_65 = 2131165741;
        public static final int dp_66 = 2131165742;
        public static final int dp_67 = 2131165743;
        public static final int dp_68 = 2131165744;
        public static final int dp_69 = 2131165745;
        public static final int dp_6_5 = 2131165746;
        public static final int dp_7 = 2131165747;
        public static final int dp_70 = 2131165748;
        public static final int dp_71 = 2131165749;
        public static final int dp_72 = 2131165750;
        public static final int dp_720 = 2131165751;
        public static final int dp_73 = 2131165752;
        public static final int dp_74 = 2131165753;
        public static final int dp_75 = 2131165754;
        public static final int dp_750 = 2131165755;
        public static final int dp_76 = 2131165756;
        public static final int dp_77 = 2131165757;
        public static final int dp_78 = 2131165758;
        public static final int dp_79 = 2131165759;
        public static final int dp_7_5 = 2131165760;
        public static final int dp_8 = 2131165761;
        public static final int dp_80 = 2131165762;
        public static final int dp_81 = 2131165763;
        public static final int dp_82 = 2131165764;
        public static final int dp_83 = 2131165765;
        public static final int dp_84 = 2131165766;
        public static final int dp_85 = 2131165767;
        public static final int dp_86 = 2131165768;
        public static final int dp_87 = 2131165769;
        public static final int dp_88 = 2131165770;
        public static final int dp_89 = 2131165771;
        public static final int dp_9 = 2131165772;
        public static final int dp_90 = 2131165773;
        public static final int dp_91 = 2131165774;
        public static final int dp_92 = 2131165775;
        public static final int dp_93 = 2131165776;
        public static final int dp_94 = 2131165777;
        public static final int dp_95 = 2131165778;
        public static final int dp_96 = 2131165779;
        public static final int dp_97 = 2131165780;
        public static final int dp_98 = 2131165781;
        public static final int dp_99 = 2131165782;
        /**
         * The m_ prefix marks a negative nominal size: dp_m_1 is named for minus one, because a minus
         * sign cannot appear in a field name. Callers using these as margins or offsets get a negative
         * pixel value back.
         */
        public static final int dp_m_1 = 2131165783;
        public static final int dp_m_10 = 2131165784;
        public static final int dp_m_12 = 2131165785;
        public static final int dp_m_2 = 2131165786;
        public static final int dp_m_20 = 2131165787;
        public static final int dp_m_30 = 2131165788;
        public static final int dp_m_5 = 2131165789;
        public static final int dp_m_60 = 2131165790;
        public static final int dp_m_8 = 2131165791;
        /**
         * The named layout dimensions from here on are looked up the same way as the dp_ entries.
         * Their sizes are not implied by their names at all.
         */
        public static final int half_title_height = 2131165830;
        public static final int indicator_height = 2131165841;
        public static final int indicator_width = 2131165842;
        public static final int loopswitch_pageshow_height = 2131165855;
        public static final int loopswitch_text_size = 2131165856;
        public static final int loopswitch_title_margin_bottom = 2131165857;
        public static final int loopswitch_title_margin_left = 2131165858;
        public static final int note_text_size = 2131166255;
        public static final int qc_code_pad_width = 2131166274;
        public static final int qc_code_width = 2131166275;
        public static final int rippleRadius = 2131166276;
        public static final int rippleStrokeWidth = 2131166277;
        public static final int search_title_width = 2131166278;
        public static final int select_menu_height = 2131166279;
        public static final int select_menu_pad_width = 2131166280;
        public static final int select_menu_width = 2131166281;
        /**
         * The sp_ entries are named in scaled units meant for text. Resolving them goes through the
         * same lookup, so a caller that wants pixels still reads them through the resource system.
         */
        public static final int sp_10 = 2131166283;
        public static final int sp_100 = 2131166284;
        public static final int sp_11 = 2131166285;
        public static final int sp_12 = 2131166286;
        public static final int sp_13 = 2131166287;
        public static final int sp_14 = 2131166288;
        public static final int sp_15 = 2131166289;
        public static final int sp_16 = 2131166290;
        public static final int sp_17 = 2131166291;
        public static final int sp_18 = 2131166292;
        public static final int sp_19 = 2131166293;
        /**
         * There is a step of two from sp_19 to sp_20, and similar gaps appear elsewhere among the sp_
         * entries. Those gaps are IDs held by dimension resources not listed in this class. A missing
         * neighbour must not be filled in by adding one to an existing ID.
         */
        public static final int sp_20 = 2131166295;
        public static final int sp_21 = 2131166296;
        public static final int sp_22 = 2131166297;
        public static final int sp_23 = 2131166298;
        public static final int sp_24 = 2131166299;
        public static final int sp_25 = 2131166300;
        public static final int sp_26 = 2131166301;
        public static final int sp_28 = 2131166302;
        public static final int sp_30 = 2131166304;
        public static final int sp_32 = 2131166305;
        public static final int sp_34 = 2131166306;
        public static final int sp_36 = 2131166307;
        public static final int sp_38 = 2131166308;
        public static final int sp_40 = 2131166309;
        public static final int sp_42 = 2131166310;
        public static final int sp_48 = 2131166311;
        public static final int sp_58 = 2131166313;
        public static final int sp_6 = 2131166314;
        public static final int sp_7 = 2131166315;
        public static final int sp_8 = 2131166316;
        public static final int sp_9 = 2131166317;
        /**
         * The textsize_ entries are separate resources from the sp_ entries. Changing one of these
         * does not change any sp_ value.
         */
        public static final int textsize_content = 2131166341;
        public static final int textsize_small = 2131166342;
        public static final int textsize_title = 2131166343;
        public static final int textsize_titlebar = 2131166344;
        public static final int textsize_titlelarge = 2131166345;
        public static final int textsize_titlesmall = 2131166346;
        public static final int verify_margin_about_us = 2131166378;
        public static final int verify_margin_top_26 = 2131166379;

        /**
         * The private constructor blocks instantiation, because the class is only a holder of
         * constants.
         */
        private dimen() {}
    }

    /**
     * Holds the integer ids of drawable resources in this package. Every field is a compile-time
     * constant, so javac copies the literal value into each class that reads it. A class compiled
     * against one copy of this table keeps that copy's numbers, so this table and every class that
     * uses it must be rebuilt together whenever a value changes.
     */
    public static final class drawable {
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
       private drawable() {
       }
       public static final int corners_line_green_20_bg = 0x7f083200;
       public static final int corners_line_red_20_bg = 0x7f083201;
       public static final int corners_line_orange_20_bg = 0x7f083202;
       public static final int corners_line_blue_20_bg = 0x7f083203;
       public static final int corners_line_light_blue_20_bg = 0x7f083204;
       public static final int corners_line_black_20_bg = 0x7f083205;
       public static final int corners_line_gold_20_bg = 0x7f083206;
       public static final int btn_edit_loop_selected = 0x7f083207;
       public static final int btn_edit_loop_unselect = 0x7f083208;
        public static final int corners_rectange_color_blue = 0x7f083100;
        public static final int corners_rectange_color_gery = 0x7f083101;
    }

    /**
     * Holds the integer handles for font resources, separate from the dimension IDs.
     */
    public static final class font
    {
        public static final int digit = 2131296256;

        /**
         * The private constructor blocks instantiation.
         */
        private font() {}
    }

    /**
     * Resource IDs for views, shared as Java constants. Each value follows the standard Android
     * packing 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every ID here is in
     * 0x7F0A0000 to 0x7F0AFFFF. For example, East = 2131361811 = 0x7F0A0013, which is entry 0x13 of
     * type 0x0A. Entry indices are unique within a type, so no two fields in this class may share a
     * value.
     */
    public static final class id {
        public static final int albumName = 0x7f0a3a00;
        public static final int albumPart = 0x7f0a3a01;
        public static final int primary_text = 0x7f0a0664;
        public static final int secondary_text = 0x7f0a0665;
        public static final int divider = 0x7f0a0666;
        public static final int tertiary_text = 0x7f0a0667;
        public static final int text_view1 = 0x7f0a0668;
        public static final int text_view2 = 0x7f0a0669;
        public static final int text_view3 = 0x7f0a066a;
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
        private id() {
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
        public static final int rootView = 0x7f0a0700;
        public static final int spaceView = 0x7f0a0701;
        public static final int refresh_btn = 0x7f0a0702;
        public static final int rotate_btn = 0x7f0a0703;
        public static final int left_btn = 0x7f0a0704;
        public static final int packed_name = 0x7f0a0f00;
        public static final int mini_sdk_tv = 0x7f0a0f01;
        public static final int path = 0x7f0a0f02;
        public static final int menu = 0x7f0a0f03;
        public static final int loading = 0x7f0a3600;
        public static final int image_width = 0x7f0a3900;
        public static final int circle_view = 0x7f0a3901;
        public static final int title = 0x7f0a0585;
        public static final int titleType = 0x7f0a3501;
        public static final int yiTv = 0x7f0a3502;
        public static final int jiTv = 0x7f0a3503;
        public static final int allTv = 0x7f0a3504;
        public static final int loveTv = 0x7f0a3505;
        public static final int workTv = 0x7f0a3506;
        public static final int moneyTv = 0x7f0a3507;
        public static final int healthTV = 0x7f0a3508;
        public static final int healthTV2 = 0x7f0a3509;
        public static final int allInfo = 0x7f0a350a;
        public static final int loveInfo = 0x7f0a350b;
        public static final int workInfo = 0x7f0a350c;
        public static final int moneyInfo = 0x7f0a350d;
        public static final int healthInfo = 0x7f0a350e;
        public static final int luckyNumber = 0x7f0a350f;
        public static final int luckycolor = 0x7f0a3510;
        public static final int luckyconstellation = 0x7f0a3511;
        public static final int shortcomment = 0x7f0a3512;
        public static final int updateTime = 0x7f0a3513;
        public static final int hot = 0x7f0a3514;
        public static final int desc = 0x7f0a3515;
        public static final int author = 0x7f0a3532;
        public static final int score = 0x7f0a353b;
        public static final int content = 0x7f0a0161;
    }

    /**
     * Layout resource IDs use the same 0xPPTTEEEE packing as the view IDs, with type byte 0x0D. For
     * example, activity_bottom_webview = 2131558437 = 0x7F0D0025, which is entry 0x25.
     */
    public static final class layout {
        public static final int music_play_notification_layout = 0x7f0d3a02;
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
        private layout() {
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
        public static final int list_view_soft_info_item = 0x7f0d0f04;
        public static final int list_view_phone_info_item = 0x7f0d0f05;
        public static final int custom_week_bar = 0x7f0d3c01;
        public static final int item_scene_view_layout = 0x7f0d3600;
        public static final int item_image_view_layout = 0x7f0d3601;
        public static final int item_scence_view_layout_v = 0x7f0d3602;
        public static final int item_xjh_view_layout_v = 0x7f0d3603;
        public static final int list_view_sensor_item_circle_web = 0x7f0d3100;
        public static final int list_view_game_item_ink = 0x7f0d3901;
        public static final int list_view_game_item_normal = 0x7f0d3902;
        public static final int list_view_game_item_one_box = 0x7f0d3903;
        public static final int list_view_game_item_sensor = 0x7f0d3904;
        public static final int list_view_sensor_item_circle_ink = 0x7f0d3905;
        public static final int list_view_sensor_item_circle_meng = 0x7f0d3906;
        public static final int list_view_sensor_item_circle_one_box = 0x7f0d3907;
        public static final int list_view_sensor_item_circle_web_one_box = 0x7f0d3908;
        public static final int list_view_sensor_item_game = 0x7f0d3909;
        public static final int list_view_sensor_mine_item_future = 0x7f0d390a;
        public static final int list_view_sensor_mine_item_ink = 0x7f0d390b;
        public static final int list_view_sensor_mine_item_one_box = 0x7f0d390c;
        public static final int list_view_sensor_mine_item_with_pic = 0x7f0d390d;
        public static final int activity_wiki_webview_loading = 0x7f0d3107;
        public static final int activity_common_webview_loading = 0x7f0d3108;
        public static final int activity_common_full_webview_loading = 0x7f0d3109;
        public static final int activity_wiki_webview_cat = 0x7f0d310a;
        public static final int activity_new_webview_x5_noad = 0x7f0d310b;
        public static final int activity_theme_full_webview = 0x7f0d310c;
        public static final int item_photo_video_view_layout = 0x7f0d3400;
        public static final int item_wallvideopaper_detail_layout = 0x7f0d3401;
        public static final int list_view_theme_item_sensor = 0x7f0d3302;
        public static final int item_horoscope_view_layout = 0x7f0d3500;
        public static final int item_news_view_layout = 0x7f0d3501;
        public static final int item_weibo_view_layout = 0x7f0d3502;
        public static final int item_music_view_layout = 0x7f0d350c;
        public static final int item_movie_view_layout = 0x7f0d350d;
    }

    /**
     * Mipmap resource IDs use type byte 0x0F. add_btn_icon = 2131689472 = 0x7F0F0000, which is entry 0
     * of this type.
     */
    public static final class mipmap {
        public static final int add_btn_icon = 2131689472;
        public static final int add_voice_btn = 2131689473;
        public static final int chat_record_recording_micro = 2131689481;
        public static final int close_btn_icon = 2131689483;
        public static final int crop__ic_cancel = 2131689490;
        public static final int crop__ic_done = 2131689491;
        public static final int crop__tile = 2131689492;
        /**
         * This field is assigned in the static block rather than inline, so its value is read at
         * runtime instead of being copied into callers.
         */
        public static final int green_select_bg;
        public static final int ic_clear = 2131689508;
        public static final int ic_launcher;
        public static final int ic_launcher_splash_round = 2131689512;
        public static final int icon_del = 2131689515;
        public static final int icon_delete = 2131689516;
        public static final int light_blue_bg;
        public static final int light_deep_blue_bg = 2131689526;
        public static final int light_green_bg;
        public static final int light_pink_bg;
        public static final int light_red_bg = 2131689529;
        public static final int permission_camera = 2131689535;
        public static final int permission_disk = 2131689536;
        public static final int permission_sdk = 2131689537;
        public static final int permission_voice = 2131689538;
        public static final int permission_wifi = 2131689539;
        public static final int play_scroll_handle_ball = 2131689541;
        public static final int play_scroll_handle_ball_trans = 2131689542;
        public static final int reduce_btn = 2131689544;
        public static final int reduce_btn_icon = 2131689545;
        public static final int reduce_voice_btn = 2131689546;

        private mipmap() {
        }

        static {
            // The deferred mipmap IDs must fit into the sorted sequence of the inline ones. For
            // example, ic_launcher at 0x7F0F001F falls between ic_clear (0x7F0F001C) and
            // ic_launcher_splash_round (0x7F0F0020).
            green_select_bg = 2131689502;
            ic_launcher = 2131689511;
            light_blue_bg = 2131689525;
            light_green_bg = 2131689527;
            light_pink_bg = 2131689528;
        }
        public static final int google_image = 0x7f0f3100;
        public static final int taichi_box_ic_launcher = 0x7f0f3814;
        public static final int ink_ic_launcher = 0x7f0f3815;
        public static final int assistant_ic_launcher = 0x7f0f3816;
        public static final int onebox_ic_launcher = 0x7f0f3817;
        public static final int mengxin_ic_launcher = 0x7f0f3818;
        public static final int future_ic_launcher = 0x7f0f3819;
        public static final int magic_ic_launcher = 0x7f0f381a;
    }

    /**
     * Each constant is an Android resource id for a string, packed as 0xPPTTEEEE: package byte, type
     * byte, then a 16-bit entry index. For example, 2131886080 is 0x7F120000, which is package 0x7F,
     * type 0x12 and entry 0. Every id in this class shares the 0x7F12 prefix, so only the low 16 bits
     * differ between strings. The values must match the resource table packaged with the app, because
     * lookups such as getString(id) resolve through that table at runtime. Changing a number here
     * without regenerating the resources would make a lookup fail or return a different string.
     */
    public static final class string {

        /**
         * The entries from here to BatteryInfo_status_UNKNOWN run consecutively, 0x7F120000 to
         * 0x7F12000C. Code that maps a battery health, plug or status value to one of these ids has to
         * name each constant explicitly. The numbering skips after 2131886092, so adding an offset to
         * the first id is not a valid way to reach a later one.
         */
        public static final int BatteryInfo_health_DEAD = 2131886080;
        public static final int BatteryInfo_health_GOOD = 2131886081;
        public static final int BatteryInfo_health_OVERHEAT = 2131886082;
        public static final int BatteryInfo_health_UNKOWN = 2131886083;
        public static final int BatteryInfo_health_UNSPECIFIED_FAILURE = 2131886084;
        public static final int BatteryInfo_health_VOLTAGE = 2131886085;
        public static final int BatteryInfo_plugged_AC = 2131886086;
        public static final int BatteryInfo_plugged_USB = 2131886087;
        public static final int BatteryInfo_status_CHARGING = 2131886088;
        public static final int BatteryInfo_status_DISCHARGING = 2131886089;
        public static final int BatteryInfo_status_FULL = 2131886090;
        public static final int BatteryInfo_status_NOT_CHARGING = 2131886091;
        public static final int BatteryInfo_status_UNKNOWN = 2131886092;
        /**
         * After a gap the numbering resumes at 2131886098 (0x7F120012). Ids are not contiguous across
         * this class, so no loop or arithmetic over them is valid.
         */
        public static final int SystemSetBatteryInfo_BatteryInfo_textvie = 2131886098;
        public static final int SystemSetBatteryInfo_health_textview = 2131886099;
        public static final int SystemSetBatteryInfo_level_textview = 2131886100;
        public static final int SystemSetBatteryInfo_plugged_textview = 2131886101;
        public static final int SystemSetBatteryInfo_runtime_textview = 2131886102;
        public static final int SystemSetBatteryInfo_scale_textview = 2131886103;
        public static final int SystemSetBatteryInfo_status_textview = 2131886104;
        public static final int SystemSetBatteryInfo_technology_textview = 2131886105;
        public static final int SystemSetBatteryInfo_temperature_textview = 2131886106;
        public static final int SystemSetBatteryInfo_voltage_textview = 2131886107;
        public static final int about_us = 2131886136;
        public static final int account = 2131886137;
        public static final int action_settings = 2131886138;
        public static final int app_angle = 2131886140;
        public static final int app_battery = 2131886141;
        public static final int app_compass = 2131886142;
        public static final int app_compass_thired = 2131886143;
        public static final int app_flashlight = 2131886144;
        public static final int app_gravity = 2131886145;
        public static final int app_lamp = 2131886146;
        public static final int app_level = 2131886147;
        public static final int app_light = 2131886148;
        public static final int app_magnetic = 2131886149;
        public static final int app_name = 2131886150;
        public static final int app_offline = 2131886151;
        public static final int app_orien = 2131886152;
        public static final int app_qrcode = 2131886153;
        public static final int app_ruler = 2131886154;
        public static final int app_sound = 2131886155;
        public static final int app_store = 2131886156;
        public static final int aspect_ratio = 2131886158;
        public static final int black = 2131886159;
        public static final int blue = 2131886160;
        public static final int btn_text_speak = 2131886167;
        public static final int camera_permission_confirmation = 2131886168;
        public static final int camera_permission_not_granted = 2131886169;
        public static final int cancel = 2131886170;
        public static final int change_background = 2131886171;
        public static final int change_icon = 2131886172;
        public static final int change_image_icon = 2131886173;
        public static final int change_image_mode = 2131886174;
        public static final int change_text = 2131886175;
        public static final int chinese = 2131886179;
        public static final int choose_filter = 2131886181;
        public static final int clean_cache = 2131886182;
        public static final int collect = 2131886184;
        public static final int common_permission_activity_recognition = 2131886185;
        public static final int common_permission_alarm = 2131886186;
        public static final int common_permission_alert = 2131886187;
        public static final int common_permission_audio = 2131886188;
        public static final int common_permission_background_location_fail_hint = 2131886189;
        public static final int common_permission_background_sensors_fail_hint = 2131886190;
        public static final int common_permission_calendar = 2131886191;
        public static final int common_permission_call_log = 2131886192;
        public static final int common_permission_camera = 2131886193;
        public static final int common_permission_contacts = 2131886194;
        public static final int common_permission_denied = 2131886195;
        public static final int common_permission_fail_assign_hint = 2131886196;
        public static final int common_permission_fail_hint = 2131886197;
        public static final int common_permission_goto_setting_page = 2131886198;
        public static final int common_permission_granted = 2131886199;
        public static final int common_permission_hint = 2131886200;
        public static final int common_permission_ignore_battery = 2131886201;
        public static final int common_permission_image_and_video = 2131886202;
        public static final int common_permission_install = 2131886203;
        public static final int common_permission_location = 2131886204;
        public static final int common_permission_location_background = 2131886205;
        public static final int common_permission_manage_storage = 2131886206;
        public static final int common_permission_manual_assign_fail_hint = 2131886207;
        public static final int common_permission_manual_fail_hint = 2131886208;
        public static final int common_permission_media_location = 2131886209;
        public static final int common_permission_media_location_hint_fail = 2131886210;
        public static final int common_permission_message = 2131886211;
        public static final int common_permission_microphone = 2131886212;
        public static final int common_permission_not_disturb = 2131886213;
        public static final int common_permission_notification = 2131886214;
        public static final int common_permission_notification_listener = 2131886215;
        public static final int common_permission_phone = 2131886216;
        public static final int common_permission_post_notifications = 2131886217;
        public static final int common_permission_sensors = 2131886218;
        public static final int common_permission_sensors_background = 2131886219;
        public static final int common_permission_setting = 2131886220;
        public static final int common_permission_sms = 2131886221;
        public static final int common_permission_storage = 2131886222;
        public static final int common_permission_task = 2131886223;
        public static final int common_permission_vpn = 2131886224;
        public static final int common_permission_window = 2131886225;
        public static final int common_permission_wireless_devices = 2131886226;
        public static final int copyright = 2131886227;
        public static final int cover = 2131886228;
        public static final int crop__cancel = 2131886229;
        public static final int crop__done = 2131886230;
        public static final int crop__pick_error = 2131886231;
        public static final int crop__saving = 2131886232;
        public static final int crop__wait = 2131886233;
        public static final int day = 2131886235;
        public static final int default_image = 2131886238;
        public static final int default_type = 2131886239;
        public static final int desc = 2131886241;
        public static final int disk_rotate = 2131886242;
        public static final int disk_static = 2131886243;
        /**
         * The entry index jumps here from 2131886243 to 2131886365, so anything between those values
         * belongs to strings not listed in this class.
         */
        public static final int edit_adds = 2131886365;
        public static final int edit_beauty = 2131886366;
        public static final int edit_brightness = 2131886367;
        public static final int edit_contrast = 2131886368;
        public static final int edit_edit = 2131886369;
        public static final int edit_exposure = 2131886370;
        public static final int edit_filter = 2131886371;
        public static final int edit_frame = 2131886372;
        public static final int edit_hue = 2131886373;
        public static final int edit_saturation = 2131886374;
        public static final int edit_sharpness = 2131886375;
        public static final int edit_vibrance = 2131886376;
        public static final int english = 2131886377;
        /**
         * The filter_* constants are sorted by resource name in the generated order, with Earlybird's
         * capital E placed first. Any code that relies on them appearing in a particular order should
         * keep its own explicit list of ids rather than depend on their numeric sequence.
         */
        public static final int filter_Earlybird = 2131886442;
        public static final int filter_amaro = 2131886443;
        public static final int filter_antique = 2131886444;
        public static final int filter_beauty = 2131886445;
        public static final int filter_blackcat = 2131886446;
        public static final int filter_brannan = 2131886447;
        public static final int filter_brooklyn = 2131886448;
        public static final int filter_calm = 2131886449;
        public static final int filter_cool = 2131886450;
        public static final int filter_crayon = 2131886451;
        public static final int filter_emerald = 2131886452;
        public static final int filter_evergreen = 2131886453;
        public static final int filter_fairytale = 2131886454;
        public static final int filter_freud = 2131886455;
        public static final int filter_healthy = 2131886456;
        public static final int filter_hefe = 2131886457;
        public static final int filter_hudson = 2131886458;
        public static final int filter_inkwell = 2131886459;
        public static final int filter_kevin = 2131886460;
        public static final int filter_latte = 2131886461;
        public static final int filter_lomo = 2131886462;
        public static final int filter_n1977 = 2131886463;
        public static final int filter_nashville = 2131886464;
        public static final int filter_none = 2131886465;
        public static final int filter_nostalgia = 2131886466;
        public static final int filter_pixar = 2131886467;
        public static final int filter_rise = 2131886468;
        public static final int filter_romance = 2131886469;
        public static final int filter_sakura = 2131886470;
        public static final int filter_sierra = 2131886471;
        public static final int filter_sketch = 2131886472;
        public static final int filter_skinwhiten = 2131886473;
        public static final int filter_sunrise = 2131886474;
        public static final int filter_sunset = 2131886475;
        public static final int filter_sutro = 2131886476;
        public static final int filter_sweets = 2131886477;
        public static final int filter_tender = 2131886478;
        public static final int filter_toastero = 2131886479;
        public static final int filter_valencia = 2131886480;
        public static final int filter_walden = 2131886481;
        public static final int filter_warm = 2131886482;
        public static final int filter_whitecat = 2131886483;
        public static final int filter_xproii = 2131886484;
        public static final int flash_auto = 2131886485;
        public static final int flash_off = 2131886486;
        public static final int flash_on = 2131886487;
        public static final int format_phone_cpu_max = 2131886488;
        public static final int format_phone_cpu_min = 2131886489;
        public static final int get_offical_url = 2131886491;
        public static final int get_offical_version = 2131886492;
        public static final int gold = 2131886493;
        public static final int green = 2131886494;
        public static final int hello_world = 2131886495;
        public static final int history = 2131886497;
        public static final int icloud_lock = 2131886498;
        public static final int isloading = 2131886500;
        public static final int jmui_cancel = 2131886502;
        public static final int jmui_create_file_failed = 2131886503;
        public static final int jmui_loading = 2131886504;
        public static final int jmui_record_voice_hint = 2131886505;
        public static final int jmui_record_voice_permission_request = 2131886506;
        public static final int jmui_sdcard_not_exist_toast = 2131886507;
        public static final int jmui_send_voice_hint = 2131886508;
        public static final int long_story = 2131886530;
        public static final int more_set = 2131886567;
        public static final int my_collect = 2131886606;
        public static final int my_history = 2131886607;
        public static final int new_app = 2131886608;
        public static final int night = 2131886609;
        public static final int notifyMsg = 2131886610;
        public static final int notifyTitle = 2131886611;
        public static final int orange = 2131886612;
        public static final int person_setting = 2131886618;
        public static final int personal_web = 2131886619;
        public static final int picture_taken = 2131886625;
        public static final int play_speed = 2131886626;
        public static final int read_me = 2131886705;
        public static final int rotate_mode = 2131886706;
        public static final int scale_mode = 2131886708;
        public static final int search = 2131886709;
        public static final int search_input = 2131886710;
        public static final int set_list_view_anim = 2131886712;
        public static final int setting = 2131886713;
        public static final int setting_statement = 2131886714;
        public static final int short_story = 2131886715;
        public static final int slide_mode = 2131886716;
        public static final int sure = 2131886736;
        public static final int switch_camera = 2131886737;
        public static final int switch_flash = 2131886738;
        public static final int system_lang = 2131886739;
        public static final int tab_button = 2131886740;
        public static final int tab_chat = 2131886741;
        public static final int tab_main = 2131886742;
        public static final int tab_map = 2131886743;
        public static final int tab_mine = 2131886744;
        /**
         * This id is still a string resource id (type 0x12), even though its name looks like a view
         * tag key. Any View.setTag(key, value) call that uses it depends on it being a valid
         * application resource id, which the 0x7F package byte satisfies.
         */
        public static final int tag_key_translation_z = 2131886745;
        public static final int text_back = 2131886746;
        public static final int text_paint_color = 2131886747;
        public static final int text_paint_stroke_width = 2131886748;
        public static final int text_paint_type = 2131886749;
        public static final int text_rest = 2131886750;
        public static final int text_save = 2131886751;
        public static final int this_version = 2131886752;
        public static final int update_version = 2131886765;
        public static final int user_arg_content = 2131886766;
        public static final int verion_current = 2131886767;
        public static final int white = 2131886770;
        public static final int xiong_time = 2131886771;

        /**
         * The private constructor prevents instantiation. The class only carries static int constants,
         * and Java inlines those at compile time into the code that references them.
         */
        private string() {
        }
        public static final int save = 2131898368;
    }

    /**
     * These are style resource ids of type 0x13. For example, AppTheme is 2131951632, or 0x7F130010,
     * which is entry 16 of that type. Themes and dialogs receive these ids when they are created, so
     * each value has to stay in step with the packaged resource table; a stale id would apply the
     * wrong style or fail to resolve.
     */
    public static final class style {

        public static final int AppTheme = 2131951632;
        public static final int AppTheme_Label = 2131951633;
        public static final int AppTheme_Label_Description = 2131951634;
        public static final int AppTheme_Label_Title = 2131951635;
        public static final int AppTheme_Label_Title_Large = 2131951636;
        public static final int AppTheme_Label_Title_Small = 2131951637;
        public static final int AppTheme_NoActionBar = 2131951638;
        public static final int BalckTheme = 2131951639;
        /**
         * The entry index jumps from 0x7F130017 to 0x7F130125 here. Style ids in this class are
         * therefore not contiguous and cannot be derived from one another.
         */
        public static final int BaseDialog = 2131951909;
        public static final int BaseDialogStyle = 2131951910;
        public static final int CommonShowDialogBottom = 2131951915;
        public static final int Crop = 2131951916;
        public static final int Crop_ActionButton = 2131951917;
        public static final int Crop_ActionButtonText = 2131951918;
        public static final int Crop_ActionButtonText_Cancel = 2131951919;
        public static final int Crop_ActionButtonText_Done = 2131951920;
        public static final int Crop_DoneCancelBar = 2131951921;
        public static final int CustomBottomSheetStyle = 2131951922;
        public static final int FixSystemWindowTheme = 2131951987;
        public static final int ImageCorner12dpStyle = 2131951988;
        public static final int ImageCorner28dpStyle = 2131951989;
        public static final int ImageCorner5dpStyle = 2131951990;
        public static final int ImageCorner8dpStyle = 2131951991;
        public static final int ImageRoundedStyle = 2131951992;
        public static final int LoadingDialog = 2131951993;
        public static final int MyEditText = 2131952013;
        public static final int RcImageRoundedStyle = 2131952036;
        public static final int RcImageRoundedStyle1 = 2131952037;
        public static final int ScheduleExitDialog = 2131952055;
        public static final int ScheduleExitDialogAnim = 2131952056;
        public static final int ScheduleExitDialogNoBg = 2131952057;
        public static final int Theme_MaterialStyle = 2131952347;
        public static final int Theme_MaterialStyleFullScreem = 2131952348;
        public static final int Theme_Tools_FullScreen = 2131952353;
        public static final int TranslateThemeFull = 2131952455;
        public static final int circleImageStyle = 2131952807;
        public static final int commonTitleDividerStyle = 2131952808;
        public static final int commonTitleParentStyle = 2131952809;
        public static final int commonTitleRightButtonStyle = 2131952810;
        public static final int commonTitleTextStyle = 2131952811;
        public static final int dialogueButtonStyle = 2131952813;
        public static final int divide_gery_line = 2131952814;
        public static final int image_seekBar_small_style = 2131952816;
        public static final int image_seekBar_style = 2131952817;
        public static final int jmui_record_voice_dialog = 2131952818;
        public static final int loading_dialog = 2131952819;
        public static final int navigation_style = 2131952821;
        public static final int pop_animation_preview = 2131952822;
        public static final int style_button_1 = 2131952823;

        /**
         * The private constructor prevents instantiation. The class only carries static constants.
         */
        private style() {
        }
    }

    public static final class transition {

        /**
         * 2132082688 is 0x7F150000, entry 0 of the transition resource type.
         */
        public static final int changeclipbounds = 2132082688;

        private transition() {
        }
    }

    /**
     * These ids belong to the xml resource type. For example, file_paths is 2132148225, or 0x7F160001,
     * which is entry 1 of type 0x16.
     */
    public static final class xml {

        public static final int file_paths = 2132148225;
        /**
         * 2132148226 is 0x7F160002. If the manifest refers to the network security config, it does so
         * by resource name, so this constant matters only to code that reads the resource by id.
         */
        public static final int network_security_config = 2132148226;

        private xml() {
        }
    }
}
