/*
 * Fills the tool catalogues held by the SensorUtils singleton with fixed SensorEntity records, one
 * block of adds per list. The only method fetches each list from SensorUtils.getInstance() and
 * appends to it, so any code that reads those lists sees these entries only after setList has run.
 * Every record passes the same icon resource and the same value in the sixth position. Records
 * differ in number, label, path string, flags and, for page-based entries, a trailing page
 * address. No list is cleared first, so each further call appends the whole set again.
 */
package com.caldatra.assistant.utils

import com.caldatra.R
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils

/**
 * Holds no state of its own. The companion object only exposes setList, which writes into lists
 * that SensorUtils owns.
 */
class ToolUtils {
    companion object {
        @JvmStatic
        fun setList() {

            // Each block takes its list from getInstance() and adds straight to whatever list the
            // getter returns. This first block holds the device and sensor tools: the first nine
            // entries pass 1 in the fifth position, and the rest pass 0.
            val arrayList1 = SensorUtils.getInstance().arrayList1
            // Arguments by position are a number, the icon resource, the display label, a path
            // string, two integer flags, a string code, two more integers and a page address. The
            // page address is empty for every entry whose path starts with /spirit.
            arrayList1.add(SensorEntity(1, R.mipmap.trans, "指南针(黑)", "/spirit/CompassActivity", 1, 1, "0", 0, 0, ""))
            arrayList1.add(SensorEntity(2, R.mipmap.trans, "光线传感器", "/spirit/LightActivity", 1, 1, "0", 0, 0, ""))
            arrayList1.add(SensorEntity(3, R.mipmap.trans, "分贝仪", "/spirit/SoundActivity", 1, 1, "4", 0, 0, ""))
            arrayList1.add(SensorEntity(4, R.mipmap.trans, "重力传感器", "/spirit/GravityBallActitity", 1, 1, "0", 0, 0, ""))
            arrayList1.add(SensorEntity(5, R.mipmap.trans, "磁力传感器", "/spirit/MagneticActivity", 1, 1, "0", 0, 0, ""))
            arrayList1.add(SensorEntity(6, R.mipmap.trans, "方向传感器", "/spirit/LevelActivity", 1, 1, "0", 0, 0, ""))
            arrayList1.add(SensorEntity(7, R.mipmap.trans, "指南针(白)", "/spirit/CompassSecondActivity", 1, 1, "0", 0, 0, ""))
            arrayList1.add(SensorEntity(8, R.mipmap.trans, "水平仪", "/spirit/LevelSecondActivity", 1, 1, "0", 0, 0, ""))
            arrayList1.add(SensorEntity(9, R.mipmap.trans, "金属探测器", "/spirit/MetalDetectionActivity", 1, 1, "0", 0, 0, ""))
            // The numbers are not in order: 14 is added before 10, so the order of the add calls,
            // not this number, decides where an entry sits in the list.
            arrayList1.add(SensorEntity(14, R.mipmap.trans, "屏幕检测", "/spirit/ScreenActivity", 0, 1, "0", 0, 0, ""))
            arrayList1.add(SensorEntity(10, R.mipmap.trans, "电池", "/spirit/BatteryActivity", 0, 1, "0", 0, 0, ""))
            arrayList1.add(SensorEntity(11, R.mipmap.trans, "铅锤", "/spirit/PlumbActivity", 0, 1, "3", 0, 0, ""))
            arrayList1.add(SensorEntity(12, R.mipmap.trans, "量角器", "/spirit/ProtractorActivity", 0, 1, "3", 0, 0, ""))
            arrayList1.add(SensorEntity(13, R.mipmap.trans, "量角器", "/spirit/ProtractorSecondActivity", 0, 1, "3", 0, 0, ""))
            arrayList1.add(SensorEntity(15, R.mipmap.trans, "镜子", "/spirit/MirrorActivity", 0, 1, "3", 0, 0, ""))
            arrayList1.add(SensorEntity(16, R.mipmap.trans, "放大镜", "/spirit/ZoomActivity", 0, 1, "3", 0, 0, ""))
            arrayList1.add(SensorEntity(17, R.mipmap.trans, "声波除尘", "/spirit/SoundCleanActivity", 0, 1, "0", 0, 0, ""))
            // Second list: flashlight, ruler, QR, clock and lookup tools. Its numbers are not
            // unique, because 21 is used by both the Baidu hot-search entry and the car-volume
            // entry, so the first argument alone can't pick out one entry here.
            val arrayList2 = SensorUtils.getInstance().arrayList2
            arrayList2.add(SensorEntity(2, R.mipmap.trans, "手电筒", "/spirit/FlashLightActivity", 0, 1, "0", 0, 0, ""))
            arrayList2.add(SensorEntity(1, R.mipmap.trans, "直尺", "/spirit/RulerActivity", 0, 1, "0", 0, 0, ""))
            arrayList2.add(SensorEntity(4, R.mipmap.trans, "直尺测量", "/spirit/RulerSecondActivity", 0, 1, "0", 0, 0, ""))
            arrayList2.add(SensorEntity(6, R.mipmap.trans, "LED字幕", "/spirit/LedScreenActivity", 0, 1, "0", 0, 0, ""))
            arrayList2.add(SensorEntity(7, R.mipmap.trans, "二维码(logo)", "/spirit/QRCodeActivityWithLogo", 0, 1, "0", 0, 0, ""))
            arrayList2.add(SensorEntity(8, R.mipmap.trans, "二维码", "/spirit/QrCodeActivity", 0, 1, "0", 0, 0, ""))
            arrayList2.add(SensorEntity(9, R.mipmap.trans, "时间屏保", "/spirit/ClockActivity", 0, 1, "0", 0, 0, ""))
            arrayList2.add(SensorEntity(15, R.mipmap.trans, "身份证查询", "/spirit/IdCardCheckActivity", 0, 1, "0", 0, 0, ""))
            // From here on, several entries pass "1" as the string code and 1 in the eighth
            // position. The car-volume entry further down pairs "1" with 0, so the two values do
            // not always go together.
            arrayList2.add(SensorEntity(17, R.mipmap.trans, "IP查询位置", "/spirit/IpSiteActivity", 0, 1, "1", 1, 0, ""))
            arrayList2.add(SensorEntity(18, R.mipmap.trans, "万年历", "/spirit/CalendarActivity", 0, 1, "0", 0, 0, ""))
            arrayList2.add(SensorEntity(19, R.mipmap.trans, "每日早报", "/spirit/DayNewsActivity", 0, 1, "1", 1, 0, ""))
            arrayList2.add(SensorEntity(21, R.mipmap.trans, "百度热搜", "/spirit/BaiduHotWebViewActivity", 0, 1, "1", 1, 0, ""))
            arrayList2.add(SensorEntity(22, R.mipmap.trans, "微博热搜", "/spirit/WeiboHotWebViewActivity", 0, 1, "1", 1, 0, ""))
            arrayList2.add(SensorEntity(23, R.mipmap.trans, "头条热榜", "/spirit/ToutiaoHotWebViewActivity", 0, 1, "1", 1, 0, ""))
            arrayList2.add(SensorEntity(20, R.mipmap.trans, "垃圾分类查询", "/spirit/RubbishActivity", 0, 1, "1", 1, 0, ""))
            arrayList2.add(SensorEntity(21, R.mipmap.trans, "车载音量调节", "/spirit/ChangeVoiceActivity", 0, 1, "1", 0, 0, ""))
            // Third list: image and media tools. Here the code string can hold several values
            // separated by commas, as in "1,2". A reader looking for one code has to split on the
            // comma, since "1,2" never equals "1" or "2" as a whole string.
            val arrayList3 = SensorUtils.getInstance().arrayList3
            arrayList3.add(SensorEntity(1, R.mipmap.trans, "壁纸大全", "/spirit/LightWallpaperActivity", 0, 1, "1,2", 1, 0, ""))
            arrayList3.add(SensorEntity(2, R.mipmap.trans, "头像大全", "/spirit/AvatarActivity", 0, 1, "1,2", 1, 0, ""))
            // This entry repeats number 1 from the wallpaper entry two lines up, and the two
            // entries that follow both use 34, so in this list too the number does not single out
            // an entry.
            arrayList3.add(SensorEntity(1, R.mipmap.trans, "美图大全", "/spirit/PictureActivity", 0, 1, "1,2", 1, 0, ""))
            arrayList3.add(SensorEntity(34, R.mipmap.trans, "热门壁纸", "/spirit/WallpaperVerticalActivity", 0, 1, "1,2", 1, 0, ""))
            // From the GIF entry to the end of this list, the code is "2" alone and the eighth
            // argument is 0.
            arrayList3.add(SensorEntity(34, R.mipmap.trans, "Gif分解", "/spirit/GifActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(4, R.mipmap.trans, "图片水印", "/spirit/PictureWaterActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(5, R.mipmap.trans, "图片取色", "/spirit/PictureColorActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(6, R.mipmap.trans, "九宫格切图", "/spirit/PictureNineActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(7, R.mipmap.trans, "纯色图制作", "/spirit/ColorPictureActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(8, R.mipmap.trans, "图片像素化", "/spirit/PicturePixelActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(9, R.mipmap.trans, "图片压缩", "/spirit/PictureCompressActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(10, R.mipmap.trans, "图片转黑白", "/spirit/PictureGreyActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(11, R.mipmap.trans, "毛玻璃图生成", "/spirit/PictureBlurActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(12, R.mipmap.trans, "图片转素描", "/spirit/PictureSketchActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(13, R.mipmap.trans, "图片文字化", "/spirit/PictureTextActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(14, R.mipmap.trans, "隐藏图制作", "/spirit/PictureHideActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(15, R.mipmap.trans, "LowPoly图片", "/spirit/PictureTalmeVikActivity", 0, 1, "2", 0, 0, ""))
            arrayList3.add(SensorEntity(22, R.mipmap.trans, "视频提取音频", "/spirit/ExtractAudioActivity", 0, 1, "2", 0, 0, ""))
            // Fourth list: encoding, radix, web-page and calculator tools. The numbers run out of
            // order at the end (11, 23, 10, 3). The value 3 is used twice, and 4, 12 and 13 are
            // absent, so the number is neither a position nor a gap-free range.
            val arrayList4 = SensorUtils.getInstance().arrayList4
            arrayList4.add(SensorEntity(1, R.mipmap.trans, "编码/解码", "/spirit/TranscodingActivity", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(2, R.mipmap.trans, "摩斯码", "/spirit/MorseCodeActivity", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(3, R.mipmap.trans, "摩斯电码", "/spirit/MorseCodeActivity2", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(5, R.mipmap.trans, "Base64加密码", "/spirit/Base64Activity", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(6, R.mipmap.trans, "Rc4加解密", "/spirit/RC4Activity", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(7, R.mipmap.trans, "进制转换", "/spirit/RadixChangeActivity", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(8, R.mipmap.trans, "进制转换2", "/spirit/ConversionActivity", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(9, R.mipmap.trans, "UTF-8转码", "/spirit/Utf8Activity", 0, 1, "0", 0, 0, ""))
            // These three web entries are the only ones in this list with code "1" and 1 in the
            // eighth position; every other entry here passes "0" and 0.
            arrayList4.add(SensorEntity(14, R.mipmap.trans, "Github地址解析", "/spirit/GithubAddressMainActivity", 0, 1, "1", 1, 0, ""))
            arrayList4.add(SensorEntity(15, R.mipmap.trans, "网页源码获取", "/spirit/HtmlGetMainActivity", 0, 1, "1", 1, 0, ""))
            arrayList4.add(SensorEntity(16, R.mipmap.trans, "网页获源", "/spirit/WebCodeActivity", 0, 1, "1", 1, 0, ""))
            arrayList4.add(SensorEntity(11, R.mipmap.trans, "房贷计算器", "/spirit/CaculateRatesActivity", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(23, R.mipmap.trans, "亲戚称呼查询", "/spirit/RelativeActivity", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(10, R.mipmap.trans, "日期计算器", "/spirit/DateCalculatorActivity", 0, 1, "0", 0, 0, ""))
            arrayList4.add(SensorEntity(3, R.mipmap.trans, "计算器", "/spirit/CalcActivity", 0, 1, "0", 0, 0, ""))
            // Fifth list: unit and value converters. Unlike the earlier lists, most entries here
            // pass an empty code string, so a reader that parses or splits the code must handle ""
            // as well as values such as "0" or "1,2".
            val arrayList5 = SensorUtils.getInstance().arrayList5
            arrayList5.add(SensorEntity(1, R.mipmap.trans, "简易计算器", "/spirit/StandardCalculatorActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(2, R.mipmap.trans, "长度转换工具", "/spirit/LengthConversionActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(3, R.mipmap.trans, "面积转换工具", "/spirit/AreaConversionActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(4, R.mipmap.trans, "体积转换工具", "/spirit/VolumeConversionActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(5, R.mipmap.trans, "速度转换工具", "/spirit/SpeedConversionActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(6, R.mipmap.trans, "时间转换工具", "/spirit/TimeConversionActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(7, R.mipmap.trans, "重量转换工具", "/spirit/WeightConversionActivity", 0, 1, "", 0, 0, ""))
            // The exchange-rate entry is the only one in this list with a non-empty code, "1", and
            // it also passes 1 in the eighth position.
            arrayList5.add(SensorEntity(8, R.mipmap.trans, "汇率转换工具", "/spirit/ExchangeRateConversionActivity", 0, 1, "1", 1, 0, ""))
            arrayList5.add(SensorEntity(9, R.mipmap.trans, "温度转换工具", "/spirit/TemperatureConversionActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(10, R.mipmap.trans, "进制转换工具", "/spirit/DecimalConversionActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(11, R.mipmap.trans, "亲戚称呼转换", "/spirit/RelativesCallCalculatorActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(12, R.mipmap.trans, "大写金额转换", "/spirit/WordFigureConversionActivity", 0, 1, "", 0, 0, ""))
            arrayList5.add(SensorEntity(13, R.mipmap.trans, "BMI计算器", "/spirit/BMICalculateActivity", 0, 1, "", 0, 0, ""))
            // Wiki list: most entries open the same path, /base/WikiWebViewActivity, and differ
            // only in number, label and trailing page address. That address is a relative file
            // path, not a full URL like the theme entries further down. These page entries pass 1
            // in the ninth position.
            val wikiArrayList = SensorUtils.getInstance().wikiArrayList
            wikiArrayList.add(SensorEntity(1, R.mipmap.trans, "节日倒数日", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "daoshuri/index.html"))
            wikiArrayList.add(SensorEntity(2, R.mipmap.trans, "二十四节气", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "ershisijieqi/index.html"))
            wikiArrayList.add(SensorEntity(3, R.mipmap.trans, "法定节假日", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "fadingjiejiari/index.html"))
            wikiArrayList.add(SensorEntity(4, R.mipmap.trans, "交通标识", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "jiaotongbiaozhi/index.html"))
            wikiArrayList.add(SensorEntity(5, R.mipmap.trans, "结婚纪念日", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "jiehunjinianri/index.html"))
            wikiArrayList.add(SensorEntity(6, R.mipmap.trans, "历史朝代", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "lishichaodai/index.html"))
            wikiArrayList.add(SensorEntity(7, R.mipmap.trans, "汽车标识大全", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "qichebiaozhidaquan/index.html"))
            wikiArrayList.add(SensorEntity(8, R.mipmap.trans, "世界各国首都", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "shijiegeguoshoudu/index.html"))
            // The two eyesight entries share a folder and differ only in file name, indexl.html
            // versus index.html, so the page address alone tells them apart.
            wikiArrayList.add(SensorEntity(9, R.mipmap.trans, "视力检测(左)", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "shilijiance/indexl.html"))
            wikiArrayList.add(SensorEntity(10, R.mipmap.trans, "视力检测(右)", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "shilijiance/index.html"))
            // This entry reuses number 8 from the world-capitals entry above, so numbers repeat in
            // this list as well.
            wikiArrayList.add(SensorEntity(8, R.mipmap.trans, "调色板", "/base/WikiWebViewActivity", 1, 1, "", 0, 1, "tiaoseban/index.html"))
            // The phone-number entry does not follow the pattern of this list: it points at a
            // /spirit path and passes 0 in the fifth and ninth positions with an empty page
            // address, the same form the entries in the numbered lists use.
            wikiArrayList.add(SensorEntity(19, R.mipmap.trans, "常用号码查询", "/spirit/PhoneUsualActivity", 0, 1, "", 0, 0, ""))
            // The periodic-table entry is a page entry again, with 1 in the ninth position, but
            // unlike the other page entries in this list it passes 0 in the fifth position.
            wikiArrayList.add(SensorEntity(28, R.mipmap.trans, "元素周期表", "/base/WikiWebViewActivity", 0, 1, "", 0, 1, "chemistry/index.html"))
            // Other list: every entry is a page entry that passes 2 in the ninth position, where
            // the wiki list uses 1. Every entry here also passes 1 in the fifth position.
            val otherArrayList = SensorUtils.getInstance().otherArrayList
            otherArrayList.add(SensorEntity(1, R.mipmap.trans, "电吉他", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "dianjita/index.html"))
            otherArrayList.add(SensorEntity(2, R.mipmap.trans, "鼓子架", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "jiazigu/index.html"))
            otherArrayList.add(SensorEntity(3, R.mipmap.trans, "电子木鱼", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "dianzimuyu/index.html"))
            otherArrayList.add(SensorEntity(4, R.mipmap.trans, "符号大全", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "fuhaodaquan/index.html"))
            otherArrayList.add(SensorEntity(6, R.mipmap.trans, "鬼畜符号", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "guichuzifushengcheng/index.html"))
            otherArrayList.add(SensorEntity(7, R.mipmap.trans, "函数绘制", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "hanshuhuitu/index.html"))
            otherArrayList.add(SensorEntity(9, R.mipmap.trans, "logo生成", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "logoshengcheng/index.html"))
            otherArrayList.add(SensorEntity(10, R.mipmap.trans, "色彩敏感测试", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "secaiminganduceshi/index.html"))
            otherArrayList.add(SensorEntity(11, R.mipmap.trans, "随机密码生成", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "suijimimashengchengqi/index.html"))
            otherArrayList.add(SensorEntity(12, R.mipmap.trans, "文本差异对比", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "wenbenchayibijiao/index.html"))
            otherArrayList.add(SensorEntity(13, R.mipmap.trans, "字数统计", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "zishutongji/index.html"))
            otherArrayList.add(SensorEntity(14, R.mipmap.trans, "繁体翻译", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "translate/transfan.html"))
            otherArrayList.add(SensorEntity(15, R.mipmap.trans, "今天吃啥", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "jintianchishenme/index.html"))
            otherArrayList.add(SensorEntity(18, R.mipmap.trans, "汉字转拼音", "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "han2pinyin/index.html"))
            // The last three entries use numbers from 1001 upward and a different path,
            // /base/WikiFullWebViewActivity, but keep the same relative page-address form and the
            // same flag values.
            otherArrayList.add(SensorEntity(1001, R.mipmap.trans, "黑洞模拟器", "/base/WikiFullWebViewActivity", 1, 1, "", 0, 2, "heidongmoniqi/index.html"))
            otherArrayList.add(SensorEntity(1002, R.mipmap.trans, "流体模拟器", "/base/WikiFullWebViewActivity", 1, 1, "", 0, 2, "liutimoniqi/index.html"))
            otherArrayList.add(SensorEntity(1003, R.mipmap.trans, "烟花模拟器", "/base/WikiFullWebViewActivity", 1, 1, "", 0, 2, "yanhuamoniqi/index.html"))
            // Sixth list: camera, filter, drawing and voice tools. Every entry passes code "2"
            // except the voice changer at the end, which passes "1". Number 3 is used by two
            // filter entries.
            val arrayList6 = SensorUtils.getInstance().arrayList6
            arrayList6.add(SensorEntity(1, R.mipmap.trans, "滤镜相机", "/spirit/GpuCameraActivity", 0, 1, "2", 0, 0, ""))
            arrayList6.add(SensorEntity(2, R.mipmap.trans, "魔法相机", "/spirit/MagicCameraActivity", 0, 1, "2", 0, 0, ""))
            arrayList6.add(SensorEntity(3, R.mipmap.trans, "滤镜大师", "/spirit/GpuImageActivity", 0, 1, "2", 0, 0, ""))
            arrayList6.add(SensorEntity(3, R.mipmap.trans, "魔法滤镜", "/spirit/MagicImageActivity", 0, 1, "2", 0, 0, ""))
            arrayList6.add(SensorEntity(4, R.mipmap.trans, "旋转工具", "/spirit/RotateActivity", 0, 1, "2", 0, 0, ""))
            arrayList6.add(SensorEntity(5, R.mipmap.trans, "标注大师", "/spirit/DrawActivity", 0, 1, "2", 0, 0, ""))
            arrayList6.add(SensorEntity(6, R.mipmap.trans, "涂鸦大师", "/spirit/DoodleActivity", 0, 1, "2", 0, 0, ""))
            arrayList6.add(SensorEntity(7, R.mipmap.trans, "魔法变声器", "/spirit/FmodSoundActivity", 0, 1, "1", 0, 0, ""))
            // The animated-theme tabs (精美, 炫酷, 粒子, 其他) list the scenes of the effects screen,
            // whose whole page address is the last argument.
            val themeList1 = SensorUtils.getInstance().themeList1
            // Theme entries all use the path /base/ThemeFullWebViewActivity and pass 0 in the
            // ninth position. Numbering in this list starts at 0 and jumps from 6 to 20 for the
            // last scene.
            themeList1.add(SensorEntity(0, R.mipmap.trans, "海洋", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/sea.html"))
            themeList1.add(SensorEntity(1, R.mipmap.trans, "3D海洋", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/sea3D.html"))
            themeList1.add(SensorEntity(2, R.mipmap.trans, "夏日夜景", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/summer_night.html"))
            themeList1.add(SensorEntity(3, R.mipmap.trans, "漫天飞雪", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/snow.html"))
            themeList1.add(SensorEntity(4, R.mipmap.trans, "太空深空", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/universe.html"))
            themeList1.add(SensorEntity(5, R.mipmap.trans, "漫天花瓣飘落", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/flower_fall.html"))
            themeList1.add(SensorEntity(6, R.mipmap.trans, "太空银河", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/milky_way.html"))
            themeList1.add(SensorEntity(20, R.mipmap.trans, "地月系", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/sun_earth.html"))
            // Across the four theme lists no number repeats: this list uses 24, 25, 28 and 29, the
            // next uses 26, 27 and 30, and the others use 0 to 8, 10 to 13, 20, 21 and 23. Among
            // the theme entries, a number therefore picks out one entry.
            val themeList2 = SensorUtils.getInstance().themeList2
            themeList2.add(SensorEntity(24, R.mipmap.trans, "炫酷鲜花盛开", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/beatuful_flower.html"))
            themeList2.add(SensorEntity(25, R.mipmap.trans, "炫酷树镜球", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/fastion_ball.html"))
            themeList2.add(SensorEntity(28, R.mipmap.trans, "炫酷图形变幻", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/special_shape.html"))
            themeList2.add(SensorEntity(29, R.mipmap.trans, "炫酷网格动画", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/gridding_cartoon.html"))
            val themeList3 = SensorUtils.getInstance().themeList3
            themeList3.add(SensorEntity(26, R.mipmap.trans, "炫酷高速粒子", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/fastion_special.html"))
            themeList3.add(SensorEntity(27, R.mipmap.trans, "炫酷离子变形", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/fastion_change.html"))
            themeList3.add(SensorEntity(30, R.mipmap.trans, "炫酷七彩离子", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/colorful_ball.html"))
            // Clock and text scenes. Unlike the other theme lists, most entries here pass 1 in the
            // fifth position; only the ray clock, 3D text and aurora typing entries pass 0.
            val themeList4 = SensorUtils.getInstance().themeList4
            themeList4.add(SensorEntity(7, R.mipmap.trans, "二进制时钟", "/base/ThemeFullWebViewActivity", 1, 1, "", 0, 0, "file:///android_asset/binary_clock.html"))
            themeList4.add(SensorEntity(8, R.mipmap.trans, "射线时钟", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/digital_clock.html"))
            themeList4.add(SensorEntity(10, R.mipmap.trans, "苹果时钟", "/base/ThemeFullWebViewActivity", 1, 1, "", 0, 0, "file:///android_asset/apple_clock.html"))
            // This entry and the two after it load pages from a clock/ subfolder of the assets, so
            // their address includes that folder.
            themeList4.add(SensorEntity(11, R.mipmap.trans, "白色炫酷时钟", "/base/ThemeFullWebViewActivity", 1, 1, "", 0, 0, "file:///android_asset/clock/bs.html"))
            themeList4.add(SensorEntity(12, R.mipmap.trans, "黑色炫酷时钟", "/base/ThemeFullWebViewActivity", 1, 1, "", 0, 0, "file:///android_asset/clock/hs.html"))
            themeList4.add(SensorEntity(13, R.mipmap.trans, "模拟时钟", "/base/ThemeFullWebViewActivity", 1, 1, "", 0, 0, "file:///android_asset/clock/jd.html"))
            themeList4.add(SensorEntity(21, R.mipmap.trans, "3d文字", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/3dword.html"))
            themeList4.add(SensorEntity(23, R.mipmap.trans, "极光打字", "/base/ThemeFullWebViewActivity", 0, 1, "", 0, 0, "file:///android_asset/laser_print.html"))
        }
    }
}
