package com.caldatra.base;

/**
 * These are style resource ids of type 0x13. For example, AppTheme is 2131951632, or 0x7F130010,
 * which is entry 16 of that type. Themes and dialogs receive these ids when they are created, so
 * each value has to stay in step with the packaged resource table; a stale id would apply the
 * wrong style or fail to resolve.
 */
public final class R$style {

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
    private R$style() {
    }
}
