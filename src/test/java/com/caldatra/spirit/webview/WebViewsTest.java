package com.caldatra.spirit.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldatra.TestProcess;
import com.caldatra.base.R;
import com.caldatra.base.databinding.ActivityNewWebviewX5Binding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web pages: each screen loads its page in its web view. */
@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {

    @Before
    public void setUp() {
        TestProcess.restart();
    }

    @Test
    public void baiduHotListLoadsTheBaiduBoard() {
        BaiduHotWebViewActivity screen = Robolectric.buildActivity(BaiduHotWebViewActivity.class).setup().get();
        assertEquals("https://top.baidu.com/board", page(screen.getBinding()).getLastLoadedUrl());
        assertEquals("百度热搜", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void toutiaoHotListLoadsTheToutiaoList() {
        ToutiaoHotWebViewActivity screen = Robolectric.buildActivity(ToutiaoHotWebViewActivity.class).setup().get();
        assertEquals("https://api.toutiaoapi.com/feoffline/hotspot_and_local/html/hot_list/index.html",
                page(screen.getBinding()).getLastLoadedUrl());
        assertEquals("头条热榜", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void weiboHotListLoadsTheWeiboSummary() {
        WeiboHotWebViewActivity screen = Robolectric.buildActivity(WeiboHotWebViewActivity.class).setup().get();
        assertEquals("https://s.weibo.com/top/summary", page(screen.getBinding()).getLastLoadedUrl());
        assertEquals("微博热搜", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void theBackButtonStepsBackThroughThePagesFirstButTheBackKeyLeaves() {
        WeiboHotWebViewActivity screen = Robolectric.buildActivity(WeiboHotWebViewActivity.class).setup().get();
        // The user follows a link of the list: the host's web view records both pages.
        page(screen.getBinding()).pushEntryToHistory("https://s.weibo.com/top/summary");
        page(screen.getBinding()).pushEntryToHistory("https://s.weibo.com/weibo?q=a");
        screen.findViewById(R.id.back_btn).performClick();
        assertEquals(1, page(screen.getBinding()).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.back_btn).performClick();
        assertTrue(screen.isFinishing());

        Activity other = Robolectric.buildActivity(BaiduHotWebViewActivity.class).setup().get();
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    /** The X5 view wraps the system web view when no X5 core is installed, as on this host. */
    static ShadowWebView page(ActivityNewWebviewX5Binding binding) {
        return shadowOf((WebView) binding.commonWebView.getView());
    }
}
