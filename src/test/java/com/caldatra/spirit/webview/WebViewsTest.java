package com.caldatra.spirit.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.TestProcess;
import com.caldatra.TestSigning;
import com.caldatra.assistant.MainActivity;
import com.caldatra.base.activity.GameFullWebViewActivity;
import com.caldatra.base.adapter.GameListViewAdapter;
import com.caldatra.base.model.GameEntity;
import com.caldatra.spirit.fragment.GameFragment;
import com.caldatra.base.R;
import com.caldatra.base.databinding.ActivityNewWebviewX5Binding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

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

    @Test
    public void aGameAbove1000OpensInTheFullScreenGamePage() {
        TestSigning.installDebugCertificate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().radioThird.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof GameFragment) {
                grid = tab.getView().findViewById(com.caldatra.spirit.R.id.recyclerView);
            }
        }
        ((GameListViewAdapter) grid.getAdapter()).setList(Arrays.asList(
                new GameEntity(1001, "扫雷", "saolei/index.html", 1, 1),
                new GameEntity(1002, "躲避小球", "duobixiaoqiu/index.html", 0, 1)));
        ShadowLooper.idleMainLooper();

        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameFullWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(GameFullWebViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/game/duobixiaoqiu/index.html",
                shadowOf((WebView) game.findViewById(R.id.common_web_view)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
    }

    /** The X5 view wraps the system web view when no X5 core is installed, as on this host. */
    static ShadowWebView page(ActivityNewWebviewX5Binding binding) {
        return shadowOf((WebView) binding.commonWebView.getView());
    }
}
