/*
 * Resolves this module's layout resources and root-view tags to their generated data binding
 * classes, for the data binding library's DataBinderMapper contract. A static SparseIntArray turns
 * each R.layout id into a small internal id. getDataBinder looks up that id, requires the root
 * view to carry a tag, and uses the band (id - 1) / 50 to pick one of nine createBindingGroup
 * methods. That method builds the binding only when the tag equals the one string its layout
 * expects, and throws otherwise. getLayoutId runs the other way, from tag string to resource id,
 * through InnerLayoutIdLookup; convertBrIdToString reads InnerBrLookup, and collectDependencies
 * names two more mappers. Every table is filled once in a static initializer and is then only
 * read.
 */
package com.caldatra.spirit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.databinding.ActivityAboutUsLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityAgreeMentBindingImpl;
import com.caldatra.spirit.databinding.ActivityAppStoreLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityAvatarBindingImpl;
import com.caldatra.spirit.databinding.ActivityAvatarDetailBindingImpl;
import com.caldatra.spirit.databinding.ActivityBase64BindingImpl;
import com.caldatra.spirit.databinding.ActivityBatteryBindingImpl;
import com.caldatra.spirit.databinding.ActivityBmiCalculateBindingImpl;
import com.caldatra.spirit.databinding.ActivityBmiResultBindingImpl;
import com.caldatra.spirit.databinding.ActivityCaculateRatesBindingImpl;
import com.caldatra.spirit.databinding.ActivityCalcBindingImpl;
import com.caldatra.spirit.databinding.ActivityCalendarLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityChangeVoiceLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityChangeVolumeLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityClockBindingImpl;
import com.caldatra.spirit.databinding.ActivityColorPictureBindingImpl;
import com.caldatra.spirit.databinding.ActivityCommonTextBindingImpl;
import com.caldatra.spirit.databinding.ActivityCompassBindingImpl;
import com.caldatra.spirit.databinding.ActivityCompassSecondBindingImpl;
import com.caldatra.spirit.databinding.ActivityConversionBindingImpl;
import com.caldatra.spirit.databinding.ActivityCountDownBindingImpl;
import com.caldatra.spirit.databinding.ActivityDateCalculatorBindingImpl;
import com.caldatra.spirit.databinding.ActivityDayNewsBindingImpl;
import com.caldatra.spirit.databinding.ActivityDecimalConversionBindingImpl;
import com.caldatra.spirit.databinding.ActivityDoodleBindingImpl;
import com.caldatra.spirit.databinding.ActivityDrawBindingImpl;
import com.caldatra.spirit.databinding.ActivityEffectBindingImpl;
import com.caldatra.spirit.databinding.ActivityExtractAudioBindingImpl;
import com.caldatra.spirit.databinding.ActivityFeedBackBindingImpl;
import com.caldatra.spirit.databinding.ActivityFeedBackWebViewBindingImpl;
import com.caldatra.spirit.databinding.ActivityFlashLightBindingImpl;
import com.caldatra.spirit.databinding.ActivityGameLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityGameListLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityGifBindingImpl;
import com.caldatra.spirit.databinding.ActivityGithubAddressMainBindingImpl;
import com.caldatra.spirit.databinding.ActivityGoodMirrorBindingImpl;
import com.caldatra.spirit.databinding.ActivityGpuCameraBindingImpl;
import com.caldatra.spirit.databinding.ActivityGpuImageBindingImpl;
import com.caldatra.spirit.databinding.ActivityGravityBindingImpl;
import com.caldatra.spirit.databinding.ActivityHtmlGetCodeBindingImpl;
import com.caldatra.spirit.databinding.ActivityHtmlGetMainBindingImpl;
import com.caldatra.spirit.databinding.ActivityIdCardCheckBindingImpl;
import com.caldatra.spirit.databinding.ActivityIdiomBindingImpl;
import com.caldatra.spirit.databinding.ActivityIpSiteBindingImpl;
import com.caldatra.spirit.databinding.ActivityLampLightBindingImpl;
import com.caldatra.spirit.databinding.ActivityLed1BindingImpl;
import com.caldatra.spirit.databinding.ActivityLed2BindingImpl;
import com.caldatra.spirit.databinding.ActivityLedScreenBindingImpl;
import com.caldatra.spirit.databinding.ActivityLevelBindingImpl;
import com.caldatra.spirit.databinding.ActivityLevelSecondBindingImpl;
import com.caldatra.spirit.databinding.ActivityLightBindingImpl;
import com.caldatra.spirit.databinding.ActivityLiveChinaBindingImpl;
import com.caldatra.spirit.databinding.ActivityLuckyWheelBindingImpl;
import com.caldatra.spirit.databinding.ActivityMagicCameraFilterBindingImpl;
import com.caldatra.spirit.databinding.ActivityMagneticBindingImpl;
import com.caldatra.spirit.databinding.ActivityMetalDetectionBindingImpl;
import com.caldatra.spirit.databinding.ActivityMirrorBindingImpl;
import com.caldatra.spirit.databinding.ActivityMorseCodeBindingImpl;
import com.caldatra.spirit.databinding.ActivityOfficalNoticeBindingImpl;
import com.caldatra.spirit.databinding.ActivityPermissionListLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityPhoneAttributionBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureBlurBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureColorBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureCompressBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureGreyBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureHideBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureTalmevikBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureNineBindingImpl;
import com.caldatra.spirit.databinding.ActivityPicturePixelBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureSketchBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureTextBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureWaterBindingImpl;
import com.caldatra.spirit.databinding.ActivityPlaySettingBindingImpl;
import com.caldatra.spirit.databinding.ActivityPlumbBindingImpl;
import com.caldatra.spirit.databinding.ActivityProtractorBindingImpl;
import com.caldatra.spirit.databinding.ActivityQrCodeWithLogoBindingImpl;
import com.caldatra.spirit.databinding.ActivityQrcodeLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityRandomArticleBindingImpl;
import com.caldatra.spirit.databinding.ActivityRandomBindingImpl;
import com.caldatra.spirit.databinding.ActivityRc4BindingImpl;
import com.caldatra.spirit.databinding.ActivityRelativeBindingImpl;
import com.caldatra.spirit.databinding.ActivityRelativesCallCalculatorBindingImpl;
import com.caldatra.spirit.databinding.ActivityRotateBindingImpl;
import com.caldatra.spirit.databinding.ActivityRubbishBindingImpl;
import com.caldatra.spirit.databinding.ActivityRulerLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityRulerSecondBindingImpl;
import com.caldatra.spirit.databinding.ActivityScreenBindingImpl;
import com.caldatra.spirit.databinding.ActivitySearchLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivitySecondProtractorBindingImpl;
import com.caldatra.spirit.databinding.ActivitySoundBindingImpl;
import com.caldatra.spirit.databinding.ActivitySoundCleanBindingImpl;
import com.caldatra.spirit.databinding.ActivityStandardCalculatorBindingImpl;
import com.caldatra.spirit.databinding.ActivityUpdateNoticeBindingImpl;
import com.caldatra.spirit.databinding.ActivityUsualPhoneBindingImpl;
import com.caldatra.spirit.databinding.ActivityUtf8BindingImpl;
import com.caldatra.spirit.databinding.ActivityValueConversionBindingImpl;
import com.caldatra.spirit.databinding.ActivityValueConversionTemperatureBindingImpl;
import com.caldatra.spirit.databinding.ActivityVerticalWallpaperBindingImpl;
import com.caldatra.spirit.databinding.ActivityWallpaperBindingImpl;
import com.caldatra.spirit.databinding.ActivityWallpaperDetailBindingImpl;
import com.caldatra.spirit.databinding.ActivityWeatherCityLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityWeatherLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityWebCodeBindingImpl;
import com.caldatra.spirit.databinding.ActivityWifiDetectBindingImpl;
import com.caldatra.spirit.databinding.ActivityWifiScanBindingImpl;
import com.caldatra.spirit.databinding.ActivityWordFigureConversionBindingImpl;
import com.caldatra.spirit.databinding.ActivityZoomBindingImpl;
import com.caldatra.spirit.databinding.CalendarSettingLayoutBindingImpl;
import com.caldatra.spirit.databinding.DialogBottomSheetBindingImpl;
import com.caldatra.spirit.databinding.DialogEditLayotBindingImpl;
import com.caldatra.spirit.databinding.FragmentAvatarTxdqBindingImpl;
import com.caldatra.spirit.databinding.FragmentCalendarFragmentBindingImpl;
import com.caldatra.spirit.databinding.FragmentDialogRecordingBindingImpl;
import com.caldatra.spirit.databinding.FragmentGameFragmentBindingImpl;
import com.caldatra.spirit.databinding.FragmentPhoneFragmentBindingImpl;
import com.caldatra.spirit.databinding.FragmentSettingFragmentBindingImpl;
import com.caldatra.spirit.databinding.HeaderWeatherViewLayoutBindingImpl;
import com.caldatra.spirit.databinding.MorseCodeMainActivityBindingImpl;
import com.caldatra.spirit.databinding.RadixExchangeMainBindingImpl;
import com.caldatra.spirit.databinding.TorchFlashlightDialogLayoutBindingImpl;
import com.caldatra.spirit.databinding.TranscodingActivityMainBindingImpl;
import com.caldatra.spirit.databinding.TranscodingFragmentBase64BindingImpl;
import com.caldatra.spirit.databinding.TranscodingFragmentMd5BindingImpl;
import com.caldatra.spirit.databinding.WifiDetailDialogLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityPhoneInfoBindingImpl;
import com.caldatra.spirit.databinding.ActivitySoftManagerLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityOpenQqBindingImpl;
import com.caldatra.spirit.databinding.SoftMenuDialogLayoutBindingImpl;
import com.caldatra.spirit.databinding.SoftDetailDialogLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityScanNbMainLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityScanNbMainLayout2BindingImpl;
import com.caldatra.spirit.databinding.ActivityMiniEnglishBindingImpl;
import com.caldatra.spirit.databinding.ActivitySmallDigitBindingImpl;
import com.caldatra.spirit.databinding.ActivitySpecialTextBindingImpl;
import com.caldatra.spirit.databinding.ActivitySplitWordBindingImpl;
import com.caldatra.spirit.databinding.ActivityAppListStoreLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityGameStoreLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityDifferentLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityIntroduceInfoBindingImpl;
import com.caldatra.spirit.databinding.ActivityUpdateLogBindingImpl;
import com.caldatra.spirit.databinding.ActivityExchangePicBindingImpl;
import com.caldatra.spirit.databinding.ActivityVideoWallpaperBindingImpl;
import com.caldatra.spirit.databinding.ActivityDrawLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityAvatarMakeBindingImpl;
import com.caldatra.spirit.databinding.ActivityNoteListLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityEditNoteLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityImageListBingBindingImpl;
import com.caldatra.spirit.databinding.ActivityFastImageBindingImpl;
import com.caldatra.spirit.databinding.ActivityLolImageBindingImpl;
import com.caldatra.spirit.databinding.ActivityMyToolsLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityMyWebsLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityIndexWebAddLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityIndexWebListLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityIndexWebToolsLayoutBindingImpl;
import com.caldatra.spirit.databinding.FragmentIndexListItemLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityWallvideoBindingImpl;
import com.caldatra.spirit.databinding.ActivityWallvideoDetailBindingImpl;
import com.caldatra.spirit.databinding.ActivitySgameBindingImpl;
import com.caldatra.spirit.databinding.ActivityThemeListLayoutBindingImpl;
import com.caldatra.spirit.databinding.FragmentIndexThemeListItemLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityConstellationLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityEverydayEnglishBindingImpl;
import com.caldatra.spirit.databinding.ActivityJokeLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityGoodWordsBindingImpl;
import com.caldatra.spirit.databinding.ActivityLoveWordsBindingImpl;
import com.caldatra.spirit.databinding.ActivityLowManBindingImpl;
import com.caldatra.spirit.databinding.ActivityNewListBindingImpl;
import com.caldatra.spirit.databinding.ActivityDayNewsPicBindingImpl;
import com.caldatra.spirit.databinding.ActivityHanWeatherBindingImpl;
import com.caldatra.spirit.databinding.ActivityWangyiListMusicBindingImpl;
import com.caldatra.spirit.databinding.ActivityWangyiAnalyMusicBindingImpl;
import com.caldatra.spirit.databinding.ActivityWangyiHotMusicBindingImpl;
import com.caldatra.spirit.databinding.ActivityQuanmingMusicBindingImpl;
import com.caldatra.spirit.databinding.ActivityPlayMusicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Internal ids in this class are not dense: 1 to 129 run in order, and the rest sit in separate
 * blocks: 140, 141, 150, 151, 220 to 223, 230 to 234, 251, 280, 301 to 306, 320, 321, 340, 341,
 * 360 to 362, 380 to 392, 401 to 403 and 410. Dispatch depends only on the band (id - 1) / 50. A
 * new id must be unique, and its case must go in the createBindingGroup method for its band. Two
 * equal labels inside one switch do not compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because 0 is what INTERNAL_LAYOUT_ID_LOOKUP.get returns for a resource
   * it does not hold, and getDataBinder treats any value not above 0 as unmapped. For id 1, (1 -
   * 1) / 50 = 0, so createBindingGroup1 builds it.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSLAYOUT = 1;

  /**
   * Id 2 gives (2 - 1) / 50 = 0 after integer division, the same band as id 1. Every id from 1 to
   * 50 shares that band.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYAPPSTORELAYOUT = 3;

  /**
   * Id 4 belongs to activity_avatar and id 5 to activity_avatar_detail. Their tags differ only by
   * the _detail part, and each case compares the whole string, so a view tagged for one layout is
   * never built as the other.
   */
  private static final int LAYOUT_ACTIVITYAVATAR = 4;

  private static final int LAYOUT_ACTIVITYAVATARDETAIL = 5;

  private static final int LAYOUT_ACTIVITYBASE64 = 6;

  private static final int LAYOUT_ACTIVITYBATTERY = 7;

  private static final int LAYOUT_ACTIVITYBMICALCULATE = 8;

  private static final int LAYOUT_ACTIVITYBMIRESULT = 9;

  /**
   * Id 10 gives 9 / 50, which truncates to 0, so it is built in createBindingGroup1 like every
   * other id up to 50.
   */
  private static final int LAYOUT_ACTIVITYCACULATERATES = 10;

  private static final int LAYOUT_ACTIVITYCALC = 11;

  private static final int LAYOUT_ACTIVITYCALENDARLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYCHANGEVOICELAYOUT = 13;

  private static final int LAYOUT_ACTIVITYCHANGEVOLUMELAYOUT = 14;

  private static final int LAYOUT_ACTIVITYCLOCK = 15;

  private static final int LAYOUT_ACTIVITYCOLORPICTURE = 16;

  private static final int LAYOUT_ACTIVITYCOMMONTEXT = 17;

  private static final int LAYOUT_ACTIVITYCOMPASS = 18;

  private static final int LAYOUT_ACTIVITYCOMPASSSECOND = 19;

  private static final int LAYOUT_ACTIVITYCONVERSION = 20;

  private static final int LAYOUT_ACTIVITYCOUNTDOWN = 21;

  private static final int LAYOUT_ACTIVITYDATECALCULATOR = 22;

  private static final int LAYOUT_ACTIVITYDAYNEWS = 23;

  private static final int LAYOUT_ACTIVITYDECIMALCONVERSION = 24;

  private static final int LAYOUT_ACTIVITYDOODLE = 25;

  /**
   * Id 26 (activity_draw) and id 251 (activity_draw_layout) are distinct layouts. (26 - 1) / 50 =
   * 0 sends the first to createBindingGroup1, while (251 - 1) / 50 = 5 sends the second to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ACTIVITYDRAW = 26;

  private static final int LAYOUT_ACTIVITYEFFECT = 27;

  private static final int LAYOUT_ACTIVITYEXTRACTAUDIO = 28;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 29;

  private static final int LAYOUT_ACTIVITYFEEDBACKWEBVIEW = 30;

  private static final int LAYOUT_ACTIVITYFLASHLIGHT = 31;

  private static final int LAYOUT_ACTIVITYGAMELAYOUT = 32;

  private static final int LAYOUT_ACTIVITYGAMELISTLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYGIF = 34;

  private static final int LAYOUT_ACTIVITYGITHUBADDRESSMAIN = 35;

  private static final int LAYOUT_ACTIVITYGOODMIRROR = 36;

  private static final int LAYOUT_ACTIVITYGPUCAMERA = 37;

  private static final int LAYOUT_ACTIVITYGPUIMAGE = 38;

  private static final int LAYOUT_ACTIVITYGRAVITY = 39;

  private static final int LAYOUT_ACTIVITYHTMLGETCODE = 40;

  private static final int LAYOUT_ACTIVITYHTMLGETMAIN = 41;

  private static final int LAYOUT_ACTIVITYIDCARDCHECK = 42;

  private static final int LAYOUT_ACTIVITYIDIOM = 43;

  private static final int LAYOUT_ACTIVITYIPSITE = 44;

  private static final int LAYOUT_ACTIVITYLAMPLIGHT = 45;

  /**
   * Ids 46 and 47 are adjacent and share band 0. The tags they expect differ in a single digit, so
   * only an exact string match tells them apart.
   */
  private static final int LAYOUT_ACTIVITYLED1 = 46;

  private static final int LAYOUT_ACTIVITYLED2 = 47;

  private static final int LAYOUT_ACTIVITYLEDSCREEN = 48;

  private static final int LAYOUT_ACTIVITYLEVEL = 49;

  /**
   * Id 50 is the last value of band 0: (50 - 1) / 50 = 0. Without the subtraction it would give 50
   * / 50 = 1 and land in createBindingGroup2, which has no case for it.
   */
  private static final int LAYOUT_ACTIVITYLEVELSECOND = 50;

  /**
   * Id 51 opens band 1: (51 - 1) / 50 = 1. getDataBinder therefore sends activity_light to
   * createBindingGroup2.
   */
  private static final int LAYOUT_ACTIVITYLIGHT = 51;

  private static final int LAYOUT_ACTIVITYLIVECHINA = 52;

  private static final int LAYOUT_ACTIVITYLUCKYWHEEL = 53;

  private static final int LAYOUT_ACTIVITYMAGICCAMERAFILTER = 54;

  private static final int LAYOUT_ACTIVITYMAGNETIC = 55;

  private static final int LAYOUT_ACTIVITYMETALDETECTION = 56;

  private static final int LAYOUT_ACTIVITYMIRROR = 57;

  /**
   * Id 58 (activity_morse_code) and id 117 (morse_code_main_activity) are separate layouts. 57 /
   * 50 = 1 and 116 / 50 = 2 place them in createBindingGroup2 and createBindingGroup3.
   */
  private static final int LAYOUT_ACTIVITYMORSECODE = 58;

  private static final int LAYOUT_ACTIVITYOFFICALNOTICE = 59;

  private static final int LAYOUT_ACTIVITYPERMISSIONLISTLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYPHONEATTRIBUTION = 61;

  private static final int LAYOUT_ACTIVITYPICTUREBLUR = 62;

  private static final int LAYOUT_ACTIVITYPICTURECOLOR = 63;

  private static final int LAYOUT_ACTIVITYPICTURECOMPRESS = 64;

  private static final int LAYOUT_ACTIVITYPICTUREGREY = 65;

  private static final int LAYOUT_ACTIVITYPICTUREHIDE = 66;

  /**
   * Used as it stands: this constant is the value put for R.layout.activity_picture_talmevik and
   * is the case label that builds ActivityPictureTalmevikBindingImpl. Its value 67 gives (67 - 1)
   * / 50 = 1, so createBindingGroup2 handles it.
   */
  private static final int LAYOUT_ACTIVITYPICTURELOWPOLY = 67;

  private static final int LAYOUT_ACTIVITYPICTURENINE = 68;

  private static final int LAYOUT_ACTIVITYPICTUREPIXEL = 69;

  private static final int LAYOUT_ACTIVITYPICTURESKETCH = 70;

  private static final int LAYOUT_ACTIVITYPICTURETEXT = 71;

  private static final int LAYOUT_ACTIVITYPICTUREWATER = 72;

  private static final int LAYOUT_ACTIVITYPLAYSETTING = 73;

  private static final int LAYOUT_ACTIVITYPLUMB = 74;

  private static final int LAYOUT_ACTIVITYPROTRACTOR = 75;

  private static final int LAYOUT_ACTIVITYQRCODEWITHLOGO = 76;

  private static final int LAYOUT_ACTIVITYQRCODELAYOUT = 77;

  /**
   * Id 78 (activity_random_article) is handled in band 1, while activity_random, at id 129, is
   * handled in band 2. Their tags are different strings, so neither case accepts the other's view.
   */
  private static final int LAYOUT_ACTIVITYRANDOMARTICLE = 78;

  private static final int LAYOUT_ACTIVITYRC4 = 79;

  private static final int LAYOUT_ACTIVITYRELATIVE = 80;

  private static final int LAYOUT_ACTIVITYRELATIVESCALLCALCULATOR = 81;

  private static final int LAYOUT_ACTIVITYROTATE = 82;

  private static final int LAYOUT_ACTIVITYRUBBISH = 83;

  private static final int LAYOUT_ACTIVITYRULERLAYOUT = 84;

  private static final int LAYOUT_ACTIVITYRULERSECOND = 85;

  private static final int LAYOUT_ACTIVITYSCREEN = 86;

  private static final int LAYOUT_ACTIVITYSEARCHLAYOUT = 87;

  private static final int LAYOUT_ACTIVITYSECONDPROTRACTOR = 88;

  private static final int LAYOUT_ACTIVITYSOUND = 89;

  private static final int LAYOUT_ACTIVITYSOUNDCLEAN = 90;

  private static final int LAYOUT_ACTIVITYSTANDARDCALCULATOR = 91;

  private static final int LAYOUT_ACTIVITYUPDATENOTICE = 92;

  private static final int LAYOUT_ACTIVITYUSUALPHONE = 93;

  private static final int LAYOUT_ACTIVITYUTF8 = 94;

  private static final int LAYOUT_ACTIVITYVALUECONVERSION = 95;

  private static final int LAYOUT_ACTIVITYVALUECONVERSIONTEMPERATURE = 96;

  private static final int LAYOUT_ACTIVITYVERTICALWALLPAPER = 97;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 98;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 99;

  /**
   * Id 100 closes band 1, since (100 - 1) / 50 = 1. It is the last case of createBindingGroup2.
   */
  private static final int LAYOUT_ACTIVITYWEATHERCITYLAYOUT = 100;

  /**
   * Id 101 starts band 2: (101 - 1) / 50 = 2, which selects createBindingGroup3.
   */
  private static final int LAYOUT_ACTIVITYWEATHERLAYOUT = 101;

  private static final int LAYOUT_ACTIVITYWEBCODE = 102;

  private static final int LAYOUT_ACTIVITYWIFIDETECT = 103;

  private static final int LAYOUT_ACTIVITYWIFISCAN = 104;

  private static final int LAYOUT_ACTIVITYWORDFIGURECONVERSION = 105;

  private static final int LAYOUT_ACTIVITYZOOM = 106;

  /**
   * First internal id for a layout whose name does not start with activity_. The prefix plays no
   * part in dispatch; only the value counts, and 107 gives (107 - 1) / 50 = 2.
   */
  private static final int LAYOUT_CALENDARSETTINGLAYOUT = 107;

  private static final int LAYOUT_DIALOGBOTTOMSHEET = 108;

  private static final int LAYOUT_DIALOGEDITLAYOT = 109;

  private static final int LAYOUT_FRAGMENTAVATARTXDQ = 110;

  private static final int LAYOUT_FRAGMENTCALENDARFRAGMENT = 111;

  private static final int LAYOUT_FRAGMENTDIALOGRECORDING = 112;

  private static final int LAYOUT_FRAGMENTGAMEFRAGMENT = 113;

  private static final int LAYOUT_FRAGMENTPHONEFRAGMENT = 114;

  private static final int LAYOUT_FRAGMENTSETTINGFRAGMENT = 115;

  private static final int LAYOUT_HEADERWEATHERVIEWLAYOUT = 116;

  /**
   * Id 117 gives 116 / 50 = 2, so morse_code_main_activity is built in createBindingGroup3. The
   * activity_morse_code layout at 58 is built in createBindingGroup2.
   */
  private static final int LAYOUT_MORSECODEMAINACTIVITY = 117;

  private static final int LAYOUT_RADIXEXCHANGEMAIN = 118;

  private static final int LAYOUT_TORCHFLASHLIGHTDIALOGLAYOUT = 119;

  private static final int LAYOUT_TRANSCODINGACTIVITYMAIN = 120;

  private static final int LAYOUT_TRANSCODINGFRAGMENTBASE64 = 121;

  private static final int LAYOUT_TRANSCODINGFRAGMENTMD5 = 122;

  private static final int LAYOUT_WIFIDETAILDIALOGLAYOUT = 123;

  /**
   * Ids 124 to 129 follow the dialog and fragment layouts but keep consecutive values, all inside
   * band 2, because (129 - 1) / 50 is still 2.
   */
  private static final int LAYOUT_ACTIVITYPHONEINFO = 124;

  private static final int LAYOUT_ACTIVITYSOFTMANAGERLAYOUT = 125;

  private static final int LAYOUT_SOFTMENUDIALOGLAYOUT = 126;

  private static final int LAYOUT_SOFTDETAILDIALOGLAYOUT = 127;

  /**
   * Id 128 gives (128 - 1) / 50 = 2, the same group as every assigned id from 101 to 150.
   */
  private static final int LAYOUT_ACTIVITYOPENQQ = 128;
  /**
   * Id 129 is the last of the consecutive run, and (129 - 1) / 50 = 2. No layout uses ids 130 to
   * 139, so createBindingGroup3 has no cases for them.
   */
  private static final int LAYOUT_ACTIVITYRANDOM = 129;
  /**
   * Id 150 is the top value of band 2: (150 - 1) / 50 = 2, so activity_scan_nb_main_layout is
   * built in createBindingGroup3. Its companion at 151 crosses into band 3.
   */
  private static final int LAYOUT_ACTIVITYSCANNBMAINLAYOUT = 150;
  /**
   * Id 151 gives (151 - 1) / 50 = 3, making it the only case of createBindingGroup4. If its value
   * were changed to 150 or below, its case would have to move into createBindingGroup3.
   */
  private static final int LAYOUT_ACTIVITYSCANNBMAINLAYOUT2 = 151;
  /**
   * Ids 220 to 223 give (220 - 1) / 50 = 4, so createBindingGroup5 handles them. Ids 201 to 219
   * are unassigned.
   */
  private static final int LAYOUT_ACTIVITYMINIENGLISH = 220;
  private static final int LAYOUT_ACTIVITYSMALLDIGIT = 221;
  private static final int LAYOUT_ACTIVITYSPECIALTEXT = 222;
  private static final int LAYOUT_ACTIVITYSPLITWORD = 223;
  /**
   * Ids 230 to 234 share band 4 with 220 to 223, since (234 - 1) / 50 = 4. Ids 224 to 229 are
   * unused.
   */
  private static final int LAYOUT_ACTIVITYAPPLISTSTORELAYOUT = 230;
  private static final int LAYOUT_ACTIVITYGAMESTORELAYOUT = 231;
  private static final int LAYOUT_ACTIVITYDIFFERENTLAYOUT = 232;
  private static final int LAYOUT_ACTIVITYINTRODUCEINFO = 233;
  private static final int LAYOUT_ACTIVITYUPDATELOG = 234;
  /**
   * Declared after 234 but valued 140. Only the number counts: (140 - 1) / 50 = 2 puts
   * activity_exchange_pic in createBindingGroup3, beside ids 101 to 129.
   */
  private static final int LAYOUT_ACTIVITYEXCHANGEPIC = 140;
  /**
   * Id 141 gives (141 - 1) / 50 = 2, so it is also built by createBindingGroup3.
   */
  private static final int LAYOUT_ACTIVITYVIDEOWALLPAPER = 141;
  /**
   * Id 251 is the first value of band 5, since (251 - 1) / 50 = 5; a value of 250 would still fall
   * in band 4.
   */
  private static final int LAYOUT_ACTIVITYDRAWLAYOUT = 251;
  /**
   * Id 280 gives (280 - 1) / 50 = 5, so it shares createBindingGroup6 with 251.
   */
  private static final int LAYOUT_ACTIVITYAVATARMAKE = 280;
  /**
   * Ids 320 and 321 give (320 - 1) / 50 = 6, so the note list and note edit layouts are built in
   * createBindingGroup7.
   */
  private static final int LAYOUT_ACTIVITYNOTELISTLAYOUT = 320;
  private static final int LAYOUT_ACTIVITYEDITNOTELAYOUT = 321;
  /**
   * Ids 401 to 403 give (401 - 1) / 50 = 8, the highest band getDataBinder dispatches. A value of
   * 400 would fall in band 7.
   */
  private static final int LAYOUT_ACTIVITYIMAGELISTBING = 401;
  private static final int LAYOUT_ACTIVITYFASTIMAGE = 402;
  private static final int LAYOUT_ACTIVITYLOLIMAGE = 403;
  /**
   * Declared after the 400s but valued 301 to 306. (301 - 1) / 50 = 6 and (306 - 1) / 50 = 6, so
   * all six go to createBindingGroup7.
   */
  private static final int LAYOUT_ACTIVITYMYTOOLSLAYOUT = 301;
  private static final int LAYOUT_ACTIVITYMYWEBSLAYOUT = 302;
  private static final int LAYOUT_ACTIVITYINDEXWEBADDLAYOUT = 303;
  private static final int LAYOUT_ACTIVITYINDEXWEBLISTLAYOUT = 304;
  private static final int LAYOUT_ACTIVITYINDEXWEBTOOLSLAYOUT = 305;
  private static final int LAYOUT_FRAGMENTINDEXLISTITEMLAYOUT = 306;
  /**
   * Ids 360 to 362 give (360 - 1) / 50 = 7, which selects createBindingGroup8.
   */
  private static final int LAYOUT_ACTIVITYWALLVIDEO = 360;
  private static final int LAYOUT_ACTIVITYWALLVIDEODETAIL = 361;
  private static final int LAYOUT_ACTIVITYSGAME = 362;
  /**
   * Ids 340 and 341 give (340 - 1) / 50 = 6. They share createBindingGroup7 with 301 to 306 and
   * 320 to 321, even though they are declared after the 360s.
   */
  private static final int LAYOUT_ACTIVITYTHEMELISTLAYOUT = 340;
  private static final int LAYOUT_FRAGMENTINDEXTHEMELISTITEMLAYOUT = 341;
  /**
   * Ids 380 to 392 continue band 7, since (392 - 1) / 50 = 7, and sit in the same group as 360 to
   * 362.
   */
  private static final int LAYOUT_ACTIVITYCONSTELLATIONLAYOUT = 380;
  private static final int LAYOUT_ACTIVITYEVERYDAYENGLISH = 381;
  private static final int LAYOUT_ACTIVITYJOKELAYOUT = 382;
  private static final int LAYOUT_ACTIVITYGOODWORDS = 383;
  private static final int LAYOUT_ACTIVITYLOVEWORDS = 384;
  private static final int LAYOUT_ACTIVITYLOWMAN = 385;
  private static final int LAYOUT_ACTIVITYNEWLIST = 386;
  private static final int LAYOUT_ACTIVITYDAYNEWSPIC = 387;
  private static final int LAYOUT_ACTIVITYHANWEATHER = 388;
  private static final int LAYOUT_ACTIVITYWANGYILISTMUSIC = 389;
  private static final int LAYOUT_ACTIVITYWANGYIANALYMUSIC = 390;
  private static final int LAYOUT_ACTIVITYWANGYIHOTMUSIC = 391;
  private static final int LAYOUT_ACTIVITYQUANMINGMUSIC = 392;
  /**
   * Id 410 gives (410 - 1) / 50 = 8, so it is handled in createBindingGroup9 with 401 to 403. Any
   * id above 450 would give 9 or more, a band for which getDataBinder has no case.
   */
  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 410;

  /**
   * Keyed by R.layout resource id, valued by internal id. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads that 0 as a layout this mapper does not handle. 123 is
   * only the starting capacity; put grows the arrays as more entries arrive.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // Filled once while the class initializes, so the table is complete before any getDataBinder
    // call can read it. Each put pairs a layout resource with the internal id that selects its
    // case. A layout left out here makes getDataBinder return null for it, even if a case for it
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us_layout, LAYOUT_ACTIVITYABOUTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agree_ment, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_store_layout, LAYOUT_ACTIVITYAPPSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_detail, LAYOUT_ACTIVITYAVATARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base64, LAYOUT_ACTIVITYBASE64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery, LAYOUT_ACTIVITYBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi_calculate, LAYOUT_ACTIVITYBMICALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi_result, LAYOUT_ACTIVITYBMIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caculate_rates, LAYOUT_ACTIVITYCACULATERATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calc, LAYOUT_ACTIVITYCALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_layout, LAYOUT_ACTIVITYCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_voice_layout, LAYOUT_ACTIVITYCHANGEVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_volume_layout, LAYOUT_ACTIVITYCHANGEVOLUMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock, LAYOUT_ACTIVITYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_picture, LAYOUT_ACTIVITYCOLORPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_text, LAYOUT_ACTIVITYCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_second, LAYOUT_ACTIVITYCOMPASSSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversion, LAYOUT_ACTIVITYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_count_down, LAYOUT_ACTIVITYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_calculator, LAYOUT_ACTIVITYDATECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_news, LAYOUT_ACTIVITYDAYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decimal_conversion, LAYOUT_ACTIVITYDECIMALCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doodle, LAYOUT_ACTIVITYDOODLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw, LAYOUT_ACTIVITYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effect, LAYOUT_ACTIVITYEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_audio, LAYOUT_ACTIVITYEXTRACTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_web_view, LAYOUT_ACTIVITYFEEDBACKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_light, LAYOUT_ACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_layout, LAYOUT_ACTIVITYGAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_list_layout, LAYOUT_ACTIVITYGAMELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gif, LAYOUT_ACTIVITYGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_github_address_main, LAYOUT_ACTIVITYGITHUBADDRESSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_mirror, LAYOUT_ACTIVITYGOODMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gpu_camera, LAYOUT_ACTIVITYGPUCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gpu_image, LAYOUT_ACTIVITYGPUIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gravity, LAYOUT_ACTIVITYGRAVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_get_code, LAYOUT_ACTIVITYHTMLGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_get_main, LAYOUT_ACTIVITYHTMLGETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_check, LAYOUT_ACTIVITYIDCARDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idiom, LAYOUT_ACTIVITYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip_site, LAYOUT_ACTIVITYIPSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lamp_light, LAYOUT_ACTIVITYLAMPLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_led1, LAYOUT_ACTIVITYLED1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_led2, LAYOUT_ACTIVITYLED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_led_screen, LAYOUT_ACTIVITYLEDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_second, LAYOUT_ACTIVITYLEVELSECOND);
    // First entry whose internal id, 51, sends dispatch to createBindingGroup2. The order of these
    // puts does not affect lookups, which go by resource id alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light, LAYOUT_ACTIVITYLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_china, LAYOUT_ACTIVITYLIVECHINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_wheel, LAYOUT_ACTIVITYLUCKYWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_camera_filter, LAYOUT_ACTIVITYMAGICCAMERAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic, LAYOUT_ACTIVITYMAGNETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metal_detection, LAYOUT_ACTIVITYMETALDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirror, LAYOUT_ACTIVITYMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_morse_code, LAYOUT_ACTIVITYMORSECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offical_notice, LAYOUT_ACTIVITYOFFICALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_list_layout, LAYOUT_ACTIVITYPERMISSIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_attribution, LAYOUT_ACTIVITYPHONEATTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_blur, LAYOUT_ACTIVITYPICTUREBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_color, LAYOUT_ACTIVITYPICTURECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_compress, LAYOUT_ACTIVITYPICTURECOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_grey, LAYOUT_ACTIVITYPICTUREGREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_hide, LAYOUT_ACTIVITYPICTUREHIDE);
    // The value is the LOWPOLY-named constant, 67, but the key and the case it reaches are both
    // for activity_picture_talmevik. A lookup with R.layout.activity_picture_talmevik returns 67.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_talmevik, LAYOUT_ACTIVITYPICTURELOWPOLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_nine, LAYOUT_ACTIVITYPICTURENINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_pixel, LAYOUT_ACTIVITYPICTUREPIXEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_sketch, LAYOUT_ACTIVITYPICTURESKETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_text, LAYOUT_ACTIVITYPICTURETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_water, LAYOUT_ACTIVITYPICTUREWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_setting, LAYOUT_ACTIVITYPLAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plumb, LAYOUT_ACTIVITYPLUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protractor, LAYOUT_ACTIVITYPROTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_with_logo, LAYOUT_ACTIVITYQRCODEWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_layout, LAYOUT_ACTIVITYQRCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random_article, LAYOUT_ACTIVITYRANDOMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rc4, LAYOUT_ACTIVITYRC4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relative, LAYOUT_ACTIVITYRELATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relatives_call_calculator, LAYOUT_ACTIVITYRELATIVESCALLCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rotate, LAYOUT_ACTIVITYROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rubbish, LAYOUT_ACTIVITYRUBBISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ruler_layout, LAYOUT_ACTIVITYRULERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ruler_second, LAYOUT_ACTIVITYRULERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_layout, LAYOUT_ACTIVITYSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_protractor, LAYOUT_ACTIVITYSECONDPROTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound, LAYOUT_ACTIVITYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_clean, LAYOUT_ACTIVITYSOUNDCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standard_calculator, LAYOUT_ACTIVITYSTANDARDCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_notice, LAYOUT_ACTIVITYUPDATENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usual_phone, LAYOUT_ACTIVITYUSUALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utf8, LAYOUT_ACTIVITYUTF8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_value_conversion, LAYOUT_ACTIVITYVALUECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_value_conversion_temperature, LAYOUT_ACTIVITYVALUECONVERSIONTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vertical_wallpaper, LAYOUT_ACTIVITYVERTICALWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_city_layout, LAYOUT_ACTIVITYWEATHERCITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_layout, LAYOUT_ACTIVITYWEATHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_code, LAYOUT_ACTIVITYWEBCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_detect, LAYOUT_ACTIVITYWIFIDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_scan, LAYOUT_ACTIVITYWIFISCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_figure_conversion, LAYOUT_ACTIVITYWORDFIGURECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom, LAYOUT_ACTIVITYZOOM);
    // R.layout.calendar_setting_layout maps to 107. getDataBinder then requires the tag
    // layout/calendar_setting_layout_0 on the root view before building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_setting_layout, LAYOUT_CALENDARSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet, LAYOUT_DIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_layot, LAYOUT_DIALOGEDITLAYOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_txdq, LAYOUT_FRAGMENTAVATARTXDQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_fragment, LAYOUT_FRAGMENTCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_recording, LAYOUT_FRAGMENTDIALOGRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_fragment, LAYOUT_FRAGMENTGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_fragment, LAYOUT_FRAGMENTPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_fragment, LAYOUT_FRAGMENTSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_weather_view_layout, LAYOUT_HEADERWEATHERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.morse_code_main_activity, LAYOUT_MORSECODEMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radix_exchange_main, LAYOUT_RADIXEXCHANGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torch_flashlight_dialog_layout, LAYOUT_TORCHFLASHLIGHTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transcoding_activity_main, LAYOUT_TRANSCODINGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transcoding_fragment_base64, LAYOUT_TRANSCODINGFRAGMENTBASE64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transcoding_fragment_md5, LAYOUT_TRANSCODINGFRAGMENTMD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_detail_dialog_layout, LAYOUT_WIFIDETAILDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_info, LAYOUT_ACTIVITYPHONEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soft_manager_layout, LAYOUT_ACTIVITYSOFTMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soft_menu_dialog_layout, LAYOUT_SOFTMENUDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soft_detail_dialog_layout, LAYOUT_SOFTDETAILDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_qq, LAYOUT_ACTIVITYOPENQQ);
    // Id 129 ends the consecutive run; the next two puts jump to 150 and 151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random, LAYOUT_ACTIVITYRANDOM);
    // activity_scan_nb_main_layout maps to 150 and is built in createBindingGroup3. The layout2
    // variant on the next line maps to 151 and is built in createBindingGroup4, so neighbouring
    // resources end up in different groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_nb_main_layout, LAYOUT_ACTIVITYSCANNBMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_nb_main_layout2, LAYOUT_ACTIVITYSCANNBMAINLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_english, LAYOUT_ACTIVITYMINIENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_digit, LAYOUT_ACTIVITYSMALLDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_text, LAYOUT_ACTIVITYSPECIALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_split_word, LAYOUT_ACTIVITYSPLITWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_list_store_layout, LAYOUT_ACTIVITYAPPLISTSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_store_layout, LAYOUT_ACTIVITYGAMESTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_different_layout, LAYOUT_ACTIVITYDIFFERENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce_info, LAYOUT_ACTIVITYINTRODUCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_log, LAYOUT_ACTIVITYUPDATELOG);
    // Put after the 230s with value 140. SparseIntArray keeps its keys sorted by resource id, so
    // the order of these calls does not matter, only that each resource appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_pic, LAYOUT_ACTIVITYEXCHANGEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_wallpaper, LAYOUT_ACTIVITYVIDEOWALLPAPER);
    // 251 and 280 are the only values put for band 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_layout, LAYOUT_ACTIVITYDRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_make, LAYOUT_ACTIVITYAVATARMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_list_layout, LAYOUT_ACTIVITYNOTELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_note_layout, LAYOUT_ACTIVITYEDITNOTELAYOUT);
    // Values 401 to 403 are put before 301 to 306. Each lookup reads the single pair for its key
    // and does not depend on neighbouring entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_list_bing, LAYOUT_ACTIVITYIMAGELISTBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_image, LAYOUT_ACTIVITYFASTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lol_image, LAYOUT_ACTIVITYLOLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tools_layout, LAYOUT_ACTIVITYMYTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_webs_layout, LAYOUT_ACTIVITYMYWEBSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_web_add_layout, LAYOUT_ACTIVITYINDEXWEBADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_web_list_layout, LAYOUT_ACTIVITYINDEXWEBLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_web_tools_layout, LAYOUT_ACTIVITYINDEXWEBTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_list_item_layout, LAYOUT_FRAGMENTINDEXLISTITEMLAYOUT);
    // 360 to 362 form band 7 together with 380 to 392 below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallvideo, LAYOUT_ACTIVITYWALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallvideo_detail, LAYOUT_ACTIVITYWALLVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sgame, LAYOUT_ACTIVITYSGAME);
    // 340 and 341 are the last entries of band 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_list_layout, LAYOUT_ACTIVITYTHEMELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_theme_list_item_layout, LAYOUT_FRAGMENTINDEXTHEMELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_layout, LAYOUT_ACTIVITYCONSTELLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_everyday_english, LAYOUT_ACTIVITYEVERYDAYENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joke_layout, LAYOUT_ACTIVITYJOKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_words, LAYOUT_ACTIVITYGOODWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_words, LAYOUT_ACTIVITYLOVEWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_low_man, LAYOUT_ACTIVITYLOWMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_list, LAYOUT_ACTIVITYNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_news_pic, LAYOUT_ACTIVITYDAYNEWSPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_han_weather, LAYOUT_ACTIVITYHANWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wangyi_list_music, LAYOUT_ACTIVITYWANGYILISTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wangyi_analy_music, LAYOUT_ACTIVITYWANGYIANALYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wangyi_hot_music, LAYOUT_ACTIVITYWANGYIHOTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quanming_music, LAYOUT_ACTIVITYQUANMINGMUSIC);
    // Last put, value 410. If a resource key were put twice, SparseIntArray.put would keep only
    // the later value and the earlier case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_music, LAYOUT_ACTIVITYPLAYMUSIC);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout resource is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when a mapped layout's view has no tag,
   * and IllegalArgumentException when the tag is not the exact string the layout's case expects.
   * Otherwise it returns the new binding object made by the matching createBindingGroup method.
   * For example, activity_zoom maps to 106; (106 - 1) / 50 = 2 selects createBindingGroup3, and a
   * tag of layout/activity_zoom_0 yields an ActivityZoomBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource this module has no entry for, such as one served by a dependency mapper, gives 0
    // here. That 0 fails the check below, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so views of unknown layouts are never inspected.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is treated as an error, not as an unknown layout. A
      // RuntimeException is thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into bands of 50 so each createBindingGroup switch stays small.
      // Subtracting 1 makes 50, 100 and 150 the last ids of their bands, not the first of the
      // next. Examples: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 151 gives 150 / 50 =
      // 3, and id 410 gives 409 / 50 = 8.
      switch((localizedLayoutId-1) / 50) {
        case 0: {
          // Band 0 covers ids 1 to 50, and all of them have cases. For example, activity_clock
          // maps to 15, and 14 / 50 = 0 sends it here.
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Band 1 covers ids 51 to 100, all of which are assigned.
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Band 2 covers ids 101 to 150. Of those, 101 to 129, 140, 141 and 150 are assigned.
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Band 3 has a single assigned id, 151.
          return createBindingGroup4(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Band 4 holds 220 to 223 and 230 to 234.
          return createBindingGroup5(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Band 5 holds 251 and 280.
          return createBindingGroup6(component, view, localizedLayoutId, tag);
        }
        case 6: {
          // Band 6 holds 301 to 306, 320, 321, 340 and 341.
          return createBindingGroup7(component, view, localizedLayoutId, tag);
        }
        case 7: {
          // Band 7 holds 360 to 362 and 380 to 392.
          return createBindingGroup8(component, view, localizedLayoutId, tag);
        }
        case 8: {
          // Band 8 holds 401 to 403 and 410, and is the highest band with a case here.
          return createBindingGroup9(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unmapped layout, and for a mapped id whose band is above 8. When a group
    // method finds no case and returns null, that null goes straight back to the caller through
    // the returns above.
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view tag with the one
   * string its layout expects. A match constructs that layout's binding class from the component
   * and view. A mismatch throws IllegalArgumentException naming the layout and the tag received,
   * so a view inflated from another layout is never bound with the wrong class. An id without a
   * case falls through to null.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // The tag must match exactly, including the _0 suffix, so a view tagged
      // layout/activity_about_us_layout_1 would reach the throw below.
      case  LAYOUT_ACTIVITYABOUTUSLAYOUT: {
        // equals is called on the literal, so the comparison works whatever type the tag has. A
        // non-String tag, such as an Integer, is simply unequal and leads to the throw.
        if("layout/activity_about_us_layout_0".equals(tag)) {
          return new ActivityAboutUsLayoutBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so the unexpected value appears in
        // the exception text for debugging.
        throw new IllegalArgumentException("The tag for activity_about_us_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if("layout/activity_agree_ment_0".equals(tag)) {
          return new ActivityAgreeMentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agree_ment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSTORELAYOUT: {
        if("layout/activity_app_store_layout_0".equals(tag)) {
          return new ActivityAppStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_store_layout is invalid. Received: " + tag);
      }
      // activity_avatar, id 4, expects layout/activity_avatar_0. A view tagged
      // layout/activity_avatar_detail_0 that is passed with this id fails here and is not built as
      // the wrong binding.
      case  LAYOUT_ACTIVITYAVATAR: {
        if("layout/activity_avatar_0".equals(tag)) {
          return new ActivityAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVATARDETAIL: {
        if("layout/activity_avatar_detail_0".equals(tag)) {
          return new ActivityAvatarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_detail is invalid. Received: " + tag);
      }
      // activity_base64 (id 6) and transcoding_fragment_base64 (id 121) expect different tags and
      // are built in different groups, createBindingGroup1 and createBindingGroup3.
      case  LAYOUT_ACTIVITYBASE64: {
        if("layout/activity_base64_0".equals(tag)) {
          return new ActivityBase64BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base64 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATTERY: {
        if("layout/activity_battery_0".equals(tag)) {
          return new ActivityBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBMICALCULATE: {
        if("layout/activity_bmi_calculate_0".equals(tag)) {
          return new ActivityBmiCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bmi_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBMIRESULT: {
        if("layout/activity_bmi_result_0".equals(tag)) {
          return new ActivityBmiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bmi_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCACULATERATES: {
        if("layout/activity_caculate_rates_0".equals(tag)) {
          return new ActivityCaculateRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caculate_rates is invalid. Received: " + tag);
      }
      // Id 11 expects layout/activity_calc_0. equals compares whole strings, so
      // layout/activity_calendar_layout_0, which shares the activity_cal start, does not satisfy
      // it.
      case  LAYOUT_ACTIVITYCALC: {
        if("layout/activity_calc_0".equals(tag)) {
          return new ActivityCalcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARLAYOUT: {
        if("layout/activity_calendar_layout_0".equals(tag)) {
          return new ActivityCalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEVOICELAYOUT: {
        if("layout/activity_change_voice_layout_0".equals(tag)) {
          return new ActivityChangeVoiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_voice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEVOLUMELAYOUT: {
        if("layout/activity_change_volume_layout_0".equals(tag)) {
          return new ActivityChangeVolumeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_volume_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCK: {
        if("layout/activity_clock_0".equals(tag)) {
          return new ActivityClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLORPICTURE: {
        if("layout/activity_color_picture_0".equals(tag)) {
          return new ActivityColorPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_color_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONTEXT: {
        if("layout/activity_common_text_0".equals(tag)) {
          return new ActivityCommonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPASS: {
        if("layout/activity_compass_0".equals(tag)) {
          return new ActivityCompassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPASSSECOND: {
        if("layout/activity_compass_second_0".equals(tag)) {
          return new ActivityCompassSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compass_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSION: {
        if("layout/activity_conversion_0".equals(tag)) {
          return new ActivityConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTDOWN: {
        if("layout/activity_count_down_0".equals(tag)) {
          return new ActivityCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATECALCULATOR: {
        if("layout/activity_date_calculator_0".equals(tag)) {
          return new ActivityDateCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_calculator is invalid. Received: " + tag);
      }
      // activity_day_news, id 23, and activity_day_news_pic, id 387, have tags that share a
      // prefix. Only the full string is compared, so neither view is accepted by the other's case.
      case  LAYOUT_ACTIVITYDAYNEWS: {
        if("layout/activity_day_news_0".equals(tag)) {
          return new ActivityDayNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECIMALCONVERSION: {
        if("layout/activity_decimal_conversion_0".equals(tag)) {
          return new ActivityDecimalConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decimal_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOODLE: {
        if("layout/activity_doodle_0".equals(tag)) {
          return new ActivityDoodleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doodle is invalid. Received: " + tag);
      }
      // activity_draw expects layout/activity_draw_0, while activity_draw_layout at 251 expects
      // layout/activity_draw_layout_0. The two are built in different groups.
      case  LAYOUT_ACTIVITYDRAW: {
        if("layout/activity_draw_0".equals(tag)) {
          return new ActivityDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEFFECT: {
        if("layout/activity_effect_0".equals(tag)) {
          return new ActivityEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTRACTAUDIO: {
        if("layout/activity_extract_audio_0".equals(tag)) {
          return new ActivityExtractAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extract_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      // The activity_feed_back_web_view name extends activity_feed_back. The exact tag comparison
      // keeps ids 29 and 30 apart.
      case  LAYOUT_ACTIVITYFEEDBACKWEBVIEW: {
        if("layout/activity_feed_back_web_view_0".equals(tag)) {
          return new ActivityFeedBackWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHLIGHT: {
        if("layout/activity_flash_light_0".equals(tag)) {
          return new ActivityFlashLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_light is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMELAYOUT: {
        if("layout/activity_game_layout_0".equals(tag)) {
          return new ActivityGameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMELISTLAYOUT: {
        if("layout/activity_game_list_layout_0".equals(tag)) {
          return new ActivityGameListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIF: {
        if("layout/activity_gif_0".equals(tag)) {
          return new ActivityGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGITHUBADDRESSMAIN: {
        if("layout/activity_github_address_main_0".equals(tag)) {
          return new ActivityGithubAddressMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_github_address_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODMIRROR: {
        if("layout/activity_good_mirror_0".equals(tag)) {
          return new ActivityGoodMirrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_mirror is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGPUCAMERA: {
        if("layout/activity_gpu_camera_0".equals(tag)) {
          return new ActivityGpuCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gpu_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGPUIMAGE: {
        if("layout/activity_gpu_image_0".equals(tag)) {
          return new ActivityGpuImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gpu_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRAVITY: {
        if("layout/activity_gravity_0".equals(tag)) {
          return new ActivityGravityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gravity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLGETCODE: {
        if("layout/activity_html_get_code_0".equals(tag)) {
          return new ActivityHtmlGetCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_get_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLGETMAIN: {
        if("layout/activity_html_get_main_0".equals(tag)) {
          return new ActivityHtmlGetMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_get_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDCARDCHECK: {
        if("layout/activity_id_card_check_0".equals(tag)) {
          return new ActivityIdCardCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_card_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDIOM: {
        if("layout/activity_idiom_0".equals(tag)) {
          return new ActivityIdiomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idiom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIPSITE: {
        if("layout/activity_ip_site_0".equals(tag)) {
          return new ActivityIpSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ip_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAMPLIGHT: {
        if("layout/activity_lamp_light_0".equals(tag)) {
          return new ActivityLampLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lamp_light is invalid. Received: " + tag);
      }
      // activity_led1 and activity_led2 have tags that differ in one character. The exact equals
      // keeps their bindings apart.
      case  LAYOUT_ACTIVITYLED1: {
        if("layout/activity_led1_0".equals(tag)) {
          return new ActivityLed1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_led1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLED2: {
        if("layout/activity_led2_0".equals(tag)) {
          return new ActivityLed2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_led2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEDSCREEN: {
        if("layout/activity_led_screen_0".equals(tag)) {
          return new ActivityLedScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_led_screen is invalid. Received: " + tag);
      }
      // activity_level, id 49, and activity_level_second, id 50, sit next to each other at the end
      // of band 0, each with its own full tag.
      case  LAYOUT_ACTIVITYLEVEL: {
        if("layout/activity_level_0".equals(tag)) {
          return new ActivityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
      }
      // Last case of band 0, id 50. The next id, 51, is handled in createBindingGroup2.
      case  LAYOUT_ACTIVITYLEVELSECOND: {
        if("layout/activity_level_second_0".equals(tag)) {
          return new ActivityLevelSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_second is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so an id banded by getDataBinder does not reach this
    // line. A direct call with an id outside 1 to 50 returns null here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100 with the same rule as createBindingGroup1. An
   * exact tag match builds the binding, a mismatch throws IllegalArgumentException with the tag
   * received, and an id without a case returns null.
   */
  public final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case of this band. Its tag must be layout/activity_light_0; the longer
      // layout/activity_lamp_light_0 belongs to id 45 in createBindingGroup1.
      case  LAYOUT_ACTIVITYLIGHT: {
        if("layout/activity_light_0".equals(tag)) {
          return new ActivityLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECHINA: {
        if("layout/activity_live_china_0".equals(tag)) {
          return new ActivityLiveChinaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_china is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUCKYWHEEL: {
        if("layout/activity_lucky_wheel_0".equals(tag)) {
          return new ActivityLuckyWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAGICCAMERAFILTER: {
        if("layout/activity_magic_camera_filter_0".equals(tag)) {
          return new ActivityMagicCameraFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_magic_camera_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAGNETIC: {
        if("layout/activity_magnetic_0".equals(tag)) {
          return new ActivityMagneticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_magnetic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETALDETECTION: {
        if("layout/activity_metal_detection_0".equals(tag)) {
          return new ActivityMetalDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metal_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIRROR: {
        if("layout/activity_mirror_0".equals(tag)) {
          return new ActivityMirrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mirror is invalid. Received: " + tag);
      }
      // Id 58 expects layout/activity_morse_code_0. The morse_code_main_activity layout at id 117
      // has its own tag and case in createBindingGroup3.
      case  LAYOUT_ACTIVITYMORSECODE: {
        if("layout/activity_morse_code_0".equals(tag)) {
          return new ActivityMorseCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_morse_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICALNOTICE: {
        if("layout/activity_offical_notice_0".equals(tag)) {
          return new ActivityOfficalNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offical_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONLISTLAYOUT: {
        if("layout/activity_permission_list_layout_0".equals(tag)) {
          return new ActivityPermissionListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEATTRIBUTION: {
        if("layout/activity_phone_attribution_0".equals(tag)) {
          return new ActivityPhoneAttributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_attribution is invalid. Received: " + tag);
      }
      // Ids 62 to 72 are the activity_picture_ layouts. Each checks its own full tag, so a view
      // from one of them cannot build another's binding.
      case  LAYOUT_ACTIVITYPICTUREBLUR: {
        if("layout/activity_picture_blur_0".equals(tag)) {
          return new ActivityPictureBlurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_blur is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURECOLOR: {
        if("layout/activity_picture_color_0".equals(tag)) {
          return new ActivityPictureColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURECOMPRESS: {
        if("layout/activity_picture_compress_0".equals(tag)) {
          return new ActivityPictureCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_compress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREGREY: {
        if("layout/activity_picture_grey_0".equals(tag)) {
          return new ActivityPictureGreyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_grey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREHIDE: {
        if("layout/activity_picture_hide_0".equals(tag)) {
          return new ActivityPictureHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_hide is invalid. Received: " + tag);
      }
      // The label uses the LOWPOLY-named constant, 67, while the tag and the binding class are for
      // activity_picture_talmevik. The label only has to equal the value put in
      // INTERNAL_LAYOUT_ID_LOOKUP for that resource.
      case  LAYOUT_ACTIVITYPICTURELOWPOLY: {
        if("layout/activity_picture_talmevik_0".equals(tag)) {
          return new ActivityPictureTalmevikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_talmevik is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURENINE: {
        if("layout/activity_picture_nine_0".equals(tag)) {
          return new ActivityPictureNineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_nine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREPIXEL: {
        if("layout/activity_picture_pixel_0".equals(tag)) {
          return new ActivityPicturePixelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_pixel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURESKETCH: {
        if("layout/activity_picture_sketch_0".equals(tag)) {
          return new ActivityPictureSketchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_sketch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURETEXT: {
        if("layout/activity_picture_text_0".equals(tag)) {
          return new ActivityPictureTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREWATER: {
        if("layout/activity_picture_water_0".equals(tag)) {
          return new ActivityPictureWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYSETTING: {
        if("layout/activity_play_setting_0".equals(tag)) {
          return new ActivityPlaySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLUMB: {
        if("layout/activity_plumb_0".equals(tag)) {
          return new ActivityPlumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plumb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTRACTOR: {
        if("layout/activity_protractor_0".equals(tag)) {
          return new ActivityProtractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protractor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODEWITHLOGO: {
        if("layout/activity_qr_code_with_logo_0".equals(tag)) {
          return new ActivityQrCodeWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_with_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODELAYOUT: {
        if("layout/activity_qrcode_layout_0".equals(tag)) {
          return new ActivityQrcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_layout is invalid. Received: " + tag);
      }
      // Id 78. The shorter activity_random layout, id 129, has a separate case in
      // createBindingGroup3, and neither tag matches the other.
      case  LAYOUT_ACTIVITYRANDOMARTICLE: {
        if("layout/activity_random_article_0".equals(tag)) {
          return new ActivityRandomArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_random_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRC4: {
        if("layout/activity_rc4_0".equals(tag)) {
          return new ActivityRc4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rc4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIVE: {
        if("layout/activity_relative_0".equals(tag)) {
          return new ActivityRelativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relative is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIVESCALLCALCULATOR: {
        if("layout/activity_relatives_call_calculator_0".equals(tag)) {
          return new ActivityRelativesCallCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relatives_call_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROTATE: {
        if("layout/activity_rotate_0".equals(tag)) {
          return new ActivityRotateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rotate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRUBBISH: {
        if("layout/activity_rubbish_0".equals(tag)) {
          return new ActivityRubbishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rubbish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRULERLAYOUT: {
        if("layout/activity_ruler_layout_0".equals(tag)) {
          return new ActivityRulerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ruler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRULERSECOND: {
        if("layout/activity_ruler_second_0".equals(tag)) {
          return new ActivityRulerSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ruler_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREEN: {
        if("layout/activity_screen_0".equals(tag)) {
          return new ActivityScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLAYOUT: {
        if("layout/activity_search_layout_0".equals(tag)) {
          return new ActivitySearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDPROTRACTOR: {
        if("layout/activity_second_protractor_0".equals(tag)) {
          return new ActivitySecondProtractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_protractor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOUND: {
        if("layout/activity_sound_0".equals(tag)) {
          return new ActivitySoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOUNDCLEAN: {
        if("layout/activity_sound_clean_0".equals(tag)) {
          return new ActivitySoundCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sound_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTANDARDCALCULATOR: {
        if("layout/activity_standard_calculator_0".equals(tag)) {
          return new ActivityStandardCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_standard_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATENOTICE: {
        if("layout/activity_update_notice_0".equals(tag)) {
          return new ActivityUpdateNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSUALPHONE: {
        if("layout/activity_usual_phone_0".equals(tag)) {
          return new ActivityUsualPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usual_phone is invalid. Received: " + tag);
      }
      // Id 94 expects layout/activity_utf8_0. A tag from a view inflated with a different layout,
      // even one with a similar name, reaches the throw below.
      case  LAYOUT_ACTIVITYUTF8: {
        if("layout/activity_utf8_0".equals(tag)) {
          return new ActivityUtf8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_utf8 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALUECONVERSION: {
        if("layout/activity_value_conversion_0".equals(tag)) {
          return new ActivityValueConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_value_conversion is invalid. Received: " + tag);
      }
      // Id 96's tag extends the one for id 95 with _temperature. The full comparison keeps
      // activity_value_conversion and activity_value_conversion_temperature separate.
      case  LAYOUT_ACTIVITYVALUECONVERSIONTEMPERATURE: {
        if("layout/activity_value_conversion_temperature_0".equals(tag)) {
          return new ActivityValueConversionTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_value_conversion_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERTICALWALLPAPER: {
        if("layout/activity_vertical_wallpaper_0".equals(tag)) {
          return new ActivityVerticalWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vertical_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPER: {
        if("layout/activity_wallpaper_0".equals(tag)) {
          return new ActivityWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
        if("layout/activity_wallpaper_detail_0".equals(tag)) {
          return new ActivityWallpaperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this band. activity_weather_layout at 101 is handled by
      // createBindingGroup3.
      case  LAYOUT_ACTIVITYWEATHERCITYLAYOUT: {
        if("layout/activity_weather_city_layout_0".equals(tag)) {
          return new ActivityWeatherCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_city_layout is invalid. Received: " + tag);
      }
    }
    // All ids from 51 to 100 have cases, so only an id outside that range reaches this null.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150 with the same match-or-throw rule. Its cases
   * cover 101 to 129 plus 140, 141 and 150. Ids 130 to 139 and 142 to 149 have no case and return
   * null.
   */
  public final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYWEATHERLAYOUT: {
        if("layout/activity_weather_layout_0".equals(tag)) {
          return new ActivityWeatherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBCODE: {
        if("layout/activity_web_code_0".equals(tag)) {
          return new ActivityWebCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFIDETECT: {
        if("layout/activity_wifi_detect_0".equals(tag)) {
          return new ActivityWifiDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_detect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFISCAN: {
        if("layout/activity_wifi_scan_0".equals(tag)) {
          return new ActivityWifiScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDFIGURECONVERSION: {
        if("layout/activity_word_figure_conversion_0".equals(tag)) {
          return new ActivityWordFigureConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_figure_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOM: {
        if("layout/activity_zoom_0".equals(tag)) {
          return new ActivityZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
      }
      // First case for a layout outside the activity_ prefix. The expected tag follows the same
      // pattern as the others: layout/, then the layout name, then _0.
      case  LAYOUT_CALENDARSETTINGLAYOUT: {
        if("layout/calendar_setting_layout_0".equals(tag)) {
          return new CalendarSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEET: {
        if("layout/dialog_bottom_sheet_0".equals(tag)) {
          return new DialogBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 109's tag is written exactly as the layout is named, so a tag spelled differently would
      // reach the throw.
      case  LAYOUT_DIALOGEDITLAYOT: {
        if("layout/dialog_edit_layot_0".equals(tag)) {
          return new DialogEditLayotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_layot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVATARTXDQ: {
        if("layout/fragment_avatar_txdq_0".equals(tag)) {
          return new FragmentAvatarTxdqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatar_txdq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDARFRAGMENT: {
        if("layout/fragment_calendar_fragment_0".equals(tag)) {
          return new FragmentCalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGRECORDING: {
        if("layout/fragment_dialog_recording_0".equals(tag)) {
          return new FragmentDialogRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEFRAGMENT: {
        if("layout/fragment_game_fragment_0".equals(tag)) {
          return new FragmentGameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEFRAGMENT: {
        if("layout/fragment_phone_fragment_0".equals(tag)) {
          return new FragmentPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFRAGMENT: {
        if("layout/fragment_setting_fragment_0".equals(tag)) {
          return new FragmentSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWEATHERVIEWLAYOUT: {
        if("layout/header_weather_view_layout_0".equals(tag)) {
          return new HeaderWeatherViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_weather_view_layout is invalid. Received: " + tag);
      }
      // Id 117 expects layout/morse_code_main_activity_0, which is a different string from the
      // activity_morse_code tag checked in createBindingGroup2.
      case  LAYOUT_MORSECODEMAINACTIVITY: {
        if("layout/morse_code_main_activity_0".equals(tag)) {
          return new MorseCodeMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for morse_code_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIXEXCHANGEMAIN: {
        if("layout/radix_exchange_main_0".equals(tag)) {
          return new RadixExchangeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radix_exchange_main is invalid. Received: " + tag);
      }
      case  LAYOUT_TORCHFLASHLIGHTDIALOGLAYOUT: {
        if("layout/torch_flashlight_dialog_layout_0".equals(tag)) {
          return new TorchFlashlightDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for torch_flashlight_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSCODINGACTIVITYMAIN: {
        if("layout/transcoding_activity_main_0".equals(tag)) {
          return new TranscodingActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transcoding_activity_main is invalid. Received: " + tag);
      }
      // Id 121 expects layout/transcoding_fragment_base64_0, which is distinct from
      // layout/activity_base64_0 checked for id 6.
      case  LAYOUT_TRANSCODINGFRAGMENTBASE64: {
        if("layout/transcoding_fragment_base64_0".equals(tag)) {
          return new TranscodingFragmentBase64BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transcoding_fragment_base64 is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSCODINGFRAGMENTMD5: {
        if("layout/transcoding_fragment_md5_0".equals(tag)) {
          return new TranscodingFragmentMd5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transcoding_fragment_md5 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFIDETAILDIALOGLAYOUT: {
        if("layout/wifi_detail_dialog_layout_0".equals(tag)) {
          return new WifiDetailDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_detail_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEINFO: {
        if("layout/activity_phone_info_0".equals(tag)) {
          return new ActivityPhoneInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOFTMANAGERLAYOUT: {
        if("layout/activity_soft_manager_layout_0".equals(tag)) {
          return new ActivitySoftManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_soft_manager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SOFTMENUDIALOGLAYOUT: {
        if("layout/soft_menu_dialog_layout_0".equals(tag)) {
          return new SoftMenuDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for soft_menu_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SOFTDETAILDIALOGLAYOUT: {
        if("layout/soft_detail_dialog_layout_0".equals(tag)) {
          return new SoftDetailDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for soft_detail_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENQQ: {
        if("layout/activity_open_qq_0".equals(tag)) {
          return new ActivityOpenQqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_qq is invalid. Received: " + tag);
      }
      // Id 129 is the highest value of the consecutive run; values 130 to 139 have no case in this
      // switch.
      case  LAYOUT_ACTIVITYRANDOM: {
        if("layout/activity_random_0".equals(tag)) {
          return new ActivityRandomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_random is invalid. Received: " + tag);
      }
      // Id 140 sits in this band because (140 - 1) / 50 = 2, though its constant is declared among
      // the 200s.
      case  LAYOUT_ACTIVITYEXCHANGEPIC: {
        if("layout/activity_exchange_pic_0".equals(tag)) {
          return new ActivityExchangePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_pic is invalid. Received: " + tag);
      }
      // Id 141 also belongs to band 2; (141 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYVIDEOWALLPAPER: {
        if("layout/activity_video_wallpaper_0".equals(tag)) {
          return new ActivityVideoWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_wallpaper is invalid. Received: " + tag);
      }
      // Id 150 is the top of band 2. Its layout2 variant at 151 is handled in createBindingGroup4.
      case  LAYOUT_ACTIVITYSCANNBMAINLAYOUT: {
        if("layout/activity_scan_nb_main_layout_0".equals(tag)) {
          return new ActivityScanNbMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_nb_main_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids 130 to 139 and 142 to 149, which have no layout, and for any id outside 101
    // to 150.
    return null;
  }

  /**
   * Builds bindings for internal ids 151–200, with the same tag rule and the same exceptions as
   * createBindingGroup1.
   */
  public final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only 151 has a case, so any other id from 152 to 200 returns null below.
    switch(internalId) {
      // Tag layout/activity_scan_nb_main_layout2_0 differs from the id-150 tag only by the 2
      // before _0. The exact comparison keeps the two bindings apart.
      case  LAYOUT_ACTIVITYSCANNBMAINLAYOUT2: {
        if("layout/activity_scan_nb_main_layout2_0".equals(tag)) {
          return new ActivityScanNbMainLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_nb_main_layout2 is invalid. Received: " + tag);
      }
    }
    // Reached for every id in this band except 151, and for any id outside the band.
    return null;
  }

  /**
   * Builds bindings for internal ids 201–250, with the same tag rule and the same exceptions as
   * createBindingGroup1.
   */
  public final ViewDataBinding createBindingGroup5(DataBindingComponent component, View view, int internalId, Object tag) {
    // The cases are listed as 230 to 234 first, then 220 to 223. The order in a switch does not
    // affect which case matches; only the label values do.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPLISTSTORELAYOUT: {
        if("layout/activity_app_list_store_layout_0".equals(tag)) {
          return new ActivityAppListStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_list_store_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMESTORELAYOUT: {
        if("layout/activity_game_store_layout_0".equals(tag)) {
          return new ActivityGameStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_store_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIFFERENTLAYOUT: {
        if("layout/activity_different_layout_0".equals(tag)) {
          return new ActivityDifferentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_different_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRODUCEINFO: {
        if("layout/activity_introduce_info_0".equals(tag)) {
          return new ActivityIntroduceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduce_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATELOG: {
        if("layout/activity_update_log_0".equals(tag)) {
          return new ActivityUpdateLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_log is invalid. Received: " + tag);
      }
      // Id 220, the lowest assigned value of band 4. (220 - 1) / 50 = 4 is what routes it here.
      case  LAYOUT_ACTIVITYMINIENGLISH: {
        if("layout/activity_mini_english_0".equals(tag)) {
          return new ActivityMiniEnglishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mini_english is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMALLDIGIT: {
        if("layout/activity_small_digit_0".equals(tag)) {
          return new ActivitySmallDigitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_digit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALTEXT: {
        if("layout/activity_special_text_0".equals(tag)) {
          return new ActivitySpecialTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLITWORD: {
        if("layout/activity_split_word_0".equals(tag)) {
          return new ActivitySplitWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_split_word is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 219, 224 to 229 and 235 to 250 have no case and end here.
    return null;
  }

  /**
   * Builds bindings for internal ids 251–300, with the same tag rule and the same exceptions as
   * createBindingGroup1.
   */
  public final ViewDataBinding createBindingGroup6(DataBindingComponent component, View view, int internalId, Object tag) {
    // Two cases, 251 and 280. Each expects its own exact tag, as in the other groups.
    switch(internalId) {
      case  LAYOUT_ACTIVITYDRAWLAYOUT: {
        if("layout/activity_draw_layout_0".equals(tag)) {
          return new ActivityDrawLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_layout is invalid. Received: " + tag);
      }
      // Id 280 is the only other case here; (280 - 1) / 50 = 5.
      case  LAYOUT_ACTIVITYAVATARMAKE: {
        if("layout/activity_avatar_make_0".equals(tag)) {
          return new ActivityAvatarMakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_make is invalid. Received: " + tag);
      }
    }
    // Every id from 252 to 279 and from 281 to 300 returns null.
    return null;
  }

  /**
      }
   * Builds bindings for internal ids 301–350, with the same tag rule and the same exceptions as
   * createBindingGroup1.
   */
  public final ViewDataBinding createBindingGroup7(DataBindingComponent component, View view, int internalId, Object tag) {
    // The cases are listed as 340, 341, 320, 321, then 301 to 306. The switch matches by value, so
    // this order has no effect.
    switch(internalId) {
      case  LAYOUT_ACTIVITYTHEMELISTLAYOUT: {
        if("layout/activity_theme_list_layout_0".equals(tag)) {
          return new ActivityThemeListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_list_layout is invalid. Received: " + tag);
      }
      // Id 341 expects layout/fragment_index_theme_list_item_layout_0, while id 306 further down
      // expects layout/fragment_index_list_item_layout_0. The two list-item layouts are told apart
      // only by the theme_ part of the tag.
      case  LAYOUT_FRAGMENTINDEXTHEMELISTITEMLAYOUT: {
        if("layout/fragment_index_theme_list_item_layout_0".equals(tag)) {
          return new FragmentIndexThemeListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_theme_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTELISTLAYOUT: {
        if("layout/activity_note_list_layout_0".equals(tag)) {
          return new ActivityNoteListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNOTELAYOUT: {
        if("layout/activity_edit_note_layout_0".equals(tag)) {
          return new ActivityEditNoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_note_layout is invalid. Received: " + tag);
      }
      // Ids 301 to 306 start at the band's lower edge: (301 - 1) / 50 = 6, while 300 would give 5.
      case  LAYOUT_ACTIVITYMYTOOLSLAYOUT: {
        if("layout/activity_my_tools_layout_0".equals(tag)) {
          return new ActivityMyToolsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_tools_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWEBSLAYOUT: {
        if("layout/activity_my_webs_layout_0".equals(tag)) {
          return new ActivityMyWebsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_webs_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEXWEBADDLAYOUT: {
        if("layout/activity_index_web_add_layout_0".equals(tag)) {
          return new ActivityIndexWebAddLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_web_add_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEXWEBLISTLAYOUT: {
        if("layout/activity_index_web_list_layout_0".equals(tag)) {
          return new ActivityIndexWebListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_web_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEXWEBTOOLSLAYOUT: {
        if("layout/activity_index_web_tools_layout_0".equals(tag)) {
          return new ActivityIndexWebToolsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_web_tools_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEXLISTITEMLAYOUT: {
        if("layout/fragment_index_list_item_layout_0".equals(tag)) {
          return new FragmentIndexListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_list_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids 307 to 319, 322 to 339 and 342 to 350, which have no layout.
    return null;
  }

  /**
   * Builds bindings for internal ids 351–400, with the same tag rule and the same exceptions as
   * createBindingGroup1.
   */
  public final ViewDataBinding createBindingGroup8(DataBindingComponent component, View view, int internalId, Object tag) {
    // Holds 360 to 362 and 380 to 392. Both blocks give 7 for (id - 1) / 50.
    switch(internalId) {
      case  LAYOUT_ACTIVITYWALLVIDEO: {
        if("layout/activity_wallvideo_0".equals(tag)) {
          return new ActivityWallvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLVIDEODETAIL: {
        if("layout/activity_wallvideo_detail_0".equals(tag)) {
          return new ActivityWallvideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallvideo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSGAME: {
        if("layout/activity_sgame_0".equals(tag)) {
          return new ActivitySgameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sgame is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSTELLATIONLAYOUT: {
        if("layout/activity_constellation_layout_0".equals(tag)) {
          return new ActivityConstellationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_constellation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVERYDAYENGLISH: {
        if("layout/activity_everyday_english_0".equals(tag)) {
          return new ActivityEverydayEnglishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_everyday_english is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOKELAYOUT: {
        if("layout/activity_joke_layout_0".equals(tag)) {
          return new ActivityJokeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_joke_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODWORDS: {
        if("layout/activity_good_words_0".equals(tag)) {
          return new ActivityGoodWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_words is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOVEWORDS: {
        if("layout/activity_love_words_0".equals(tag)) {
          return new ActivityLoveWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_love_words is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOWMAN: {
        if("layout/activity_low_man_0".equals(tag)) {
          return new ActivityLowManBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_low_man is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLIST: {
        if("layout/activity_new_list_0".equals(tag)) {
          return new ActivityNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_list is invalid. Received: " + tag);
      }
      // Id 387 expects layout/activity_day_news_pic_0. The shorter activity_day_news tag belongs
      // to id 23 in createBindingGroup1.
      case  LAYOUT_ACTIVITYDAYNEWSPIC: {
        if("layout/activity_day_news_pic_0".equals(tag)) {
          return new ActivityDayNewsPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_news_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANWEATHER: {
        if("layout/activity_han_weather_0".equals(tag)) {
          return new ActivityHanWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_han_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANGYILISTMUSIC: {
        if("layout/activity_wangyi_list_music_0".equals(tag)) {
          return new ActivityWangyiListMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wangyi_list_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANGYIANALYMUSIC: {
        if("layout/activity_wangyi_analy_music_0".equals(tag)) {
          return new ActivityWangyiAnalyMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wangyi_analy_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANGYIHOTMUSIC: {
        if("layout/activity_wangyi_hot_music_0".equals(tag)) {
          return new ActivityWangyiHotMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wangyi_hot_music is invalid. Received: " + tag);
      }
      // Id 392 is the highest case of band 7; (392 - 1) / 50 = 7, while 401 would give 8.
      case  LAYOUT_ACTIVITYQUANMINGMUSIC: {
        if("layout/activity_quanming_music_0".equals(tag)) {
          return new ActivityQuanmingMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quanming_music is invalid. Received: " + tag);
      }
    }
    // Ids 351 to 359, 363 to 379 and 393 to 400 return null here.
    return null;
  }

  /**
   * Builds bindings for internal ids 401–450, with the same tag rule and the same exceptions as
   * createBindingGroup1.
   */
  public final ViewDataBinding createBindingGroup9(DataBindingComponent component, View view, int internalId, Object tag) {
    // Case 410 comes before 401 to 403 in the source, but only the values matter for matching.
    switch(internalId) {
      case  LAYOUT_ACTIVITYPLAYMUSIC: {
        if("layout/activity_play_music_0".equals(tag)) {
          return new ActivityPlayMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGELISTBING: {
        if("layout/activity_image_list_bing_0".equals(tag)) {
          return new ActivityImageListBingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_list_bing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTIMAGE: {
        if("layout/activity_fast_image_0".equals(tag)) {
          return new ActivityFastImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOLIMAGE: {
        if("layout/activity_lol_image_0".equals(tag)) {
          return new ActivityLolImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lol_image is invalid. Received: " + tag);
      }
    }
    // Ids 404 to 409 and 411 to 450 have no case and return null.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array is rejected
   * before views[0] is read, so an empty array gives null instead of
   * ArrayIndexOutOfBoundsException. A mapped layout still needs a tag on its first view, or a
   * RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; 0 comes back for a resource not listed in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a tagged first view control always goes on to the null
      // below. No layout in this class is built through this method.
      switch(localizedLayoutId) {
      }
    }
    // Returned for an unmapped layout and, since the switch above is empty, for every mapped
    // layout whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout resource id, through
   * InnerLayoutIdLookup. 0 means no match, the same value INTERNAL_LAYOUT_ID_LOOKUP.get gives for
   * a missing entry.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. Every key put in InnerLayoutIdLookup is a string literal, so a
    // lookup with null would also find nothing; this check just skips it.
    if (tag == null) {
      return 0;
    }
    // The key must be the exact tag, such as layout/activity_zoom_0. layout/activity_zoom and
    // layout/activity_zoom_1 are absent and give null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested for null before it is unboxed, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is present;
   * SparseArray.get returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this module uses: the library's baseAdapters mapper and the base
   * package's DataBinderMapperImpl. A new list and new mapper instances are created on every call,
   * so callers do not share them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the backing array does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldatra.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding-variable ids; convertBrIdToString is its only reader in this
   * class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all, and no other variable id is listed, so every other id has no name
      // here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout resource id. Its keys must equal
   * the literals compared in the createBindingGroup methods; otherwise a tag that getLayoutId
   * resolves would still be rejected by its case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 123 is only the initial capacity; HashMap resizes itself once the puts below pass its load
     * factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Each key is layout/, then the layout name, then _0, the same string its case tests. Each
      // value is a resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into an internal id.
      // getLayoutId followed by getDataBinder thus goes from a tag to a binding; for example,
      // layout/activity_about_us_layout_0 leads to internal id 1.
      sKeys.put("layout/activity_about_us_layout_0", R.layout.activity_about_us_layout);
      sKeys.put("layout/activity_agree_ment_0", R.layout.activity_agree_ment);
      sKeys.put("layout/activity_app_store_layout_0", R.layout.activity_app_store_layout);
      sKeys.put("layout/activity_avatar_0", R.layout.activity_avatar);
      sKeys.put("layout/activity_avatar_detail_0", R.layout.activity_avatar_detail);
      sKeys.put("layout/activity_base64_0", R.layout.activity_base64);
      sKeys.put("layout/activity_battery_0", R.layout.activity_battery);
      sKeys.put("layout/activity_bmi_calculate_0", R.layout.activity_bmi_calculate);
      sKeys.put("layout/activity_bmi_result_0", R.layout.activity_bmi_result);
      sKeys.put("layout/activity_caculate_rates_0", R.layout.activity_caculate_rates);
      sKeys.put("layout/activity_calc_0", R.layout.activity_calc);
      sKeys.put("layout/activity_calendar_layout_0", R.layout.activity_calendar_layout);
      sKeys.put("layout/activity_change_voice_layout_0", R.layout.activity_change_voice_layout);
      sKeys.put("layout/activity_change_volume_layout_0", R.layout.activity_change_volume_layout);
      sKeys.put("layout/activity_clock_0", R.layout.activity_clock);
      sKeys.put("layout/activity_color_picture_0", R.layout.activity_color_picture);
      sKeys.put("layout/activity_common_text_0", R.layout.activity_common_text);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_compass_second_0", R.layout.activity_compass_second);
      sKeys.put("layout/activity_conversion_0", R.layout.activity_conversion);
      sKeys.put("layout/activity_count_down_0", R.layout.activity_count_down);
      sKeys.put("layout/activity_date_calculator_0", R.layout.activity_date_calculator);
      sKeys.put("layout/activity_day_news_0", R.layout.activity_day_news);
      sKeys.put("layout/activity_decimal_conversion_0", R.layout.activity_decimal_conversion);
      sKeys.put("layout/activity_doodle_0", R.layout.activity_doodle);
      sKeys.put("layout/activity_draw_0", R.layout.activity_draw);
      sKeys.put("layout/activity_effect_0", R.layout.activity_effect);
      sKeys.put("layout/activity_extract_audio_0", R.layout.activity_extract_audio);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_feed_back_web_view_0", R.layout.activity_feed_back_web_view);
      sKeys.put("layout/activity_flash_light_0", R.layout.activity_flash_light);
      sKeys.put("layout/activity_game_layout_0", R.layout.activity_game_layout);
      sKeys.put("layout/activity_game_list_layout_0", R.layout.activity_game_list_layout);
      sKeys.put("layout/activity_gif_0", R.layout.activity_gif);
      sKeys.put("layout/activity_github_address_main_0", R.layout.activity_github_address_main);
      sKeys.put("layout/activity_good_mirror_0", R.layout.activity_good_mirror);
      sKeys.put("layout/activity_gpu_camera_0", R.layout.activity_gpu_camera);
      sKeys.put("layout/activity_gpu_image_0", R.layout.activity_gpu_image);
      sKeys.put("layout/activity_gravity_0", R.layout.activity_gravity);
      sKeys.put("layout/activity_html_get_code_0", R.layout.activity_html_get_code);
      sKeys.put("layout/activity_html_get_main_0", R.layout.activity_html_get_main);
      sKeys.put("layout/activity_id_card_check_0", R.layout.activity_id_card_check);
      sKeys.put("layout/activity_idiom_0", R.layout.activity_idiom);
      sKeys.put("layout/activity_ip_site_0", R.layout.activity_ip_site);
      sKeys.put("layout/activity_lamp_light_0", R.layout.activity_lamp_light);
      sKeys.put("layout/activity_led1_0", R.layout.activity_led1);
      sKeys.put("layout/activity_led2_0", R.layout.activity_led2);
      sKeys.put("layout/activity_led_screen_0", R.layout.activity_led_screen);
      sKeys.put("layout/activity_level_0", R.layout.activity_level);
      sKeys.put("layout/activity_level_second_0", R.layout.activity_level_second);
      sKeys.put("layout/activity_light_0", R.layout.activity_light);
      sKeys.put("layout/activity_live_china_0", R.layout.activity_live_china);
      sKeys.put("layout/activity_lucky_wheel_0", R.layout.activity_lucky_wheel);
      sKeys.put("layout/activity_magic_camera_filter_0", R.layout.activity_magic_camera_filter);
      sKeys.put("layout/activity_magnetic_0", R.layout.activity_magnetic);
      sKeys.put("layout/activity_metal_detection_0", R.layout.activity_metal_detection);
      sKeys.put("layout/activity_mirror_0", R.layout.activity_mirror);
      sKeys.put("layout/activity_morse_code_0", R.layout.activity_morse_code);
      sKeys.put("layout/activity_offical_notice_0", R.layout.activity_offical_notice);
      sKeys.put("layout/activity_permission_list_layout_0", R.layout.activity_permission_list_layout);
      sKeys.put("layout/activity_phone_attribution_0", R.layout.activity_phone_attribution);
      sKeys.put("layout/activity_picture_blur_0", R.layout.activity_picture_blur);
      sKeys.put("layout/activity_picture_color_0", R.layout.activity_picture_color);
      sKeys.put("layout/activity_picture_compress_0", R.layout.activity_picture_compress);
      sKeys.put("layout/activity_picture_grey_0", R.layout.activity_picture_grey);
      sKeys.put("layout/activity_picture_hide_0", R.layout.activity_picture_hide);
      // Key and value both name activity_picture_talmevik, matching the case labelled with the
      // LOWPOLY-named constant.
      sKeys.put("layout/activity_picture_talmevik_0", R.layout.activity_picture_talmevik);
      sKeys.put("layout/activity_picture_nine_0", R.layout.activity_picture_nine);
      sKeys.put("layout/activity_picture_pixel_0", R.layout.activity_picture_pixel);
      sKeys.put("layout/activity_picture_sketch_0", R.layout.activity_picture_sketch);
      sKeys.put("layout/activity_picture_text_0", R.layout.activity_picture_text);
      sKeys.put("layout/activity_picture_water_0", R.layout.activity_picture_water);
      sKeys.put("layout/activity_play_setting_0", R.layout.activity_play_setting);
      sKeys.put("layout/activity_plumb_0", R.layout.activity_plumb);
      sKeys.put("layout/activity_protractor_0", R.layout.activity_protractor);
      sKeys.put("layout/activity_qr_code_with_logo_0", R.layout.activity_qr_code_with_logo);
      sKeys.put("layout/activity_qrcode_layout_0", R.layout.activity_qrcode_layout);
      sKeys.put("layout/activity_random_article_0", R.layout.activity_random_article);
      sKeys.put("layout/activity_rc4_0", R.layout.activity_rc4);
      sKeys.put("layout/activity_relative_0", R.layout.activity_relative);
      sKeys.put("layout/activity_relatives_call_calculator_0", R.layout.activity_relatives_call_calculator);
      sKeys.put("layout/activity_rotate_0", R.layout.activity_rotate);
      sKeys.put("layout/activity_rubbish_0", R.layout.activity_rubbish);
      sKeys.put("layout/activity_ruler_layout_0", R.layout.activity_ruler_layout);
      sKeys.put("layout/activity_ruler_second_0", R.layout.activity_ruler_second);
      sKeys.put("layout/activity_screen_0", R.layout.activity_screen);
      sKeys.put("layout/activity_search_layout_0", R.layout.activity_search_layout);
      sKeys.put("layout/activity_second_protractor_0", R.layout.activity_second_protractor);
      sKeys.put("layout/activity_sound_0", R.layout.activity_sound);
      sKeys.put("layout/activity_sound_clean_0", R.layout.activity_sound_clean);
      sKeys.put("layout/activity_standard_calculator_0", R.layout.activity_standard_calculator);
      sKeys.put("layout/activity_update_notice_0", R.layout.activity_update_notice);
      sKeys.put("layout/activity_usual_phone_0", R.layout.activity_usual_phone);
      sKeys.put("layout/activity_utf8_0", R.layout.activity_utf8);
      sKeys.put("layout/activity_value_conversion_0", R.layout.activity_value_conversion);
      sKeys.put("layout/activity_value_conversion_temperature_0", R.layout.activity_value_conversion_temperature);
      sKeys.put("layout/activity_vertical_wallpaper_0", R.layout.activity_vertical_wallpaper);
      sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/activity_weather_city_layout_0", R.layout.activity_weather_city_layout);
      sKeys.put("layout/activity_weather_layout_0", R.layout.activity_weather_layout);
      sKeys.put("layout/activity_web_code_0", R.layout.activity_web_code);
      sKeys.put("layout/activity_wifi_detect_0", R.layout.activity_wifi_detect);
      sKeys.put("layout/activity_wifi_scan_0", R.layout.activity_wifi_scan);
      sKeys.put("layout/activity_word_figure_conversion_0", R.layout.activity_word_figure_conversion);
      sKeys.put("layout/activity_zoom_0", R.layout.activity_zoom);
      sKeys.put("layout/calendar_setting_layout_0", R.layout.calendar_setting_layout);
      sKeys.put("layout/dialog_bottom_sheet_0", R.layout.dialog_bottom_sheet);
      sKeys.put("layout/dialog_edit_layot_0", R.layout.dialog_edit_layot);
      sKeys.put("layout/fragment_avatar_txdq_0", R.layout.fragment_avatar_txdq);
      sKeys.put("layout/fragment_calendar_fragment_0", R.layout.fragment_calendar_fragment);
      sKeys.put("layout/fragment_dialog_recording_0", R.layout.fragment_dialog_recording);
      sKeys.put("layout/fragment_game_fragment_0", R.layout.fragment_game_fragment);
      sKeys.put("layout/fragment_phone_fragment_0", R.layout.fragment_phone_fragment);
      sKeys.put("layout/fragment_setting_fragment_0", R.layout.fragment_setting_fragment);
      sKeys.put("layout/header_weather_view_layout_0", R.layout.header_weather_view_layout);
      // The key for morse_code_main_activity differs from the activity_morse_code key above, so
      // each tag resolves to its own resource.
      sKeys.put("layout/morse_code_main_activity_0", R.layout.morse_code_main_activity);
      sKeys.put("layout/radix_exchange_main_0", R.layout.radix_exchange_main);
      sKeys.put("layout/torch_flashlight_dialog_layout_0", R.layout.torch_flashlight_dialog_layout);
      sKeys.put("layout/transcoding_activity_main_0", R.layout.transcoding_activity_main);
      sKeys.put("layout/transcoding_fragment_base64_0", R.layout.transcoding_fragment_base64);
      sKeys.put("layout/transcoding_fragment_md5_0", R.layout.transcoding_fragment_md5);
      sKeys.put("layout/wifi_detail_dialog_layout_0", R.layout.wifi_detail_dialog_layout);
      sKeys.put("layout/activity_phone_info_0", R.layout.activity_phone_info);
      sKeys.put("layout/activity_soft_manager_layout_0", R.layout.activity_soft_manager_layout);
      sKeys.put("layout/soft_menu_dialog_layout_0", R.layout.soft_menu_dialog_layout);
      sKeys.put("layout/soft_detail_dialog_layout_0", R.layout.soft_detail_dialog_layout);
      sKeys.put("layout/activity_open_qq_0", R.layout.activity_open_qq);
      sKeys.put("layout/activity_random_0", R.layout.activity_random);
      // The keys on this line and the next differ only by the 2 before _0. As HashMap keys they
      // are distinct strings and resolve to different resources, which map on to internal ids 150
      // and 151.
      sKeys.put("layout/activity_scan_nb_main_layout_0", R.layout.activity_scan_nb_main_layout);
      sKeys.put("layout/activity_scan_nb_main_layout2_0", R.layout.activity_scan_nb_main_layout2);
      sKeys.put("layout/activity_mini_english_0", R.layout.activity_mini_english);
      sKeys.put("layout/activity_small_digit_0", R.layout.activity_small_digit);
      sKeys.put("layout/activity_special_text_0", R.layout.activity_special_text);
      sKeys.put("layout/activity_split_word_0", R.layout.activity_split_word);
      sKeys.put("layout/activity_app_list_store_layout_0", R.layout.activity_app_list_store_layout);
      sKeys.put("layout/activity_game_store_layout_0", R.layout.activity_game_store_layout);
      sKeys.put("layout/activity_different_layout_0", R.layout.activity_different_layout);
      sKeys.put("layout/activity_introduce_info_0", R.layout.activity_introduce_info);
      sKeys.put("layout/activity_update_log_0", R.layout.activity_update_log);
      // These entries follow the fill order of INTERNAL_LAYOUT_ID_LOOKUP, but HashMap lookups do
      // not depend on insertion order.
      sKeys.put("layout/activity_exchange_pic_0", R.layout.activity_exchange_pic);
      sKeys.put("layout/activity_video_wallpaper_0", R.layout.activity_video_wallpaper);
      sKeys.put("layout/activity_draw_layout_0", R.layout.activity_draw_layout);
      sKeys.put("layout/activity_avatar_make_0", R.layout.activity_avatar_make);
      sKeys.put("layout/activity_note_list_layout_0", R.layout.activity_note_list_layout);
      sKeys.put("layout/activity_edit_note_layout_0", R.layout.activity_edit_note_layout);
      sKeys.put("layout/activity_image_list_bing_0", R.layout.activity_image_list_bing);
      sKeys.put("layout/activity_fast_image_0", R.layout.activity_fast_image);
      sKeys.put("layout/activity_lol_image_0", R.layout.activity_lol_image);
      sKeys.put("layout/activity_my_tools_layout_0", R.layout.activity_my_tools_layout);
      sKeys.put("layout/activity_my_webs_layout_0", R.layout.activity_my_webs_layout);
      sKeys.put("layout/activity_index_web_add_layout_0", R.layout.activity_index_web_add_layout);
      sKeys.put("layout/activity_index_web_list_layout_0", R.layout.activity_index_web_list_layout);
      sKeys.put("layout/activity_index_web_tools_layout_0", R.layout.activity_index_web_tools_layout);
      sKeys.put("layout/fragment_index_list_item_layout_0", R.layout.fragment_index_list_item_layout);
      sKeys.put("layout/activity_wallvideo_0", R.layout.activity_wallvideo);
      sKeys.put("layout/activity_wallvideo_detail_0", R.layout.activity_wallvideo_detail);
      sKeys.put("layout/activity_sgame_0", R.layout.activity_sgame);
      sKeys.put("layout/activity_theme_list_layout_0", R.layout.activity_theme_list_layout);
      sKeys.put("layout/fragment_index_theme_list_item_layout_0", R.layout.fragment_index_theme_list_item_layout);
      sKeys.put("layout/activity_constellation_layout_0", R.layout.activity_constellation_layout);
      sKeys.put("layout/activity_everyday_english_0", R.layout.activity_everyday_english);
      sKeys.put("layout/activity_joke_layout_0", R.layout.activity_joke_layout);
      sKeys.put("layout/activity_good_words_0", R.layout.activity_good_words);
      sKeys.put("layout/activity_love_words_0", R.layout.activity_love_words);
      sKeys.put("layout/activity_low_man_0", R.layout.activity_low_man);
      sKeys.put("layout/activity_new_list_0", R.layout.activity_new_list);
      sKeys.put("layout/activity_day_news_pic_0", R.layout.activity_day_news_pic);
      sKeys.put("layout/activity_han_weather_0", R.layout.activity_han_weather);
      sKeys.put("layout/activity_wangyi_list_music_0", R.layout.activity_wangyi_list_music);
      sKeys.put("layout/activity_wangyi_analy_music_0", R.layout.activity_wangyi_analy_music);
      sKeys.put("layout/activity_wangyi_hot_music_0", R.layout.activity_wangyi_hot_music);
      sKeys.put("layout/activity_quanming_music_0", R.layout.activity_quanming_music);
      // Last entry. A duplicate key put here would replace the earlier value, since HashMap.put
      // overwrites an existing key.
      sKeys.put("layout/activity_play_music_0", R.layout.activity_play_music);
    }
  }
}
