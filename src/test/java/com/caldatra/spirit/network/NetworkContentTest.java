/*
 * Robolectric tests of the screens that load text, pictures and songs over the network; each
 * screen is run against the content server that setUp starts. A test builds the activity, then
 * lets answers arrive through await, which runs the main looper in 20 ms steps until a condition
 * holds or ten seconds pass. It then compares the views with values from the server's data sets,
 * some of them read back through data(). text, withText, find and field reach views and private
 * fields, and assertOpensPage follows a tapped row into the web screen it starts.
 */
package com.caldatra.spirit.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatra.TestProcess;
import com.caldatra.TestRoutes;
import com.caldatra.TestSigning;
import com.caldatra.base.activity.WebCommonActivity;
import com.caldatra.base.activity.WebNewsCommonActivity;
import com.caldatra.base.bean.HoroscopeData;
import com.caldatra.base.bean.MusicBean;
import com.caldatra.base.bean.WeatherBean;
import com.caldatra.spirit.R;
import com.caldatra.spirit.normal.DayNewsActivity;
import com.caldatra.spirit.normal.DayNewsPicActivity;
import com.caldatra.spirit.normal.LowManActivity;
import com.caldatra.spirit.normal.RubbishActivity;
import com.caldatra.spirit.tools.IpSiteActivity;
import com.caldatra.spirit.tools.PhoneAttributionActivity;
import com.caldatra.spirit.tools.WeatherActivity;
import com.caldatra.spirit.tools.WeatherCityActivity;
import com.caldatra.spirit.vhan.ConstellationActivity;
import com.caldatra.spirit.vhan.EveryDayEnglishActivity;
import com.caldatra.spirit.vhan.EveryJokeActivity;
import com.caldatra.spirit.vhan.GoodWordsActivity;
import com.caldatra.spirit.vhan.LoveWordsActivity;
import com.caldatra.spirit.vhan.MoveListActivity;
import com.caldatra.spirit.vhan.MusicAnalyActivity;
import com.caldatra.spirit.vhan.MusicHotActivity;
import com.caldatra.spirit.vhan.MusicListActivity;
import com.caldatra.spirit.vhan.MusicQuanMingActivity;
import com.caldatra.spirit.vhan.NewListActivity;
import com.caldatra.spirit.vhan.NewWeiboActivity;
import com.caldatra.spirit.vhan.TextToVoiceActivity;
import com.caldatra.spirit.vhan.WeatherHanActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import picker.WheelPickerDialog;

import contentserver.ContentServer;

/**
 * The screens that fetch text content, answered by the content stand-in server from its data sets
 * (news-api.example: 3 days of morning news, 7 networks, 22 garbage sorts, 7 number segments, the
 * weather of 3 cities; api.vvhan.com's texts; api.03c3.cn's picture of the day). The screens that
 * decode pictures run with native graphics; those behind the signature check, with the other tests
 * that load the native verifier.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkContentTest {

    @Before
    public void setUp() {
        TestProcess.restart();
        ContentServer.start();
        // Every song the media player prepares reports 180 000 ms and prepares at once (delay 0);
        // the hot-comment test reads that duration back as the seek bar's maximum.
        ShadowMediaPlayer.setMediaInfoProvider(song -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
    }

    @After
    public void tearDown() {
        // Glide keeps one instance per process, so it is torn down after each test.
        Glide.tearDown();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void morningNewsShowsTheNewestDay() {
        DayNewsActivity page = Robolectric.buildActivity(DayNewsActivity.class).setup().get();
        // Waits for both the news text and the decoded picture.
        await(() -> page.binding.news.length() > 0 && page.binding.img.getDrawable() != null);

        // The date shown is that of the newest day in the data set.
        assertEquals("2024-06-01", page.binding.date.getText().toString());
        assertEquals("【微语】愿你永远保有一颗童心。", page.binding.weiyu.getText().toString());
        String news = page.binding.news.getText().toString();
        // Items are numbered and each is followed by a blank line, so the text begins with item 1
        // and ends with item 5 and two newlines.
        assertTrue(news, news.startsWith("1、今天是国际儿童节；\n\n2、高考进入倒计时"));
        assertTrue(news, news.endsWith("5、天文爱好者可观测到行星连珠现象。\n\n"));
        // The picture is 100 dp high: 100 times the display density, rounded, so 100 px at density
        // 1.0 and 200 px at 2.0.
        assertEquals(Math.round(100 * page.getResources().getDisplayMetrics().density), page.binding.img.getLayoutParams().height);
    }

    @Test
    public void ipAddressesAreLocatedAndCopied() {
        IpSiteActivity page = Robolectric.buildActivity(IpSiteActivity.class).setup().get();
        // An empty field gives an input error and no result card.
        page.binding.fab.performClick();
        assertEquals("请输入IP地址", page.binding.inputLayout.getError().toString());
        assertEquals(View.GONE, page.binding.cardView.getVisibility());

        page.binding.inputEditText.setText("8.8.8.8");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.length() > 0);
        // Three lines: the address, its location and its carrier.
        assertEquals("IP：8.8.8.8\n归属地：美国 加利福尼亚 山景城\n运营商：谷歌", page.binding.textView.getText().toString());
        page.binding.copyCardView.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("IP：8.8.8.8\n归属地：美国 加利福尼亚 山景城\n运营商：谷歌", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        page.binding.inputEditText.setText("36.110.58.1");
        page.binding.fab.performClick();
        // Waits for the text to name the new address, because the previous result is still on
        // screen until then.
        await(() -> page.binding.textView.getText().toString().contains("36.110.58.1"));
        assertEquals("IP：36.110.58.1\n归属地：中国 北京 北京\n运营商：电信", page.binding.textView.getText().toString());

        page.binding.inputEditText.setText("36.300.1.1");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.getText().toString().contains("36.300.1.1"));
        // An octet above 255 gives a format error that names the address.
        assertEquals("IP地址格式不正确：36.300.1.1", page.binding.textView.getText().toString());
    }

    @Test
    public void garbageIsSortedByName() {
        RubbishActivity page = Robolectric.buildActivity(RubbishActivity.class).setup().get();
        // An empty name gives an input error, and no loading dialog is ever made, so
        // getLoadingDialog stays null.
        page.binding.fab.performClick();
        assertEquals("请输入垃圾名称", page.binding.inputLayout.getError().toString());
        assertNull(page.getLoadingDialog());

        page.binding.inputEditText.setText("电池");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.length() > 0);
        // The category, a blank line, each matching item with its category, a blank line, the
        // category's description, and a closing blank line.
        assertEquals("有害垃圾\n\n废电池：有害垃圾\n纽扣电池：有害垃圾\n充电电池：有害垃圾\n\n"
                + "对人体健康或自然环境造成直接或潜在危害的生活废弃物，投放时请注意轻放。\n\n", page.binding.textView.getText().toString());
        // Still null after a successful lookup.
        assertNull(page.getLoadingDialog());

        page.binding.inputEditText.setText("吃剩的西瓜皮");
        page.binding.fab.performClick();
        // Waits for the answer to the longer phrase, which starts with its category and lists the
        // item it matched.
        await(() -> page.binding.textView.getText().toString().startsWith("厨余垃圾"));
        assertTrue(page.binding.textView.getText().toString().contains("西瓜皮：厨余垃圾\n\n易腐烂"));

        page.binding.inputEditText.setText("手机壳");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.getText().toString().startsWith("未找到"));
        // An unknown name gives one not-found line followed by four newlines.
        assertEquals("未找到「手机壳」的分类\n\n\n\n", page.binding.textView.getText().toString());

        page.binding.inputEditText.setText("");
        // Clearing the field hides the result card.
        assertEquals(View.GONE, page.binding.cardView.getVisibility());
    }

    @Test
    public void weatherShowsNowAndTheComingDaysThenKeepsThemTenMinutes() {
        WeatherActivity page = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        RecyclerView list = page.binding.recyclerView;
        // Five adapter rows: a header view with the current weather at position 0, then the
        // forecast days; getItem indexes only the days, so item 0 is today.
        await(() -> list.getAdapter().getItemCount() == 5);

        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals("北京市", text(header, R.id.placeTv));
        assertEquals("天气：晴", text(header, R.id.weatherTv));
        assertEquals("气温: 27°C", text(header, R.id.temperatureTv));
        assertEquals("风向：西南  风力：≤3级", text(header, R.id.windTv));
        assertEquals("空气湿度：35.0", text(header, R.id.humidityTv));
        // Today in UTC+8, the offset the screens' dates are checked in.
        LocalDate today = today();
        WeatherBean.ForecastsBean.CastsBean first = (WeatherBean.ForecastsBean.CastsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals(today.toString(), first.getDate());
        // The week field is the ISO day number, 1 for Monday to 7 for Sunday.
        assertEquals(String.valueOf(today.getDayOfWeek().getValue()), first.getWeek());
        assertEquals("31", first.getDaytemp());

        // a second visit within ten minutes shows the kept weather without asking again
        WeatherActivity again = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // No await here: the header and all five rows are already there, so no new answer was
        // needed.
        View keptHeader = again.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("北京市", text(keptHeader, R.id.placeTv));
        assertEquals(5, again.binding.recyclerView.getAdapter().getItemCount());

        // The city picker needs no answer and only shows its title.
        WeatherCityActivity city = Robolectric.buildActivity(WeatherCityActivity.class).setup().get();
        assertEquals("城市选择", ((TextView) city.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void phoneNumbersAreLookedUpOnlyWhenWellFormed() {
        PhoneAttributionActivity page = Robolectric.buildActivity(PhoneAttributionActivity.class).setup().get();
        // An empty field gives an input error.
        page.binding.fab.performClick();
        assertEquals("请输入手机号", page.binding.textInputLayout.getError().toString());

        page.binding.textInputEditText.setText("1380013");
        page.binding.fab.performClick();
        // Seven digits are too short: a toast appears, and the card stays hidden with no lookup.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.binding.card.getVisibility());

        page.binding.textInputEditText.setText("13800138000");
        page.binding.fab.performClick();
        await(() -> page.binding.card.getVisibility() == View.VISIBLE);
        // The number, province and city, carrier, card type, then the segment (the first seven
        // digits) with its place.
        String result = "13800138000\n北京 北京\n中国移动\n移动\n号段1380013，归属地北京 北京\n";
        assertEquals(result, page.binding.textView.getText().toString());
        page.binding.copyCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void horoscopeChainsFivePeriodsAndFollowsTheChosenSign() {
        ConstellationActivity page = Robolectric.buildActivity(ConstellationActivity.class).setup().get();
        RecyclerView rows = page.getBinding().recyclerView;
        // Waits for all five periods and at least one laid-out row, so findViewByPosition(0) has a
        // view.
        await(() -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() > 0);
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("幸运颜色：红色", text(first, com.caldatra.base.R.id.luckycolor));
        assertEquals("宜：运动健身", text(first, com.caldatra.base.R.id.yiTv));
        HoroscopeData.Index index = page.getHoroscopeList().get(0).getIndex();
        // The three index lines are compared with the loaded data rather than with fixed text.
        assertEquals("事业：" + index.getWork(), text(first, com.caldatra.base.R.id.workTv));
        assertEquals("财富：" + index.getMoney(), text(first, com.caldatra.base.R.id.moneyTv));
        assertEquals("健康：" + index.getHealth(), text(first, com.caldatra.base.R.id.healthTV));
        List<String> types = new ArrayList<>();
        for (HoroscopeData luck : page.getHoroscopeList()) {
            types.add(luck.getTitle() + luck.getType());
        }
        // The five periods come in a fixed order, today, tomorrow, this week, this month and this
        // year, all for the default sign.
        assertEquals(List.of("白羊座今日运势", "白羊座明日运势", "白羊座本周运势", "白羊座本月运势", "白羊座今年运势"), types);
        // Today's and tomorrow's entries are dated in UTC+8.
        assertEquals(today().toString(), page.getHoroscopeList().get(0).getTime());
        assertEquals(today().plusDays(1).toString(), page.getHoroscopeList().get(1).getTime());
        // The overall score is two or three digits and a percent sign.
        assertTrue(page.getHoroscopeList().get(0).getIndex().getAll().matches("\\d{2,3}%"));

        page.getBinding().tvOrderBy.performClick();
        // The sign picker is the latest dialog; its NumberPicker is found by type and its confirm
        // button by its text.
        WheelPickerDialog picker = (WheelPickerDialog) ShadowDialog.getLatestDialog();
        // Value 7 selects the sign that the checks below expect.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(7);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        // Waits for the fifth entry to carry the new sign, so all five periods were reloaded.
        await(() -> rows.getAdapter().getItemCount() == 5 && page.getHoroscopeList().get(4).getTitle().equals("天蝎座"));
        assertEquals("天蝎座", page.getBinding().tvOrderBy.getText().toString());
        assertEquals("紫色", page.getHoroscopeList().get(0).getLuckycolor());
        assertEquals("今年运势", page.getHoroscopeList().get(4).getType());
    }

    @Test
    public void aSignChosenWhileTheChainRunsGetsOnlyItsOwnFivePeriods() {
        ConstellationActivity page = Robolectric.buildActivity(ConstellationActivity.class).setup().get();
        // The sign is picked right after the screen opens, while the default sign's requests may
        // still be running.
        page.getBinding().tvOrderBy.performClick();
        WheelPickerDialog picker = (WheelPickerDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(7);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        // Waits for at least five entries.
        await(() -> page.getHoroscopeList().size() >= 5);
        // A further second of wall time with the looper running, so that answers still in flight
        // for the default sign can arrive before the titles are read.
        long settle = System.currentTimeMillis() + 1_000;
        await(() -> System.currentTimeMillis() > settle);
        List<String> titles = new ArrayList<>();
        for (HoroscopeData luck : page.getHoroscopeList()) {
            titles.add(luck.getTitle());
        }
        assertEquals(List.of("天蝎座", "天蝎座", "天蝎座", "天蝎座", "天蝎座"), titles);
    }

    @Test
    public void goodWordsTakeTheLoadingDialogAwayWhenTheyCome() {
        TestSigning.installDebugCertificate();
        GoodWordsActivity words = Robolectric.buildActivity(GoodWordsActivity.class).setup().get();
        TextView wordsText = words.findViewById(R.id.textView);
        await(() -> wordsText.length() > 0);
        // The loading dialog still exists but is no longer showing once the text has come.
        assertTrue(!words.getLoadingDialog().isShowing());
    }

    @Test
    public void englishSentenceOfTheDayComesWithItsPicture() {
        TestSigning.installDebugCertificate();
        EveryDayEnglishActivity page = Robolectric.buildActivity(EveryDayEnglishActivity.class).setup().get();
        ImageView picture = page.findViewById(R.id.imageView);
        await(() -> picture.getDrawable() != null);
        JsonArray sentences = data().getAsJsonArray("english");
        // The sentence is chosen by day: today's epoch day in UTC+8 modulo the number of
        // sentences, so day 19876 with 30 sentences gives index 16.
        JsonObject today = sentences.get((int) (today().toEpochDay() % sentences.size())).getAsJsonObject();
        assertEquals(today.get("en").getAsString(), ((TextView) page.findViewById(R.id.englishTv)).getText().toString());
        assertEquals(today.get("zh").getAsString(), ((TextView) page.findViewById(R.id.chineseTv)).getText().toString());
        assertTrue(!page.getLoadingDialog().isShowing());
    }

    @Test
    public void jokesSayingsAndLoveWordsComeOneAfterAnother() {
        TestSigning.installDebugCertificate();
        EveryJokeActivity jokes = Robolectric.buildActivity(EveryJokeActivity.class).setup().get();
        TextView joke = jokes.findViewById(R.id.contentTv);
        TextView jokeTitle = jokes.findViewById(R.id.titleTv);
        await(() -> joke.length() > 0);
        String first = joke.getText().toString();
        // The title shown must be the one the data set pairs with the joke shown.
        assertEquals(titleOf(first), jokeTitle.getText().toString());
        jokes.findViewById(R.id.refreshBtn).performClick();
        // A refresh must bring a different joke, whose title is checked the same way.
        await(() -> !joke.getText().toString().equals(first));
        assertEquals(titleOf(joke.getText().toString()), jokeTitle.getText().toString());

        GoodWordsActivity words = Robolectric.buildActivity(GoodWordsActivity.class).setup().get();
        TextView wordsText = words.findViewById(R.id.textView);
        await(() -> wordsText.length() > 0);
        String saying = wordsText.getText().toString();
        // The saying must occur in the JSON text of the data set's list, and a refresh must change
        // it.
        assertTrue(saying, data().getAsJsonArray("words").toString().contains(saying));
        words.findViewById(R.id.refreshBtn).performClick();
        await(() -> !wordsText.getText().toString().equals(saying));

        LoveWordsActivity love = Robolectric.buildActivity(LoveWordsActivity.class).setup().get();
        TextView loveText = love.findViewById(R.id.textView);
        await(() -> loveText.length() > 0);
        String line = loveText.getText().toString();
        assertTrue(line, data().getAsJsonArray("love").toString().contains(line));
        love.findViewById(R.id.refreshBtn).performClick();
        await(() -> !loveText.getText().toString().equals(line));
    }

    @Test
    public void simpDiaryIsShownAndCopied() {
        LowManActivity page = Robolectric.buildActivity(LowManActivity.class).setup().get();
        await(() -> page.getBinding().textView.length() > 0);
        String diary = page.getBinding().textView.getText().toString();
        // The diary comes from the data set, and the copy button puts exactly that text on the
        // clipboard.
        assertTrue(diary, data().getAsJsonArray("dog").toString().contains(diary));
        page.getBinding().copyBtn.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(diary, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void hotListsFollowTheTitleTheyOpenWith() {
        TestRoutes.useThisTestsApplication();
        TestSigning.installDebugCertificate();
        // The title extra chooses which list is loaded and is also shown as the screen's title.
        NewListActivity zhihu = Robolectric.buildActivity(NewListActivity.class,
                new Intent().putExtra("web_view_extra_title", "知乎热榜")).setup().get();
        RecyclerView list = zhihu.getBinding().recyclerView;
        // Waits until all three rows are laid out, because rows are then read by position.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("知乎热榜", ((TextView) zhihu.findViewById(R.id.title_tv)).getText().toString());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("有哪些让你受益终身的小习惯？", text(second, R.id.title));
        assertEquals("980 万热度", text(second, com.caldatra.base.R.id.hot));
        // The update time starts with today's date in UTC+8.
        assertTrue(text(second, com.caldatra.base.R.id.updateTime).startsWith(today().toString()));
        assertEquals(0, second.findViewById(R.id.tp1).getLayoutParams().width);
        second.findViewById(com.caldatra.base.R.id.rootView).performClick();
        // The tapped row opens the news web screen with that row's link.
        assertOpensPage(WebNewsCommonActivity.class, "https://www.zhihu.com/question/100002");

        NewListActivity unknown = Robolectric.buildActivity(NewListActivity.class,
                new Intent().putExtra("web_view_extra_title", "没有的榜")).setup().get();
        // No row is expected, so one pass of the looper is used instead of await.
        idle();
        assertEquals(0, unknown.getBinding().recyclerView.getAdapter().getItemCount());

        NewWeiboActivity weibo = Robolectric.buildActivity(NewWeiboActivity.class,
                new Intent().putExtra("web_view_extra_title", "微博热搜")).setup().get();
        RecyclerView hot = weibo.getBinding().recyclerView;
        await(() -> hot.getAdapter().getItemCount() == 3 && hot.getChildCount() == 3);
        assertEquals("端午节放假安排", text(hot.getLayoutManager().findViewByPosition(0), R.id.title));
        assertEquals("热度: 2563120", text(hot.getLayoutManager().findViewByPosition(0), com.caldatra.base.R.id.hot));
        hot.getLayoutManager().findViewByPosition(0).findViewById(com.caldatra.base.R.id.rootView).performClick();
        // This screen opens the general web screen with a link built from the row's title.
        assertOpensPage(WebCommonActivity.class, "https://s.weibo.com/weibo?q=%23端午节放假安排%23");
    }

    @Test
    public void phoneNumberPlaceAndCarrierAreShownAndCopied() {
        // A second phone screen of the same name in the vhan package, reached through getBinding.
        com.caldatra.spirit.vhan.PhoneAttributionActivity page =
                Robolectric.buildActivity(com.caldatra.spirit.vhan.PhoneAttributionActivity.class).setup().get();
        page.getBinding().fab.performClick();
        assertEquals("请输入手机号", page.getBinding().textInputLayout.getError().toString());
        page.getBinding().textInputEditText.setText("139123");
        page.getBinding().fab.performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        page.getBinding().textInputEditText.setText("13912345678");
        page.getBinding().fab.performClick();
        await(() -> page.getBinding().textView.length() > 0);
        String result = "13912345678\n广东 深圳\n中国移动\n移动\n号段1391234，归属地广东 深圳\n";
        assertEquals(result, page.getBinding().textView.getText().toString());
        page.getBinding().copyCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        page.getBinding().textInputEditText.setText("17000000000");
        page.getBinding().fab.performClick();
        await(() -> page.getBinding().textView.getText().toString().startsWith("17000000000"));
        // A number whose segment the data set lacks shows unknown in each field and says the place
        // is not listed.
        assertEquals("17000000000\n未知\n未知\n未知\n号段1700000，归属地未收录\n", page.getBinding().textView.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dailyNewsPictureAndTodaysWeather() {
        DayNewsPicActivity picture = Robolectric.buildActivity(DayNewsPicActivity.class).setup().get();
        await(() -> picture.getBinding().imageView.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) picture.getBinding().imageView.getDrawable()).getBitmap();
        // The picture of the day is 160 px high.
        assertEquals(160, shown.getHeight());
        int[] colours = {0xc62828, 0xef6c00, 0xf9a825, 0x2e7d32, 0x00838f, 0x1565c0, 0x6a1b9a};
        // The pixel at (45, 80) takes the weekday's colour: getValue() - 1 turns ISO 1..7 into
        // index 0..6, so Monday takes the first entry, and & 0xFFFFFF drops the alpha byte.
        assertEquals(colours[today().getDayOfWeek().getValue() - 1], shown.getPixel(45, 80) & 0xFFFFFF);
        // This screen has no loading dialog after it loads.
        assertNull(picture.getLoadingDialog());

        WeatherHanActivity weather = Robolectric.buildActivity(WeatherHanActivity.class).setup().get();
        await(() -> weather.getBinding().weatherDesc.length() > 0);
        assertEquals("北京市", weather.getBinding().weatherDesc.getText().toString());
        assertEquals(today().toString(), weather.getBinding().windDesc.getText().toString());
        // The fields hold the place, the date, the temperature range, the day and night weather
        // and the air quality index, under these view names.
        assertEquals("19°C-31°C", weather.getBinding().windText.getText().toString());
        assertEquals("白天：晴", weather.getBinding().uvLabel.getText().toString());
        assertEquals("晚间：多云", weather.getBinding().uvText.getText().toString());
        assertEquals("空气质量指数：48     优", weather.getBinding().weatherTextView.getText().toString());
    }

    @Test
    public void chartCollectsTwentySongsAndKeepsThemForTheNextVisit() {
        MusicListActivity hits = Robolectric.buildActivity(MusicListActivity.class,
                new Intent().putExtra("web_view_extra_title", "网易热歌榜")).setup().get();
        RecyclerView list = hits.getBinding().recyclerView;
        // Waits for twenty entries, though the chart has only three songs, so entries repeat.
        await(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (MusicBean song : hits.getMusicList()) {
            names.add(song.getInfo().getName());
        }
        // Every name is one of the three songs.
        assertTrue(names.toString(), List.of("晴天", "起风了", "孤勇者").containsAll(names));
        // All three of the songs appear.
        assertEquals(3, new java.util.HashSet<>(names).size());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("歌手:" + hits.getMusicList().get(0).getInfo().getAuther(), text(first, com.caldatra.base.R.id.author));
        assertNull(hits.getLoadingDialog());

        // another chart starts with none of them and collects its own 20
        MusicListActivity original = Robolectric.buildActivity(MusicListActivity.class,
                new Intent().putExtra("web_view_extra_title", "网易原创榜")).setup().get();
        // A different title starts empty, because what is kept belongs to the title it was loaded
        // for.
        assertEquals(0, original.getMusicList().size());
        await(() -> original.getMusicList().size() == 20);
        for (MusicBean song : original.getMusicList()) {
            assertTrue(song.getInfo().getName(), List.of("小城日记", "旧时光").contains(song.getInfo().getName()));
        }
        // the first chart opened again shows its kept songs at once
        MusicListActivity again = Robolectric.buildActivity(MusicListActivity.class,
                new Intent().putExtra("web_view_extra_title", "网易热歌榜")).setup().get();
        // Opened again, the first title has its twenty entries at once, with no await.
        assertEquals(20, again.getMusicList().size());
        // The first entry is the same song as on the first visit.
        assertEquals(names.get(0), again.getMusicList().get(0).getInfo().getName());
    }

    @Test
    public void songFoundByIdIsShownPlayedAndCopied() throws Exception {
        MusicAnalyActivity page = Robolectric.buildActivity(MusicAnalyActivity.class).setup().get();
        page.getBinding().titleBg.performClick();
        // An empty id gives a toast and no request.
        assertEquals("请输入歌曲id", ShadowToast.getTextOfLatestToast());

        page.getBinding().inputText.setText("1002");
        page.getBinding().titleBg.performClick();
        await(() -> page.getBinding().firstCard.getVisibility() == View.VISIBLE);
        assertEquals("起风了", page.getBinding().firstText.getText().toString());
        assertEquals("买辣椒也用券", page.getBinding().secondText.getText().toString());
        assertEquals("https://api.vvhan.com/music/1002.mp3", page.getBinding().thirdText.getText().toString());
        page.getBinding().thirdImage.performClick();
        idle();
        // Tapping play and running the looper leaves the player STARTED, since setUp made
        // preparation immediate.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(page.getMediaPlayer()).getState());
        page.getBinding().secondCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://api.vvhan.com/music/1002.mp3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // An id the server does not have gives the not-found toast; await polls the toast text
        // because the answer comes on a background thread.
        page.getBinding().inputText.setText("42");
        page.getBinding().titleBg.performClick();
        await(() -> "找不到该歌曲，id是否正确".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void hotCommentPlaysItsSongAndSkipsADeadLink() throws Exception {
        MusicHotActivity page = Robolectric.buildActivity(MusicHotActivity.class).setup().get();
        await(() -> page.getBinding().name.length() > 0);
        assertEquals("歌曲：晴天", page.getBinding().name.getText().toString());
        assertEquals("热评：从前从前，有个人爱你很久。", page.getBinding().content.getText().toString());
        // The player is a private field, read through reflection.
        MediaPlayer player = (MediaPlayer) field(page, "mediaPlayer");
        await(() -> shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED);
        // The seek bar's maximum equals the 180 000 ms that setUp gave every song.
        assertEquals(180_000, page.getBinding().musicSeekBar.getMax());
        assertTrue(page.getBinding().musicPlayView.isRotating());

        // the next comment's song has a dead link: the screen asks again and shows the one after it
        MusicHotActivity next = Robolectric.buildActivity(MusicHotActivity.class).setup().get();
        await(() -> next.getBinding().name.length() > 0);
        assertEquals("歌曲：起风了", next.getBinding().name.getText().toString());
        assertEquals("歌手：买辣椒也用券", next.getBinding().author.getText().toString());
    }

    @Test
    public void karaokeSongsArePlayedByTheirVideoOrElseTheirSong() throws Exception {
        MusicQuanMingActivity page = Robolectric.buildActivity(MusicQuanMingActivity.class).setup().get();
        page.getBinding().analyTv.performClick();
        assertEquals("请输入歌曲id", ShadowToast.getTextOfLatestToast());
        page.getBinding().textInputEditText.setText("kg002");
        page.getBinding().analyTv.performClick();
        await(() -> page.getBinding().card.getVisibility() == View.VISIBLE);
        assertEquals("阿杰 平凡之路朴树", page.getBinding().nameTv.getText().toString());
        // Id kg002 has a video link ending in .mp4, and that link is what play starts.
        assertEquals("https://api.vvhan.com/kge/kg002.mp4", page.getBinding().songTv.getText().toString());
        page.getBinding().play.performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) field(page, "mediaPlayer")).getState());
        page.getBinding().textInputEditText.setText("kg999");
        page.getBinding().analyTv.performClick();
        await(() -> "找不到该歌曲，id是否正确".equals(ShadowToast.getTextOfLatestToast()));

        TextToVoiceActivity other = Robolectric.buildActivity(TextToVoiceActivity.class).setup().get();
        other.getBinding().textInputEditText.setText("kg001");
        other.getBinding().analyTv.performClick();
        await(() -> other.getBinding().card.getVisibility() == View.VISIBLE);
        // The text-to-voice screen takes the same kind of id and shows, for kg001, a link ending
        // in .m4a that the copy card puts on the clipboard.
        assertEquals("https://api.vvhan.com/kge/kg001.m4a", other.getBinding().songTv.getText().toString());
        other.getBinding().copyCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) other.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://api.vvhan.com/kge/kg001.m4a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void filmsNowShowingFillTwoColumnsAndATapOpensTheFilmsPage() {
        TestRoutes.useThisTestsApplication();
        TestSigning.installDebugCertificate();
        MoveListActivity page = Robolectric.buildActivity(MoveListActivity.class).setup().get();
        RecyclerView grid = page.getBinding().recyclerView;
        await(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);
        View second = grid.getLayoutManager().findViewByPosition(1);
        assertEquals("夏日来信", text(second, com.caldatra.base.R.id.title));
        assertEquals("7.6", text(second, com.caldatra.base.R.id.score));
        assertEquals("周冬雨 / 易烊千玺", text(second, com.caldatra.base.R.id.content));
        // The films fill a two-column grid.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        second.findViewById(com.caldatra.base.R.id.rootView).performClick();
        // The tap opens the general web screen with the film's link.
        assertOpensPage(WebCommonActivity.class, "https://movie.douban.com/subject/35002/");
    }

    /** The screen a tapped row opened is the one asked for, and it loads the row's link. */
    private static void assertOpensPage(Class<? extends Activity> screen, String url) {
        // The intent is read from the application's shadow and then launched by hand.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        ActivityController<? extends Activity> page = Robolectric.buildActivity(screen, open).setup();
        // Runs 200 ms of posted work, so the web view has been asked to load before its last
        // loaded url is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(url, shadowOf((WebView) page.get().findViewById(com.caldatra.base.R.id.common_web_view)).getLastLoadedUrl());
        // Destroyed afterwards, so the web screen does not stay around for later calls.
        page.destroy();
    }

    /**
     * Finds the title the data set pairs with the joke.
     */
    private static String titleOf(String joke) {
        for (JsonElement each : data().getAsJsonArray("joke")) {
            if (each.getAsJsonObject().get("joke").getAsString().equals(joke)) {
                return each.getAsJsonObject().get("title").getAsString();
            }
        }
        // A joke that is not in the data set fails the test instead of returning null.
        throw new AssertionError("not a joke of the data set: " + joke);
    }

    /** The text data set of api.vvhan.com that the server answers from. */
    private static JsonObject data() {
        // Resolved relative to ContentServer's package, and parsed afresh on each call.
        InputStream in = ContentServer.class.getResourceAsStream("data/api.vvhan.com-text.json");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static LocalDate today() {
        // A fixed UTC+8 offset, so the expectations do not depend on the machine's time zone.
        return LocalDate.now(ZoneId.of("GMT+08:00"));
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; returns null when
     * there is none.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first: returns root itself when it matches, otherwise the first match among the
     * children in order, or null.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only looks at fields declared by the object's own class, not inherited ones; setAccessible
     * makes private fields readable.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Throws a ClassCastException when the view with that id is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run what the server's answers (background threads) post, until done. */
    private static void await(BooleanSupplier done) {
        // Ten seconds of wall time; after that the test fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Moves the looper's clock 20 ms, so that posted and delayed work runs before the
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // Sleeping in real time lets the server's background threads answer, because
                // idling alone only moves the looper's clock.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
