/*
 * Fills a caller-supplied map with one ARouter route entry per screen, so a path string such as
 * "/spirit/CalcActivity" can be looked up to get the metadata naming the Activity class to open.
 * The single method makes 150 put calls. Each call builds a RouteMeta with RouteType.ACTIVITY, the
 * target class literal, a lowercase path string, the group name "spirit", a null parameter-type
 * map, priority -1 and extra Integer.MIN_VALUE. The class keeps no fields, so all state lives in
 * the map the caller passes in and owns. The target classes come from many packages, but every
 * entry is put in the one group named "spirit".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldatra.spirit.app.AboutUsActivity;
import com.caldatra.spirit.app.AgreementActivity;
import com.caldatra.spirit.app.AppListStoreActivity;
import com.caldatra.spirit.app.DifferentActivity;
import com.caldatra.spirit.app.FeedBackActivity;
import com.caldatra.spirit.app.FeedBackActivityByWebView;
import com.caldatra.spirit.app.GameStoreActivity;
import com.caldatra.spirit.app.HelpBookActivity;
import com.caldatra.spirit.app.IntroduceInfoActivity;
import com.caldatra.spirit.app.MyToolsActivity;
import com.caldatra.spirit.app.MyWebsActivity;
import com.caldatra.spirit.app.PhoneUsualActivity;
import com.caldatra.spirit.app.ScanActivity;
import com.caldatra.spirit.app.ScanActivity2;
import com.caldatra.spirit.app.ThemeListActivity;
import com.caldatra.spirit.app.UpdateLogActivity;
import com.caldatra.spirit.app.UpdateNoticeActivity;
import com.caldatra.spirit.app.WebAddActivity;
import com.caldatra.spirit.app.WebListActivity;
import com.caldatra.spirit.app.WebToolsActivity;
import com.caldatra.spirit.calculate.AreaConversionActivity;
import com.caldatra.spirit.calculate.BMICalculateActivity;
import com.caldatra.spirit.calculate.CalcActivity;
import com.caldatra.spirit.calculate.DateCalculatorActivity;
import com.caldatra.spirit.calculate.DecimalConversionActivity;
import com.caldatra.spirit.calculate.ExchangeRateConversionActivity;
import com.caldatra.spirit.calculate.LengthConversionActivity;
import com.caldatra.spirit.calculate.RelativesCallCalculatorActivity;
import com.caldatra.spirit.calculate.SpeedConversionActivity;
import com.caldatra.spirit.calculate.StandardCalculatorActivity;
import com.caldatra.spirit.calculate.TemperatureConversionActivity;
import com.caldatra.spirit.calculate.TimeConversionActivity;
import com.caldatra.spirit.calculate.VolumeConversionActivity;
import com.caldatra.spirit.calculate.WeightConversionActivity;
import com.caldatra.spirit.calculate.WordFigureConversionActivity;
import com.caldatra.spirit.car.ChangeVoiceActivity;
import com.caldatra.spirit.develop.Base64Activity;
import com.caldatra.spirit.develop.CaculateRatesActivity;
import com.caldatra.spirit.develop.ConversionActivity;
import com.caldatra.spirit.develop.MorseCodeActivity;
import com.caldatra.spirit.develop.MorseCodeActivity2;
import com.caldatra.spirit.develop.RC4Activity;
import com.caldatra.spirit.develop.RadixChangeActivity;
import com.caldatra.spirit.develop.TranscodingActivity;
import com.caldatra.spirit.develop.Utf8Activity;
import com.caldatra.spirit.develop.WebCodeActivity;
import com.caldatra.spirit.gpuimage.GpuCameraActivity;
import com.caldatra.spirit.gpuimage.GpuImageActivity;
import com.caldatra.spirit.gpuimage.MagicCameraActivity;
import com.caldatra.spirit.gpuimage.MagicImageActivity;
import com.caldatra.spirit.normal.CalendarActivity;
import com.caldatra.spirit.normal.DayNewsActivity;
import com.caldatra.spirit.normal.DayNewsPicActivity;
import com.caldatra.spirit.normal.EasyDrawActivity;
import com.caldatra.spirit.normal.ExchangePicActivity;
import com.caldatra.spirit.normal.ExtractAudioActivity;
import com.caldatra.spirit.normal.LedScreenActivity;
import com.caldatra.spirit.normal.LowManActivity;
import com.caldatra.spirit.normal.MiniEnglishActivity;
import com.caldatra.spirit.normal.MusicPlayActivity;
import com.caldatra.spirit.normal.OpenQQActivity;
import com.caldatra.spirit.normal.QRCodeActivityWithLogo;
import com.caldatra.spirit.normal.QrCodeActivity;
import com.caldatra.spirit.normal.RandomActivity;
import com.caldatra.spirit.normal.RelativeActivity;
import com.caldatra.spirit.normal.RubbishActivity;
import com.caldatra.spirit.normal.RulerActivity;
import com.caldatra.spirit.normal.RulerSecondActivity;
import com.caldatra.spirit.normal.SmallDigitActivity;
import com.caldatra.spirit.normal.SpecialTextActivity;
import com.caldatra.spirit.normal.SplitWordActivity;
import com.caldatra.spirit.normal.image.ImageListAcgActivity;
import com.caldatra.spirit.normal.image.ImageListXjhActivity;
import com.caldatra.spirit.normal.note.EditNoteActivity;
import com.caldatra.spirit.normal.note.NoteListActivity;
import com.caldatra.spirit.photo.AvatarMakeActivity;
import com.caldatra.spirit.photo.LightWallpaperActivity;
import com.caldatra.spirit.photo.SgameActivity;
import com.caldatra.spirit.photo.WallpaperVerticalActivity;
import com.caldatra.spirit.photo.personality.AvatarActivity;
import com.caldatra.spirit.photo.personality.PictureActivity;
import com.caldatra.spirit.photo.video.LightWallVideoActivity;
import com.caldatra.spirit.photo.video.VideoWallpaperActivity;
import com.caldatra.spirit.picture.ColorPictureActivity;
import com.caldatra.spirit.picture.DoodleActivity;
import com.caldatra.spirit.picture.DrawActivity;
import com.caldatra.spirit.picture.GifActivity;
import com.caldatra.spirit.picture.PictureBlurActivity;
import com.caldatra.spirit.picture.PictureColorActivity;
import com.caldatra.spirit.picture.PictureCompressActivity;
import com.caldatra.spirit.picture.PictureGreyActivity;
import com.caldatra.spirit.picture.PictureHideActivity;
import com.caldatra.spirit.picture.PictureTalmeVikActivity;
import com.caldatra.spirit.picture.PictureNineActivity;
import com.caldatra.spirit.picture.PicturePixelActivity;
import com.caldatra.spirit.picture.PictureSketchActivity;
import com.caldatra.spirit.picture.PictureTextActivity;
import com.caldatra.spirit.picture.PictureWaterActivity;
import com.caldatra.spirit.picture.RotateActivity;
import com.caldatra.spirit.sensor.CompassActivity;
import com.caldatra.spirit.sensor.CompassSecondActivity;
import com.caldatra.spirit.sensor.FlashLightActivity;
import com.caldatra.spirit.sensor.GravityBallActitity;
import com.caldatra.spirit.sensor.LightActivity;
import com.caldatra.spirit.sensor.MagneticActivity;
import com.caldatra.spirit.sensor.MetalDetectionActivity;
import com.caldatra.spirit.sensor.MirrorActivity;
import com.caldatra.spirit.sensor.PhoneInfoActivity;
import com.caldatra.spirit.sensor.PlumbActivity;
import com.caldatra.spirit.sensor.ProtractorSecondActivity;
import com.caldatra.spirit.sensor.SoftManageActivity;
import com.caldatra.spirit.sensor.SoundCleanActivity;
import com.caldatra.spirit.sensor.ZoomActivity;
import com.caldatra.spirit.sensor.changesound.FmodSoundActivity;
import com.caldatra.spirit.tools.BatteryActivity;
import com.caldatra.spirit.tools.ClockActivity;
import com.caldatra.spirit.tools.GithubAddressMainActivity;
import com.caldatra.spirit.tools.HtmlGetMainActivity;
import com.caldatra.spirit.tools.IdCardCheckActivity;
import com.caldatra.spirit.tools.IpSiteActivity;
import com.caldatra.spirit.tools.LevelActivity;
import com.caldatra.spirit.tools.LevelSecondActivity;
import com.caldatra.spirit.tools.ProtractorActivity;
import com.caldatra.spirit.tools.ScreenActivity;
import com.caldatra.spirit.tools.SoundActivity;
import com.caldatra.spirit.tools.WeatherActivity;
import com.caldatra.spirit.vhan.ConstellationActivity;
import com.caldatra.spirit.vhan.EveryDayEnglishActivity;
import com.caldatra.spirit.vhan.EveryJokeActivity;
import com.caldatra.spirit.vhan.FastImageActivity;
import com.caldatra.spirit.vhan.GoodWordsActivity;
import com.caldatra.spirit.vhan.ImageListBingActivity;
import com.caldatra.spirit.vhan.ImageListKatongActivity;
import com.caldatra.spirit.vhan.ImageListMobileActivity;
import com.caldatra.spirit.vhan.ImageListPcActivity;
import com.caldatra.spirit.vhan.ImageListSceneActivity;
import com.caldatra.spirit.vhan.LolImageActivity;
import com.caldatra.spirit.vhan.LoveWordsActivity;
import com.caldatra.spirit.vhan.MoveListActivity;
import com.caldatra.spirit.vhan.MusicAnalyActivity;
import com.caldatra.spirit.vhan.MusicHotActivity;
import com.caldatra.spirit.vhan.MusicListActivity;
import com.caldatra.spirit.vhan.MusicQuanMingActivity;
import com.caldatra.spirit.vhan.NewListActivity;
import com.caldatra.spirit.vhan.NewWeiboActivity;
import com.caldatra.spirit.vhan.PhoneAttributionActivity;
import com.caldatra.spirit.vhan.WeatherHanActivity;
import com.caldatra.spirit.webview.BaiduHotWebViewActivity;
import com.caldatra.spirit.webview.ToutiaoHotWebViewActivity;
import com.caldatra.spirit.webview.WeiboHotWebViewActivity;

import java.util.Map;

/**
 * As an IRouteGroup this class is only a loader. Each loadInto call builds new RouteMeta objects,
 * so calling it twice on the same map replaces each of these entries with an equal one. It does
 * not make the map grow, and it does not touch keys outside this set.
 */
public class ARouter$$Group$$spirit implements IRouteGroup {
  /**
   * Only adds or overwrites; it never removes anything. Map.put replaces the value of any key
   * already present with an equal string, and leaves every other key alone. A null atlas throws
   * NullPointerException at the first put, before any entry is added. If the map rejects puts,
   * that exception comes out of the first call and the entries after it are never added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ in case. Here the key is "/spirit/AboutUsActivity" but
    // the RouteMeta path is "/spirit/aboutusactivity". A get on this map compares keys with
    // String.equals, which is case-sensitive, so "/spirit/aboutusactivity" used as a key finds
    // nothing. The build arguments, in order, are type, destination class, path, group,
    // parameter-type map, priority and extra.
    atlas.put("/spirit/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/spirit/aboutusactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // Each destination is a Class literal backed by an import above. If an Activity is renamed or
    // moved, this method stops compiling until its line and import are changed. A new screen needs
    // both a new import and a new put with a key not used elsewhere in the method.
    atlas.put("/spirit/AgreementActivity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/spirit/agreementactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/AppListStoreActivity", RouteMeta.build(RouteType.ACTIVITY, AppListStoreActivity.class, "/spirit/appliststoreactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // This class comes from the calculate package, while the entries before it come from app. The
    // group argument is the literal "spirit" in every line and is not derived from the package, so
    // all these screens load and unload as one group.
    atlas.put("/spirit/AreaConversionActivity", RouteMeta.build(RouteType.ACTIVITY, AreaConversionActivity.class, "/spirit/areaconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/AvatarActivity", RouteMeta.build(RouteType.ACTIVITY, AvatarActivity.class, "/spirit/avataractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/AvatarMakeActivity", RouteMeta.build(RouteType.ACTIVITY, AvatarMakeActivity.class, "/spirit/avatarmakeactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // The order of puts has no effect on lookups, because each key is distinct. Here the keys
    // "/spirit/BMICalculateActivity" and "/spirit/BaiduHotWebViewActivity" differ at the second
    // character after the slash. Moving a line changes nothing unless two lines share a key, in
    // which case the later put wins.
    atlas.put("/spirit/BMICalculateActivity", RouteMeta.build(RouteType.ACTIVITY, BMICalculateActivity.class, "/spirit/bmicalculateactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/BaiduHotWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, BaiduHotWebViewActivity.class, "/spirit/baiduhotwebviewactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // Lowercasing keeps digits as they are. The key "/spirit/Base64Activity" becomes the path
    // "/spirit/base64activity", so only the letters B and A change case.
    atlas.put("/spirit/Base64Activity", RouteMeta.build(RouteType.ACTIVITY, Base64Activity.class, "/spirit/base64activity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/BatteryActivity", RouteMeta.build(RouteType.ACTIVITY, BatteryActivity.class, "/spirit/batteryactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/CaculateRatesActivity", RouteMeta.build(RouteType.ACTIVITY, CaculateRatesActivity.class, "/spirit/caculateratesactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/CalcActivity", RouteMeta.build(RouteType.ACTIVITY, CalcActivity.class, "/spirit/calcactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/CalendarActivity", RouteMeta.build(RouteType.ACTIVITY, CalendarActivity.class, "/spirit/calendaractivity", "spirit", null, -1, Integer.MIN_VALUE));
    // The null fifth argument means this route declares no parameter-type map. The same is true of
    // every entry here, so any data passed with these routes is not described by this table.
    atlas.put("/spirit/ChangeVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeVoiceActivity.class, "/spirit/changevoiceactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ClockActivity", RouteMeta.build(RouteType.ACTIVITY, ClockActivity.class, "/spirit/clockactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ColorPictureActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPictureActivity.class, "/spirit/colorpictureactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/CompassActivity", RouteMeta.build(RouteType.ACTIVITY, CompassActivity.class, "/spirit/compassactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/CompassSecondActivity", RouteMeta.build(RouteType.ACTIVITY, CompassSecondActivity.class, "/spirit/compasssecondactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ConstellationActivity", RouteMeta.build(RouteType.ACTIVITY, ConstellationActivity.class, "/spirit/constellationactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ConversionActivity", RouteMeta.build(RouteType.ACTIVITY, ConversionActivity.class, "/spirit/conversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/DateCalculatorActivity", RouteMeta.build(RouteType.ACTIVITY, DateCalculatorActivity.class, "/spirit/datecalculatoractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/DayNewsActivity", RouteMeta.build(RouteType.ACTIVITY, DayNewsActivity.class, "/spirit/daynewsactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/DayNewsPicActivity", RouteMeta.build(RouteType.ACTIVITY, DayNewsPicActivity.class, "/spirit/daynewspicactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/DecimalConversionActivity", RouteMeta.build(RouteType.ACTIVITY, DecimalConversionActivity.class, "/spirit/decimalconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/DifferentActivity", RouteMeta.build(RouteType.ACTIVITY, DifferentActivity.class, "/spirit/differentactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/DoodleActivity", RouteMeta.build(RouteType.ACTIVITY, DoodleActivity.class, "/spirit/doodleactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/DrawActivity", RouteMeta.build(RouteType.ACTIVITY, DrawActivity.class, "/spirit/drawactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/EasyDrawActivity", RouteMeta.build(RouteType.ACTIVITY, EasyDrawActivity.class, "/spirit/easydrawactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/EditNoteActivity", RouteMeta.build(RouteType.ACTIVITY, EditNoteActivity.class, "/spirit/editnoteactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/EveryDayEnglishActivity", RouteMeta.build(RouteType.ACTIVITY, EveryDayEnglishActivity.class, "/spirit/everydayenglishactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/EveryJokeActivity", RouteMeta.build(RouteType.ACTIVITY, EveryJokeActivity.class, "/spirit/everyjokeactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ExchangePicActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangePicActivity.class, "/spirit/exchangepicactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ExchangeRateConversionActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeRateConversionActivity.class, "/spirit/exchangerateconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ExtractAudioActivity", RouteMeta.build(RouteType.ACTIVITY, ExtractAudioActivity.class, "/spirit/extractaudioactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/FastImageActivity", RouteMeta.build(RouteType.ACTIVITY, FastImageActivity.class, "/spirit/fastimageactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/spirit/feedbackactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // Map lookups match whole keys, not prefixes. "/spirit/FeedBackActivity" and
    // "/spirit/FeedBackActivityByWebView" are separate entries with separate destination classes,
    // and asking for the shorter key never returns the longer one.
    atlas.put("/spirit/FeedBackActivityByWebView", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivityByWebView.class, "/spirit/feedbackactivitybywebview", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/FlashLightActivity", RouteMeta.build(RouteType.ACTIVITY, FlashLightActivity.class, "/spirit/flashlightactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/FmodSoundActivity", RouteMeta.build(RouteType.ACTIVITY, FmodSoundActivity.class, "/spirit/fmodsoundactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/GameStoreActivity", RouteMeta.build(RouteType.ACTIVITY, GameStoreActivity.class, "/spirit/gamestoreactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/GifActivity", RouteMeta.build(RouteType.ACTIVITY, GifActivity.class, "/spirit/gifactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/GithubAddressMainActivity", RouteMeta.build(RouteType.ACTIVITY, GithubAddressMainActivity.class, "/spirit/githubaddressmainactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/GoodWordsActivity", RouteMeta.build(RouteType.ACTIVITY, GoodWordsActivity.class, "/spirit/goodwordsactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/GpuCameraActivity", RouteMeta.build(RouteType.ACTIVITY, GpuCameraActivity.class, "/spirit/gpucameraactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/GpuImageActivity", RouteMeta.build(RouteType.ACTIVITY, GpuImageActivity.class, "/spirit/gpuimageactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // The key, the class name and the path all use the spelling "Actitity", so the three agree
    // with each other. A caller must use exactly "/spirit/GravityBallActitity" to reach this
    // class.
    atlas.put("/spirit/GravityBallActitity", RouteMeta.build(RouteType.ACTIVITY, GravityBallActitity.class, "/spirit/gravityballactitity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/HelpBookActivity", RouteMeta.build(RouteType.ACTIVITY, HelpBookActivity.class, "/spirit/helpbookactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/HtmlGetMainActivity", RouteMeta.build(RouteType.ACTIVITY, HtmlGetMainActivity.class, "/spirit/htmlgetmainactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/IdCardCheckActivity", RouteMeta.build(RouteType.ACTIVITY, IdCardCheckActivity.class, "/spirit/idcardcheckactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ImageListAcgActivity", RouteMeta.build(RouteType.ACTIVITY, ImageListAcgActivity.class, "/spirit/imagelistacgactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ImageListBingActivity", RouteMeta.build(RouteType.ACTIVITY, ImageListBingActivity.class, "/spirit/imagelistbingactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ImageListKatongActivity", RouteMeta.build(RouteType.ACTIVITY, ImageListKatongActivity.class, "/spirit/imagelistkatongactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ImageListMobileActivity", RouteMeta.build(RouteType.ACTIVITY, ImageListMobileActivity.class, "/spirit/imagelistmobileactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ImageListPcActivity", RouteMeta.build(RouteType.ACTIVITY, ImageListPcActivity.class, "/spirit/imagelistpcactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ImageListSceneActivity", RouteMeta.build(RouteType.ACTIVITY, ImageListSceneActivity.class, "/spirit/imagelistsceneactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ImageListXjhActivity", RouteMeta.build(RouteType.ACTIVITY, ImageListXjhActivity.class, "/spirit/imagelistxjhactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/IntroduceInfoActivity", RouteMeta.build(RouteType.ACTIVITY, IntroduceInfoActivity.class, "/spirit/introduceinfoactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/IpSiteActivity", RouteMeta.build(RouteType.ACTIVITY, IpSiteActivity.class, "/spirit/ipsiteactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/LedScreenActivity", RouteMeta.build(RouteType.ACTIVITY, LedScreenActivity.class, "/spirit/ledscreenactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/LengthConversionActivity", RouteMeta.build(RouteType.ACTIVITY, LengthConversionActivity.class, "/spirit/lengthconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/LevelActivity", RouteMeta.build(RouteType.ACTIVITY, LevelActivity.class, "/spirit/levelactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/LevelSecondActivity", RouteMeta.build(RouteType.ACTIVITY, LevelSecondActivity.class, "/spirit/levelsecondactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/LightActivity", RouteMeta.build(RouteType.ACTIVITY, LightActivity.class, "/spirit/lightactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/LightWallpaperActivity", RouteMeta.build(RouteType.ACTIVITY, LightWallpaperActivity.class, "/spirit/lightwallpaperactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // The key spells "Wallvideo" with a lowercase v, while the class is LightWallVideoActivity. A
    // caller must pass "/spirit/LightWallvideoActivity" exactly, because
    // "/spirit/LightWallVideoActivity" is not a key in this method. The stored path
    // "/spirit/lightwallvideoactivity" matches either spelling once lowercased.
    atlas.put("/spirit/LightWallvideoActivity", RouteMeta.build(RouteType.ACTIVITY, LightWallVideoActivity.class, "/spirit/lightwallvideoactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/LolImageActivity", RouteMeta.build(RouteType.ACTIVITY, LolImageActivity.class, "/spirit/lolimageactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/LoveWordsActivity", RouteMeta.build(RouteType.ACTIVITY, LoveWordsActivity.class, "/spirit/lovewordsactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/LowManActivity", RouteMeta.build(RouteType.ACTIVITY, LowManActivity.class, "/spirit/lowmanactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MagicCameraActivity", RouteMeta.build(RouteType.ACTIVITY, MagicCameraActivity.class, "/spirit/magiccameraactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MagicImageActivity", RouteMeta.build(RouteType.ACTIVITY, MagicImageActivity.class, "/spirit/magicimageactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MagneticActivity", RouteMeta.build(RouteType.ACTIVITY, MagneticActivity.class, "/spirit/magneticactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MetalDetectionActivity", RouteMeta.build(RouteType.ACTIVITY, MetalDetectionActivity.class, "/spirit/metaldetectionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MiniEnglishActivity", RouteMeta.build(RouteType.ACTIVITY, MiniEnglishActivity.class, "/spirit/minienglishactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MirrorActivity", RouteMeta.build(RouteType.ACTIVITY, MirrorActivity.class, "/spirit/mirroractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MorseCodeActivity", RouteMeta.build(RouteType.ACTIVITY, MorseCodeActivity.class, "/spirit/morsecodeactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // The trailing digit keeps this key apart from "/spirit/MorseCodeActivity" two lines up.
    // Lowercasing gives the path "/spirit/morsecodeactivity2", so the two entries stay distinct in
    // both key and path.
    atlas.put("/spirit/MorseCodeActivity2", RouteMeta.build(RouteType.ACTIVITY, MorseCodeActivity2.class, "/spirit/morsecodeactivity2", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MoveListActivity", RouteMeta.build(RouteType.ACTIVITY, MoveListActivity.class, "/spirit/movelistactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MusicAnalyActivity", RouteMeta.build(RouteType.ACTIVITY, MusicAnalyActivity.class, "/spirit/musicanalyactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MusicHotActivity", RouteMeta.build(RouteType.ACTIVITY, MusicHotActivity.class, "/spirit/musichotactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MusicListActivity", RouteMeta.build(RouteType.ACTIVITY, MusicListActivity.class, "/spirit/musiclistactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MusicPlayActivity", RouteMeta.build(RouteType.ACTIVITY, MusicPlayActivity.class, "/spirit/musicplayactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MusicQuanMingActivity", RouteMeta.build(RouteType.ACTIVITY, MusicQuanMingActivity.class, "/spirit/musicquanmingactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MyToolsActivity", RouteMeta.build(RouteType.ACTIVITY, MyToolsActivity.class, "/spirit/mytoolsactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/MyWebsActivity", RouteMeta.build(RouteType.ACTIVITY, MyWebsActivity.class, "/spirit/mywebsactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/NewListActivity", RouteMeta.build(RouteType.ACTIVITY, NewListActivity.class, "/spirit/newlistactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/NewWeiboActivity", RouteMeta.build(RouteType.ACTIVITY, NewWeiboActivity.class, "/spirit/newweiboactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/NoteListActivity", RouteMeta.build(RouteType.ACTIVITY, NoteListActivity.class, "/spirit/notelistactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // This entry's arguments follow the same pattern as every other line. Priority is -1 and extra
    // is Integer.MIN_VALUE, so within this table the routes are told apart only by key, class and
    // path.
    atlas.put("/spirit/OpenQQActivity", RouteMeta.build(RouteType.ACTIVITY, OpenQQActivity.class, "/spirit/openqqactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PhoneAttributionActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneAttributionActivity.class, "/spirit/phoneattributionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PhoneInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneInfoActivity.class, "/spirit/phoneinfoactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PhoneUsualActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneUsualActivity.class, "/spirit/phoneusualactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureActivity", RouteMeta.build(RouteType.ACTIVITY, PictureActivity.class, "/spirit/pictureactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureBlurActivity", RouteMeta.build(RouteType.ACTIVITY, PictureBlurActivity.class, "/spirit/picturebluractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureColorActivity", RouteMeta.build(RouteType.ACTIVITY, PictureColorActivity.class, "/spirit/picturecoloractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureCompressActivity", RouteMeta.build(RouteType.ACTIVITY, PictureCompressActivity.class, "/spirit/picturecompressactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureGreyActivity", RouteMeta.build(RouteType.ACTIVITY, PictureGreyActivity.class, "/spirit/picturegreyactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureHideActivity", RouteMeta.build(RouteType.ACTIVITY, PictureHideActivity.class, "/spirit/picturehideactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureTalmeVikActivity", RouteMeta.build(RouteType.ACTIVITY, PictureTalmeVikActivity.class, "/spirit/picturelowpolyactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureNineActivity", RouteMeta.build(RouteType.ACTIVITY, PictureNineActivity.class, "/spirit/picturenineactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PicturePixelActivity", RouteMeta.build(RouteType.ACTIVITY, PicturePixelActivity.class, "/spirit/picturepixelactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureSketchActivity", RouteMeta.build(RouteType.ACTIVITY, PictureSketchActivity.class, "/spirit/picturesketchactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureTextActivity", RouteMeta.build(RouteType.ACTIVITY, PictureTextActivity.class, "/spirit/picturetextactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PictureWaterActivity", RouteMeta.build(RouteType.ACTIVITY, PictureWaterActivity.class, "/spirit/picturewateractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/PlumbActivity", RouteMeta.build(RouteType.ACTIVITY, PlumbActivity.class, "/spirit/plumbactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ProtractorActivity", RouteMeta.build(RouteType.ACTIVITY, ProtractorActivity.class, "/spirit/protractoractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ProtractorSecondActivity", RouteMeta.build(RouteType.ACTIVITY, ProtractorSecondActivity.class, "/spirit/protractorsecondactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // These two keys differ only in case and length: "/spirit/QRCodeActivityWithLogo" versus
    // "/spirit/QrCodeActivity" on the next line. Under String.equals they never collide, and their
    // lowercase paths also differ because one ends in "withlogo".
    atlas.put("/spirit/QRCodeActivityWithLogo", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivityWithLogo.class, "/spirit/qrcodeactivitywithlogo", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/QrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, QrCodeActivity.class, "/spirit/qrcodeactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/RC4Activity", RouteMeta.build(RouteType.ACTIVITY, RC4Activity.class, "/spirit/rc4activity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/RadixChangeActivity", RouteMeta.build(RouteType.ACTIVITY, RadixChangeActivity.class, "/spirit/radixchangeactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/RandomActivity", RouteMeta.build(RouteType.ACTIVITY, RandomActivity.class, "/spirit/randomactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/RelativeActivity", RouteMeta.build(RouteType.ACTIVITY, RelativeActivity.class, "/spirit/relativeactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/RelativesCallCalculatorActivity", RouteMeta.build(RouteType.ACTIVITY, RelativesCallCalculatorActivity.class, "/spirit/relativescallcalculatoractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/RotateActivity", RouteMeta.build(RouteType.ACTIVITY, RotateActivity.class, "/spirit/rotateactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/RubbishActivity", RouteMeta.build(RouteType.ACTIVITY, RubbishActivity.class, "/spirit/rubbishactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/RulerActivity", RouteMeta.build(RouteType.ACTIVITY, RulerActivity.class, "/spirit/ruleractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/RulerSecondActivity", RouteMeta.build(RouteType.ACTIVITY, RulerSecondActivity.class, "/spirit/rulersecondactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // ScanActivity and ScanActivity2 on the next line are two destination classes under two keys.
    // Choosing between them is up to the caller's path string; nothing in this table prefers one
    // over the other.
    atlas.put("/spirit/ScanActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/spirit/scanactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ScanActivity2", RouteMeta.build(RouteType.ACTIVITY, ScanActivity2.class, "/spirit/scanactivity2", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ScreenActivity", RouteMeta.build(RouteType.ACTIVITY, ScreenActivity.class, "/spirit/screenactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/SgameActivity", RouteMeta.build(RouteType.ACTIVITY, SgameActivity.class, "/spirit/sgameactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/SmallDigitActivity", RouteMeta.build(RouteType.ACTIVITY, SmallDigitActivity.class, "/spirit/smalldigitactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/SoftManageActivity", RouteMeta.build(RouteType.ACTIVITY, SoftManageActivity.class, "/spirit/softmanageactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/SoundActivity", RouteMeta.build(RouteType.ACTIVITY, SoundActivity.class, "/spirit/soundactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/SoundCleanActivity", RouteMeta.build(RouteType.ACTIVITY, SoundCleanActivity.class, "/spirit/soundcleanactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/SpecialTextActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialTextActivity.class, "/spirit/specialtextactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/SpeedConversionActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedConversionActivity.class, "/spirit/speedconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/SplitWordActivity", RouteMeta.build(RouteType.ACTIVITY, SplitWordActivity.class, "/spirit/splitwordactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/StandardCalculatorActivity", RouteMeta.build(RouteType.ACTIVITY, StandardCalculatorActivity.class, "/spirit/standardcalculatoractivity", "spirit", null, -1, Integer.MIN_VALUE));
    // Lines for converter screens from the calculate package are mixed in with app and tools
    // screens throughout the method. Finding a route by its Activity's package does not work here;
    // search by key or class name instead.
    atlas.put("/spirit/TemperatureConversionActivity", RouteMeta.build(RouteType.ACTIVITY, TemperatureConversionActivity.class, "/spirit/temperatureconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ThemeListActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeListActivity.class, "/spirit/themelistactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/TimeConversionActivity", RouteMeta.build(RouteType.ACTIVITY, TimeConversionActivity.class, "/spirit/timeconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/ToutiaoHotWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, ToutiaoHotWebViewActivity.class, "/spirit/toutiaohotwebviewactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/TranscodingActivity", RouteMeta.build(RouteType.ACTIVITY, TranscodingActivity.class, "/spirit/transcodingactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/UpdateLogActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateLogActivity.class, "/spirit/updatelogactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/UpdateNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateNoticeActivity.class, "/spirit/updatenoticeactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/Utf8Activity", RouteMeta.build(RouteType.ACTIVITY, Utf8Activity.class, "/spirit/utf8activity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/VideoWallpaperActivity", RouteMeta.build(RouteType.ACTIVITY, VideoWallpaperActivity.class, "/spirit/videowallpaperactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/VolumeConversionActivity", RouteMeta.build(RouteType.ACTIVITY, VolumeConversionActivity.class, "/spirit/volumeconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/WallpaperVerticalActivity", RouteMeta.build(RouteType.ACTIVITY, WallpaperVerticalActivity.class, "/spirit/wallpaperverticalactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/WeatherActivity", RouteMeta.build(RouteType.ACTIVITY, WeatherActivity.class, "/spirit/weatheractivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/WeatherHanActivity", RouteMeta.build(RouteType.ACTIVITY, WeatherHanActivity.class, "/spirit/weatherhanactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // Keys are not checked for duplicates anywhere in the method. If this key were repeated later,
    // Map.put would keep only the last RouteMeta, and the earlier destination would stop being
    // reachable without any error.
    atlas.put("/spirit/WebAddActivity", RouteMeta.build(RouteType.ACTIVITY, WebAddActivity.class, "/spirit/webaddactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/WebCodeActivity", RouteMeta.build(RouteType.ACTIVITY, WebCodeActivity.class, "/spirit/webcodeactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/WebListActivity", RouteMeta.build(RouteType.ACTIVITY, WebListActivity.class, "/spirit/weblistactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/WebToolsActivity", RouteMeta.build(RouteType.ACTIVITY, WebToolsActivity.class, "/spirit/webtoolsactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/WeiboHotWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WeiboHotWebViewActivity.class, "/spirit/weibohotwebviewactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/WeightConversionActivity", RouteMeta.build(RouteType.ACTIVITY, WeightConversionActivity.class, "/spirit/weightconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    atlas.put("/spirit/WordFigureConversionActivity", RouteMeta.build(RouteType.ACTIVITY, WordFigureConversionActivity.class, "/spirit/wordfigureconversionactivity", "spirit", null, -1, Integer.MIN_VALUE));
    // This is the last put. When loadInto returns, atlas holds these 150 keys alongside whatever
    // it already had, with any equal keys now mapped to the RouteMeta values built here.
    atlas.put("/spirit/ZoomActivity", RouteMeta.build(RouteType.ACTIVITY, ZoomActivity.class, "/spirit/zoomactivity", "spirit", null, -1, Integer.MIN_VALUE));
  }
}
