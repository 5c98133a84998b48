package com.caldatra.spirit.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatra.TestProcess;
import com.caldatra.base.bean.WeatherBean;
import com.caldatra.spirit.R;
import com.caldatra.spirit.normal.DayNewsActivity;
import com.caldatra.spirit.normal.RubbishActivity;
import com.caldatra.spirit.tools.IpSiteActivity;
import com.caldatra.spirit.tools.PhoneAttributionActivity;
import com.caldatra.spirit.tools.WeatherActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * The screens that fetch text content, answered by the content stand-in server from its data sets
 * (news-api.example: 3 days of morning news, 7 networks, 22 garbage sorts, 7 number segments, the
 * weather of 3 cities).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkContentTest {

    @Before
    public void setUp() {
        TestProcess.restart();
        ContentServer.start();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void morningNewsShowsTheNewestDay() {
        DayNewsActivity page = Robolectric.buildActivity(DayNewsActivity.class).setup().get();
        await(() -> page.binding.news.length() > 0 && page.binding.img.getDrawable() != null);

        assertEquals("2024-06-01", page.binding.date.getText().toString());
        assertEquals("【微语】愿你永远保有一颗童心。", page.binding.weiyu.getText().toString());
        String news = page.binding.news.getText().toString();
        assertTrue(news, news.startsWith("1、今天是国际儿童节；\n\n2、高考进入倒计时"));
        assertTrue(news, news.endsWith("5、天文爱好者可观测到行星连珠现象。\n\n"));
        assertEquals(Math.round(100 * page.getResources().getDisplayMetrics().density), page.binding.img.getLayoutParams().height);
    }

    @Test
    public void ipAddressesAreLocatedAndCopied() {
        IpSiteActivity page = Robolectric.buildActivity(IpSiteActivity.class).setup().get();
        page.binding.fab.performClick();
        assertEquals("请输入IP地址", page.binding.inputLayout.getError().toString());
        assertEquals(View.GONE, page.binding.cardView.getVisibility());

        page.binding.inputEditText.setText("8.8.8.8");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.length() > 0);
        assertEquals("IP：8.8.8.8\n归属地：美国 加利福尼亚 山景城\n运营商：谷歌", page.binding.textView.getText().toString());
        page.binding.copyCardView.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("IP：8.8.8.8\n归属地：美国 加利福尼亚 山景城\n运营商：谷歌", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        page.binding.inputEditText.setText("36.110.58.1");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.getText().toString().contains("36.110.58.1"));
        assertEquals("IP：36.110.58.1\n归属地：中国 北京 北京\n运营商：电信", page.binding.textView.getText().toString());

        page.binding.inputEditText.setText("36.300.1.1");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.getText().toString().contains("36.300.1.1"));
        assertEquals("IP地址格式不正确：36.300.1.1", page.binding.textView.getText().toString());
    }

    @Test
    public void garbageIsSortedByName() {
        RubbishActivity page = Robolectric.buildActivity(RubbishActivity.class).setup().get();
        page.binding.fab.performClick();
        assertEquals("请输入垃圾名称", page.binding.inputLayout.getError().toString());
        assertNull(page.getLoadingDialog());

        page.binding.inputEditText.setText("电池");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.length() > 0);
        assertEquals("有害垃圾\n\n废电池：有害垃圾\n纽扣电池：有害垃圾\n充电电池：有害垃圾\n\n"
                + "对人体健康或自然环境造成直接或潜在危害的生活废弃物，投放时请注意轻放。\n\n", page.binding.textView.getText().toString());
        assertNull(page.getLoadingDialog());

        page.binding.inputEditText.setText("吃剩的西瓜皮");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.getText().toString().startsWith("厨余垃圾"));
        assertTrue(page.binding.textView.getText().toString().contains("西瓜皮：厨余垃圾\n\n易腐烂"));

        page.binding.inputEditText.setText("手机壳");
        page.binding.fab.performClick();
        await(() -> page.binding.textView.getText().toString().startsWith("未找到"));
        assertEquals("未找到「手机壳」的分类\n\n\n\n", page.binding.textView.getText().toString());

        page.binding.inputEditText.setText("");
        assertEquals(View.GONE, page.binding.cardView.getVisibility());
    }

    @Test
    public void weatherShowsNowAndTheComingDaysThenKeepsThemTenMinutes() {
        WeatherActivity page = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        RecyclerView list = page.binding.recyclerView;
        await(() -> list.getAdapter().getItemCount() == 5);

        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals("北京市", text(header, R.id.placeTv));
        assertEquals("天气：晴", text(header, R.id.weatherTv));
        assertEquals("气温: 27°C", text(header, R.id.temperatureTv));
        assertEquals("风向：西南  风力：≤3级", text(header, R.id.windTv));
        assertEquals("空气湿度：35.0", text(header, R.id.humidityTv));
        LocalDate today = LocalDate.now(ZoneId.of("GMT+08:00"));
        WeatherBean.ForecastsBean.CastsBean first = (WeatherBean.ForecastsBean.CastsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals(today.toString(), first.getDate());
        assertEquals(String.valueOf(today.getDayOfWeek().getValue()), first.getWeek());
        assertEquals("31", first.getDaytemp());

        // a second visit within ten minutes shows the kept weather without asking again
        WeatherActivity again = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        View keptHeader = again.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("北京市", text(keptHeader, R.id.placeTv));
        assertEquals(5, again.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void phoneNumbersAreLookedUpOnlyWhenWellFormed() {
        PhoneAttributionActivity page = Robolectric.buildActivity(PhoneAttributionActivity.class).setup().get();
        page.binding.fab.performClick();
        assertEquals("请输入手机号", page.binding.textInputLayout.getError().toString());

        page.binding.textInputEditText.setText("1380013");
        page.binding.fab.performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.binding.card.getVisibility());

        page.binding.textInputEditText.setText("13800138000");
        page.binding.fab.performClick();
        await(() -> page.binding.card.getVisibility() == View.VISIBLE);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run what the server's answers (background threads) post, until done. */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
