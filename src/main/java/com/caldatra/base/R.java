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
            AutoFlowLayout = new int[] {0x7f040152, 0x7f040195, 0x7f040196, 0x7f040197, 0x7f040298, 0x7f04038b, 0x7f0403e2, 0x7f040432, 0x7f0404eb, 0x7f040548, 0x7f0406e7};
            Circle = new int[] {0x7f0400fa, 0x7f04023b, 0x7f0402d5, 0x7f0404e6};
            CircleFrameLayout = new int[] {0x7f040084, 0x7f04008b, 0x7f0404ba};
            CircleImageView = new int[] {0x7f040088, 0x7f040089, 0x7f04010b, 0x7f04010c, 0x7f04010d, 0x7f04010e, 0x7f04043e};
            CircleTextView = new int[] {0x7f04005d, 0x7f0405c8, 0x7f0405c9};
            CircularSeekBar = new int[] {0x7f0400fd, 0x7f0400ff, 0x7f040100, 0x7f040101, 0x7f040103, 0x7f040104, 0x7f040201, 0x7f04039f, 0x7f0403a8, 0x7f04042f, 0x7f040482, 0x7f040483, 0x7f040484, 0x7f040485, 0x7f040486, 0x7f040487, 0x7f040488, 0x7f040516, 0x7f040517, 0x7f0405bd, 0x7f0406e3};
            CropImageView = new int[] {0x7f04028b, 0x7f04052d, 0x7f040533, 0x7f040538};
            CustomCircleBar = new int[] {0x7f0400fe, 0x7f040102};
            FNRadioGroup = new int[] {0x7f0400d8, 0x7f0400e2, 0x7f0400e3, 0x7f0400e4, 0x7f0400e5};
            GifView = new int[] {0x7f04005b, 0x7f040270};
            LevelView = new int[] {0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f0400a1, 0x7f0400a2, 0x7f040295, 0x7f040388, 0x7f040389, 0x7f04038a};
            LightingAnimationView = new int[] {0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319, 0x7f04031a};
            LuckPan = new int[] {0x7f040000, 0x7f040001, 0x7f040002, 0x7f040006, 0x7f040007};
            LuckPanLayot = new int[] {0x7f040003, 0x7f040004, 0x7f040005};
            MarqueeView = new int[] {0x7f0403ad, 0x7f0403ae, 0x7f0403af, 0x7f0403b0, 0x7f0403b1, 0x7f0403b2, 0x7f0403b3, 0x7f0403b4};
            PathEffectTextView = new int[] {0x7f040434, 0x7f0405ce, 0x7f040645};
            PercentageRing = new int[] {0x7f0400fc, 0x7f04046e, 0x7f0404bb, 0x7f0404d8};
            PlayButton = new int[] {0x7f04040c};
            ProgressView = new int[] {0x7f040411};
            ProtractorView = new int[] {0x7f040042, 0x7f040043, 0x7f04004a, 0x7f04004c, 0x7f04004d, 0x7f0401fa, 0x7f0404a8, 0x7f0404e9, 0x7f040630, 0x7f040642, 0x7f04064f, 0x7f040658, 0x7f04065b, 0x7f04065c, 0x7f040660, 0x7f040661, 0x7f040667, 0x7f0406b5};
            RadiusImageView = new int[] {0x7f040131};
            RatioImageView = new int[] {0x7f040280, 0x7f0402d8, 0x7f0402d9, 0x7f04070a};
            RulerView = new int[] {0x7f04005f, 0x7f04019e, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04031c, 0x7f040322, 0x7f04047f, 0x7f040480, 0x7f040481, 0x7f0404fb, 0x7f0406dc};
            ScrollPickerView = new int[] {0x7f04055c, 0x7f04055d, 0x7f04055e, 0x7f04055f, 0x7f040560, 0x7f040561, 0x7f040562, 0x7f040563, 0x7f040564};
            SideBar = new int[] {0x7f0404fd, 0x7f0404fe, 0x7f040500};
            StarRatingBar = new int[] {0x7f040111, 0x7f0405b1, 0x7f0405b2, 0x7f0405b3, 0x7f0405b4, 0x7f0405b5, 0x7f0405b6, 0x7f0405b7, 0x7f0405c7};
            TimeView = new int[] {0x7f0400ce, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f040299, 0x7f04029a, 0x7f04029b, 0x7f0402d0, 0x7f0402d6, 0x7f0403e3, 0x7f0403e4, 0x7f0403f5, 0x7f0403f6, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb, 0x7f0403fc, 0x7f0403fd, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040669, 0x7f04066a, 0x7f04066b, 0x7f04066c, 0x7f04066d};
            VerificationCodeView = new int[] {0x7f0402aa, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2};
            WaveProgressView = new int[] {0x7f040290, 0x7f040291, 0x7f040292, 0x7f0403a5, 0x7f0403a6, 0x7f0403a7, 0x7f040495, 0x7f0404a9, 0x7f040550, 0x7f0405cd, 0x7f040646, 0x7f0406fb, 0x7f0406fc, 0x7f0406fd, 0x7f0406fe};
            qr_ViewfinderView = new int[] {0x7f0404aa, 0x7f0404ab, 0x7f0404ac, 0x7f0404ad, 0x7f0404ae, 0x7f0404af, 0x7f0404b0, 0x7f0404b1};
        }
    }
}
