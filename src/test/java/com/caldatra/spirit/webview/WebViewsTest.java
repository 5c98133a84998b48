/*
 * Robolectric tests open the web-view screens and check what each one loads and how it reacts.
 * Each test builds an activity, often from an intent carrying title, url and direction extras,
 * then reads the loaded URL, reloads and history through the shadow of the system WebView. For X5
 * views this is the view that getView() returns, so page() and several tests cast it to WebView.
 * Other tests drive bookmark and tool lists kept in singletons (ShareWebUtils, ShareMyToolUtils,
 * SensorUtils) through their add screens, long-press dialogs and grids, using layOut() so
 * RecyclerView creates rows. Singletons touched by a test are cleared after it or reset inside it
 * so state does not leak into other tests.
 */
package com.caldatra.spirit.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.TestProcess;
import com.caldatra.TestRoutes;
import com.caldatra.TestSigning;
import com.caldatra.assistant.MainActivity;
import com.caldatra.base.activity.BottomWebViewActivity;
import com.caldatra.base.activity.GameFullWebViewActivity;
import com.caldatra.base.activity.SceneWebViewActivity;
import com.caldatra.base.activity.ThemeFullWebViewActivity;
import com.caldatra.base.activity.WebCommonActivity;
import com.caldatra.base.activity.WebFullCommonActivity;
import com.caldatra.base.activity.WebNewsCommonActivity;
import com.caldatra.base.activity.WikiWebCatViewActivity;
import com.caldatra.base.activity.WikiWebViewByLoadingActivity;
import com.caldatra.base.adapter.GameListViewAdapter;
import com.caldatra.base.model.GameEntity;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.utils.ShareThemeUtils;
import com.caldatra.base.utils.ShareWebUtils;
import com.caldatra.spirit.app.MyToolsActivity;
import com.caldatra.spirit.app.MyWebsActivity;
import com.caldatra.spirit.app.WebAddActivity;
import com.caldatra.spirit.app.WebListActivity;
import com.caldatra.spirit.app.WebToolsActivity;
import com.caldatra.spirit.fragment.GameFragment;
import com.caldatra.spirit.tools.QWeatherActivity;
import com.caldatra.base.R;
import com.caldatra.base.databinding.ActivityNewWebviewX5Binding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The web pages: each screen loads its page in its web view. */
@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {

    @Before
    public void setUp() {
        // Both calls run before every test, before any activity is built.
        TestProcess.restart();
        TestRoutes.useThisTestsApplication();
    }

    @After
    public void dropTheTestsLinks() {
        // These lists live in the SensorUtils singleton and outlive one test. Tests that add links
        // to them would otherwise leave extra rows for later tests.
        SensorUtils.getInstance().getWebList3().clear();
        SensorUtils.getInstance().getWebList6().clear();
    }

    @Test
    public void baiduHotListLoadsTheBaiduBoard() {
        BaiduHotWebViewActivity screen = Robolectric.buildActivity(BaiduHotWebViewActivity.class).setup().get();
        // The title view and the loaded URL are read straight after setup, so each hot-list screen
        // loads its fixed page during creation.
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
        // The key goes through onKeyDown directly and this screen has no pushed history, so it
        // finishes at once.
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    @Test
    public void aGameAbove1000OpensInTheFullScreenGamePage() {
        TestSigning.installDebugCertificate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the third tab adds the game fragment. The looper is idled so that fragment and
        // its view exist before the loop looks for it.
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
        // The looper is idled again so the grid binds rows for the new list and
        // findViewHolderForAdapterPosition can find position 1.
        ShadowLooper.idleMainLooper();

        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameFullWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(GameFullWebViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/game/duobixiaoqiu/index.html",
                shadowOf((WebView) game.findViewById(R.id.common_web_view)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
    }

    @Test
    public void addingABookmarkStoresItInTheChosenListsAndAnEmptyTitleStoresNothing() {
        Robolectric.buildActivity(MyWebsActivity.class).setup().get().getBinding().tipView.performClick();
        WebAddActivity add = Robolectric.buildActivity(WebAddActivity.class, nextStarted(WebAddActivity.class)).setup().get();
        add.getBinding().inputWebEditText.setText("https://m.example.org/books");
        add.getBinding().submitBtn.performClick();
        // A URL without a title is refused with the toast and nothing is stored.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertTrue(ShareWebUtils.getInstance().getWebTools().isEmpty());

        add.getBinding().inputNameEditText.setText("书库");
        add.getBinding().submitBtn.performClick();
        assertTrue(add.isFinishing());
        Robolectric.buildActivity(MyToolsActivity.class).setup().get().getBinding().circleBg.performClick();
        WebAddActivity mine = Robolectric.buildActivity(WebAddActivity.class, nextStarted(WebAddActivity.class)).setup().get();
        // This second add goes through the mine option. The assertions below expect it in both the
        // web list and the tool list, while the first bookmark reaches only the web list.
        mine.getBinding().mineRadio.performClick();
        mine.getBinding().inputNameEditText.setText("词典");
        mine.getBinding().inputWebEditText.setText("https://dict.example.org/");
        mine.getBinding().submitBtn.performClick();

        List<SensorEntity> webs = ShareWebUtils.getInstance().getWebTools();
        assertEquals(Arrays.asList("书库", "词典"), Arrays.asList(webs.get(0).getName(), webs.get(1).getName()));
        assertEquals("https://m.example.org/books", webs.get(0).getInfo());
        // A new bookmark is stored with the loading page's route, so opening it goes through
        // WikiWebViewByLoadingActivity.
        assertEquals("/base/WikiWebViewByLoadingActivity", webs.get(0).getAroute());
        List<SensorEntity> tools = ShareMyToolUtils.getInstance().getMyTools();
        assertEquals("词典", tools.get(tools.size() - 1).getName());
        assertFalse(tools.stream().anyMatch(t -> t.getName().equals("书库")));
    }

    @Test
    public void aLongPressDeletesTheSavedWebsiteAfterTheQuestion() {
        ShareWebUtils.getInstance().setWebTools(new ArrayList<>(Arrays.asList(web("书库", "https://m.example.org/books"), web("词典", "https://dict.example.org/"))));
        MyWebsActivity screen = Robolectric.buildActivity(MyWebsActivity.class).setup().get();
        RecyclerView grid = screen.getBinding().recyclerView;
        layOut(grid);
        assertEquals(2, grid.getAdapter().getItemCount());

        // Position 1 is the second saved entry, so the question names it. The grid must be laid
        // out first or there is no holder to long-press.
        grid.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("确定删除词典吗?", ((TextView) question.findViewById(R.id.dialog_content)).getText().toString());
        question.findViewById(R.id.submit).performClick();

        List<SensorEntity> left = ShareWebUtils.getInstance().getWebTools();
        assertEquals(1, left.size());
        assertEquals("书库", left.get(0).getName());
        // The delete updates both the stored list and the adapter showing it.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void aLongPressDeletesTheSavedToolAfterTheQuestion() {
        ShareMyToolUtils.getInstance().setMyTools(new ArrayList<>(Arrays.asList(web("书库", "https://m.example.org/books"), web("词典", "https://dict.example.org/"))));
        MyToolsActivity screen = Robolectric.buildActivity(MyToolsActivity.class).setup().get();
        RecyclerView grid = screen.getBinding().recyclerView;
        layOut(grid);
        // Position 0 is the first tool, so after the delete only the second remains.
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();

        List<SensorEntity> left = ShareMyToolUtils.getInstance().getMyTools();
        assertEquals(1, left.size());
        assertEquals("词典", left.get(0).getName());
    }

    @Test
    public void theWebNavigationShowsEachTabsLinks() {
        SensorUtils.getInstance().getWebList3().addAll(Arrays.asList(web("图库", "https://img.example.org/"), web("壁纸", "https://wall.example.org/")));
        WebListActivity screen = Robolectric.buildActivity(WebListActivity.class).setup().get();
        // The first child of a TabLayout is the strip holding one view per tab, so its child count
        // is the tab count and child 2 is the third tab.
        ViewGroup tabs = (ViewGroup) screen.getBinding().tabLayout.getChildAt(0);
        assertEquals(8, tabs.getChildCount());
        assertEquals("图片", ((TextView) tabs.getChildAt(2)).getText().toString());
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, screen.getBinding().viewPager.getCurrentItem());

        RecyclerView links = null;
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            // Each tab fragment carries its typeId argument, and the fragment with typeId 2 holds
            // the links added to web list 3 above.
            if (tab.getArguments().getInt("typeId") == 2) {
                links = tab.getView().findViewById(com.caldatra.spirit.R.id.recycleView);
            }
        }
        layOut(links);
        // Position 1 is the second link added, since the rows keep the order of the list.
        assertEquals("壁纸", ((TextView) links.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void theWebToolsListTheSavedBookmarksFirstAndShowANewOneOnReturn() {
        SensorUtils.getInstance().getWebList6().add(web("翻译", "https://fanyi.example.org/"));
        ShareWebUtils.getInstance().setWebTools(new ArrayList<>(Arrays.asList(web("书库", "https://m.example.org/books"))));
        ActivityController<WebToolsActivity> controller = Robolectric.buildActivity(WebToolsActivity.class).setup();
        RecyclerView grid = controller.get().getBinding().recycleView;
        layOut(grid);
        // Saved bookmarks come before the fixed web list 6 entries in the grid.
        assertEquals("书库", name(grid, 0));
        assertEquals("翻译", name(grid, 1));

        controller.get().getBinding().addBtn.performClick();
        // Pausing and resuming the controller lets the screen refresh in onResume after the add
        // screen has stored the new bookmark.
        controller.pause();
        WebAddActivity add = Robolectric.buildActivity(WebAddActivity.class, nextStarted(WebAddActivity.class)).setup().get();
        add.getBinding().inputNameEditText.setText("词典");
        add.getBinding().inputWebEditText.setText("https://dict.example.org/");
        add.getBinding().submitBtn.performClick();
        controller.resume();
        layOut(grid);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The stored bookmarks become 书库 then 词典, ahead of 翻译 from list 6, so the count is 3 and
        // the new one is at position 1.
        assertEquals("词典", name(grid, 1));
    }

    /** The common page on a film's link, as the film rows open it, once it has loaded. */
    private static ActivityController<WebCommonActivity> openCommonPage() {
        TestSigning.installDebugCertificate();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebCommonActivity.class)
                .putExtra("web_view_extra_title", "豆瓣电影")
                .putExtra("web_view_extra_url", "https://movie.example.org/subject/1")
                .putExtra("web_view_extra_direction", 1);
        ActivityController<WebCommonActivity> controller = Robolectric.buildActivity(WebCommonActivity.class, intent).setup();
        // Main-looper work the page posts with a delay of up to 200 ms runs before the test
        // inspects it. The controller is returned so callers can destroy the page, which stops its
        // local server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller;
    }

    private static SensorEntity web(String name, String url) {
        // Only the name and the URL in the last argument differ between entries. The route matches
        // the one WebAddActivity stores for a new bookmark.
        return new SensorEntity(0, com.caldatra.base.R.mipmap.google_image, name, "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, url);
    }

    private static String name(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView)).getText().toString();
    }

    /** The intent of the screen a tap opened, which must be the one asked for. */
    private static Intent nextStarted(Class<? extends Activity> screen) {
        // The intent is taken from the application's queue, so starts from any activity are found.
        // The class check fails the test early if a tap opened the wrong screen.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        return open;
    }

    private static void layOut(RecyclerView grid) {
        // RecyclerView creates no view holders until it has been measured and laid out. Without
        // this call findViewHolderForAdapterPosition returns null, even with items in the adapter.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
    }

    @Test
    public void aSavedBookmarkOpensInTheLoadingPageWhichBlocksAdHosts() throws Exception {
        TestSigning.installDebugCertificate();
        ShareWebUtils.getInstance().setWebTools(new ArrayList<>(Arrays.asList(web("书库", "https://m.example.org/books"))));
        RecyclerView grid = Robolectric.buildActivity(MyWebsActivity.class).setup().get().getBinding().recyclerView;
        layOut(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view).performClick();
        Activity page = Robolectric.buildActivity(WikiWebViewByLoadingActivity.class, nextStarted(WikiWebViewByLoadingActivity.class)).setup().get();
        WebView web = page.findViewById(R.id.common_web_view);
        assertEquals("https://m.example.org/books", shadowOf(web).getLastLoadedUrl());
        assertEquals("书库", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // A blocked request gets a response with an empty body, so the first read() returns -1.
        WebResourceResponse blocked = client.shouldInterceptRequest(web, "https://cpro.baidu.com/cpro/ui/c.js");
        assertEquals(-1, blocked.getData().read());
        // A null result leaves the request to load normally. The third URL shows that a blocked
        // host appearing only in the query string is not blocked.
        assertNull(client.shouldInterceptRequest(web, "https://m.example.org/books/app.js"));
        assertNull(client.shouldInterceptRequest(web, "https://baidu.com/s?wd=cpro.baidu.com"));
    }

    @Test
    public void theCommonPageLoadsItsLinkWhileTheLocalServerServesTheAssets() throws Exception {
        ActivityController<WebCommonActivity> controller = openCommonPage();
        WebView web = controller.get().findViewById(R.id.common_web_view);
        assertEquals("https://movie.example.org/subject/1", shadowOf(web).getLastLoadedUrl());
        assertEquals("豆瓣电影", ((TextView) controller.get().findViewById(R.id.title_tv)).getText().toString());

        // The common page runs a server on the loopback address at port 8080, serving the bundled
        // wiki pages while the page is alive.
        URL page = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), 8080, "/wiki/daoshuri/");
        HttpURLConnection get = (HttpURLConnection) page.openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream in = get.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>节日倒数日</title>"));
        }
        HttpURLConnection missing = (HttpURLConnection) new URL(page, "/wiki/none.html").openConnection();
        assertEquals(404, missing.getResponseCode());
        // An invalid percent escape in the path gets a 404 response, the same as a missing file.
        HttpURLConnection malformed = (HttpURLConnection) new URL(page, "/wiki/%zz.html").openConnection();
        assertEquals(404, malformed.getResponseCode());

        // Destroying the page stops the server, so the next connection must fail.
        controller.destroy();
        try {
            page.openConnection().getInputStream();
            throw new AssertionError("the server still answers");
        } catch (IOException expected) {   // refused, or closed if it came in while the server stopped
        }
    }

    @Test
    public void anErrorTitleReloadsTheCommonPageOnceOnly() {
        ActivityController<WebCommonActivity> controller = openCommonPage();
        WebView web = controller.get().findViewById(R.id.common_web_view);

        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "404 Not Found");
        // The second error title causes no further reload, so the count stays at 1.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "404 Not Found");
        assertEquals(1, shadowOf(web).getReloadInvocations());
        controller.destroy();
    }

    @Test
    public void theCatPageLoadsItsPageInTheX5ViewTurnedAsAsked() {
        TestSigning.installDebugCertificate();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WikiWebCatViewActivity.class)
                .putExtra("web_view_extra_title", "电吉他")
                .putExtra("web_view_extra_url", "file:///android_asset/other/dianjita/index.html")
                .putExtra("web_view_extra_direction", 0);
        ActivityController<WikiWebCatViewActivity> controller = Robolectric.buildActivity(WikiWebCatViewActivity.class, intent).setup();
        WikiWebCatViewActivity page = controller.get();
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.common_web_view);
        // Direction 0 gives landscape here and in the other tests, while direction 1 gives
        // portrait.
        assertEquals("file:///android_asset/other/dianjita/index.html", shadowOf((WebView) x5.getView()).getLastLoadedUrl());
        assertEquals("电吉他", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        controller.destroy();
    }

    @Test
    public void theFullPageOfTheArcheryGameKeepsItsHeartOnTheRotateButton() {
        TestSigning.installDebugCertificate();
        SensorEntity tool = web("霍比特人射箭", "https://h5.example.org/archery/");
        // The page takes its current tool from the SensorUtils singleton. It is set before launch
        // and set back to null at the end so other tests do not inherit it.
        SensorUtils.getInstance().setSensorEntity(tool);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebFullCommonActivity.class)
                .putExtra("web_view_extra_title", "霍比特人射箭")
                .putExtra("web_view_extra_url", "https://h5.example.org/archery/")
                .putExtra("web_view_extra_direction", 0);
        ActivityController<WebFullCommonActivity> controller = Robolectric.buildActivity(WebFullCommonActivity.class, intent).setup();
        Activity page = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("https://h5.example.org/archery/", shadowOf((WebView) page.findViewById(R.id.common_web_view)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.right_btn).getVisibility());

        page.findViewById(R.id.rotate_btn).performClick();
        // The first tap on rotate_btn adds the current tool to the end of the tool list, and the
        // second tap removes it.
        assertEquals("霍比特人射箭", ShareMyToolUtils.getInstance().getMyTools().get(ShareMyToolUtils.getInstance().getMyTools().size() - 1).getName());
        page.findViewById(R.id.rotate_btn).performClick();
        assertFalse(ShareMyToolUtils.getInstance().getMyTools().stream().anyMatch(t -> t.getName().equals("霍比特人射箭")));
        controller.destroy();
        SensorUtils.getInstance().setSensorEntity(null);
    }

    @Test
    public void theNewsPageLoadsItsArticleAndKeepsRoomForTheBannerOfAListedGame() {
        TestSigning.installDebugCertificate();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebNewsCommonActivity.class)
                .putExtra("web_view_extra_title", "健康消消乐")
                .putExtra("web_view_extra_url", "https://news.example.org/a/1.html")
                .putExtra("web_view_extra_direction", 1);
        ActivityController<WebNewsCommonActivity> controller = Robolectric.buildActivity(WebNewsCommonActivity.class, intent).setup();
        Activity page = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("https://news.example.org/a/1.html", shadowOf((WebView) page.findViewById(R.id.common_web_view)).getLastLoadedUrl());
        // With direction 1 and a title, the space under the page stays visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.spaceView).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        controller.destroy();

        // Turned sideways, the same game loses its title and with it the banner room.
        intent.putExtra("web_view_extra_direction", 0);
        controller = Robolectric.buildActivity(WebNewsCommonActivity.class, intent).setup();
        // The same intent with direction 0 shows no title, and the space is GONE, so it takes no
        // room.
        assertEquals("", ((TextView) controller.get().findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.GONE, controller.get().findViewById(R.id.spaceView).getVisibility());
        controller.destroy();
    }

    @Test
    public void aScenePageOpensForARealLinkOnly() {
        TestSigning.installDebugCertificate();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SceneWebViewActivity.Companion.start(host, "星空", " a ", 1);
        // The blank-padded link opens nothing, so only the real link below starts an activity.
        assertNull(shadowOf(host).getNextStartedActivity());
        SceneWebViewActivity.Companion.start(host, "星空", "file:///android_asset/universe.html", 1);
        Intent intent = shadowOf(host).getNextStartedActivity();

        Activity page = Robolectric.buildActivity(SceneWebViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/universe.html", shadowOf((WebView) page.findViewById(R.id.common_web_view)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
    }

    @Test
    public void theBottomPageLoadsItsLinkAndBlanksAnErrorPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomWebViewActivity.class)
                .putExtra("web_view_extra_title", "更新日志")
                .putExtra("web_view_extra_url", "https://docs.example.org/changelog.html");
        Activity page = Robolectric.buildActivity(BottomWebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.common_web_view);
        assertEquals("https://docs.example.org/changelog.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("更新日志", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "404 Not Found");
        // An error title replaces the page with about:blank instead of reloading it.
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theWeatherPageLoadsQWeather() {
        QWeatherActivity screen = Robolectric.buildActivity(QWeatherActivity.class).setup().get();
        com.tencent.smtt.sdk.WebView x5 = screen.findViewById(R.id.common_web_view);
        assertEquals("https://www.qweather.com/", shadowOf((WebView) x5.getView()).getLastLoadedUrl());
        assertEquals("和风天气", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void aThemePageCanBeSetAsTheWallpaper() {
        TestSigning.installDebugCertificate();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeFullWebViewActivity.class)
                .putExtra("web_view_extra_title", "星空")
                .putExtra("web_view_extra_url", "file:///android_asset/universe.html")
                .putExtra("web_view_extra_direction", 1);
        Activity page = Robolectric.buildActivity(ThemeFullWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.common_web_view);
        assertEquals("file:///android_asset/universe.html", shadowOf((WebView) x5.getView()).getLastLoadedUrl());

        page.findViewById(R.id.submit).performClick();
        // The submit button stores the page's URL as the theme value and confirms with a toast.
        assertEquals("file:///android_asset/universe.html", ShareThemeUtils.getValue(page));
        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast());
    }

    /** The X5 view wraps the system web view when no X5 core is installed, as on this host. */
    static ShadowWebView page(ActivityNewWebviewX5Binding binding) {
        // This is the same cast the tests of the other X5 screens make, and it is what lets
        // shadowOf read the recorded loads, reloads and history.
        return shadowOf((WebView) binding.commonWebView.getView());
    }
}
