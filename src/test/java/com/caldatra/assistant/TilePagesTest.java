/*
 * Checks that tiles open their bundled HTML pages in the right web view screen. openHome builds
 * MainActivity before each test. searchTile types a name into the search tab so that exactly one
 * tile is left. open clicks a tile, checks the started activity's class and builds that screen.
 * assertLoaded checks both the URL the WebView was given and the title inside the asset file. The
 * last tests cover the process check on a page, a base route and how a route tile behaves when its
 * entry is on or off.
 */
package com.caldatra.assistant;

import java.util.Arrays;

import org.robolectric.shadows.ShadowToast;

import com.caldatra.base.utils.SensorUtils;

import com.caldatra.base.model.SensorEntity;

import com.caldatra.base.adapter.SensorListViewAdapter;

import static org.junit.Assert.assertSame;

import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.TestRoutes;
import com.caldatra.TestSigning;
import com.caldatra.assistant.fragment.second.SearchFragmentIndex;
import com.caldatra.base.R;
import com.caldatra.base.activity.GameWebViewActivity;
import com.caldatra.base.activity.WikiFullWebViewActivity;
import com.caldatra.base.activity.WikiWebViewActivity;
import com.caldatra.spirit.fragment.GameFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A tile of the home screen opens its bundled page in the web view screen its entry picks. */
@RunWith(RobolectricTestRunner.class)
public class TilePagesTest {

    /**
     * Rebuilt by openHome for each test; every helper clicks and reads through this activity.
     */
    private MainActivity main;

    @Before
    public void openHome() {
        // The certificate is installed before the first screen is built, because the screens'
        // signature checks read it.
        TestSigning.installDebugCertificate();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the tabs and the first grid contents settle before a test clicks anything.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void wikiTileOpensItsWikiPage() throws IOException {
        Activity page = open(searchTile("节日倒数日"), WikiWebViewActivity.class);
        assertLoaded(page, "file:///android_asset/wiki/daoshuri/index.html", "节日倒数日");
        assertEquals("节日倒数日", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        // The wiki screen locks itself to portrait, unlike a game page, which takes the
        // orientation its entry asks for.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
    }

    @Test
    public void otherTileOpensItsPageInTheWikiScreen() throws IOException {
        // This entry is opened by the same WikiWebViewActivity, with its page under the other
        // folder of the assets.
        Activity page = open(searchTile("电吉他"), WikiWebViewActivity.class);
        assertLoaded(page, "file:///android_asset/other/dianjita/index.html", "电吉他");
    }

    @Test
    public void otherTileAbove1000OpensTheFullScreenPage() throws IOException {
        // This entry of the same folder picks WikiFullWebViewActivity instead.
        Activity page = open(searchTile("黑洞模拟器"), WikiFullWebViewActivity.class);
        assertLoaded(page, "file:///android_asset/other/heidongmoniqi/index.html", "黑洞模拟器");
        assertEquals("黑洞模拟器", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void gameTileOpensItsGameInTheOrientationItAsks() throws IOException {
        // Games live on the third tab, so that tab is selected before GameFragment is looked up.
        main.getBinding().radioThird.performClick();
        RecyclerView grid = fragment(GameFragment.class).getView().findViewById(com.caldatra.spirit.R.id.recyclerView);
        // Idling after the grid is found lets it bind its holders; without this,
        // findViewHolderForAdapterPosition(4) would return null.
        ShadowLooper.idleMainLooper();
        // 躲避小球 is the fifth game and asks for landscape.
        View tile = grid.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("躲避小球", ((TextView) tile.findViewById(R.id.textView)).getText().toString());

        Activity page = open(tile, GameWebViewActivity.class);
        assertLoaded(page, "file:///android_asset/game/duobixiaoqiu/index.html", "躲避小球");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
    }

    @Test
    public void thePageOpensWithTheAppChecksInForce() {
        // The page is started with its URL extra directly, without a tile, to test only the page's
        // own start.
        Intent intent = new Intent(main, WikiWebViewActivity.class).putExtra("web_view_extra_url", "file:///android_asset/wiki/daoshuri/index.html");
        // Clearing the record of killed processes ensures that a kill seen afterwards comes from
        // this page's checks, not from the app's start.
        ShadowProcess.clearKilledProcesses();
        Activity page = Robolectric.buildActivity(WikiWebViewActivity.class, intent).setup().get();
        // The page is not finishing even though the kill was recorded, because Robolectric only
        // records killProcess and does not stop the test.
        assertFalse(page.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void baseRoutesReachTheWikiScreens() {
        TestRoutes.useThisTestsApplication();
        ARouter.getInstance().build("/base/WikiFullWebViewActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WikiFullWebViewActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aRouteTileHandsItsToolOverAndNavigatesUnlessItIsOff() {
        // Route tiles navigate through ARouter from the application context, so ARouter must hold
        // this test's Application for the Intent to show up on its shadow.
        TestRoutes.useThisTestsApplication();
        main.getBinding().radioSecond.performClick();
        RecyclerView grid = fragment(SearchFragmentIndex.class).getView().findViewById(com.caldatra.R.id.recyclerView);
        // The two entries differ only in id, name and the sixth constructor argument (1 against
        // 0). The test expects the tile whose entry has 0 to refuse with a toast.
        SensorEntity home = new SensorEntity(1, 0, "首页", "/app/MainActivity", 0, 1, "", 0, 0, "");
        SensorEntity off = new SensorEntity(2, 0, "停用", "/app/MainActivity", 0, 0, "", 0, 0, "");
        ((SensorListViewAdapter) grid.getAdapter()).setList(Arrays.asList(home, off));
        ShadowLooper.idleMainLooper();

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view).performClick();
        // The route tile starts MainActivity through ARouter, so the Intent is read from the
        // application's shadow and not from main's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // assertSame shows that the tapped entry object itself is stored as the selected tool, not
        // a copy.
        assertSame(home, SensorUtils.getInstance().getSensorEntity());

        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view).performClick();
        // The disabled tile shows the unavailable toast and starts nothing.
        assertEquals("功能暂时不可用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Types the name into the search tab's box and returns the one tile left in its grid. */
    private View searchTile(String name) {
        // Switches to the search tab. Setting the text of the box with id right_btn makes the grid
        // filter as the text changes, and the idle lets it rebind. The count assertion then
        // requires the name to match exactly one entry.
        main.getBinding().radioSecond.performClick();
        View search = fragment(SearchFragmentIndex.class).getView();
        ((EditText) search.findViewById(com.caldatra.R.id.right_btn)).setText(name);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = search.findViewById(com.caldatra.R.id.recyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
        return grid.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Returns the first fragment of the given type among those the activity's manager holds, and
     * fails loudly when none is attached.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private <T extends Activity> T open(View tile, Class<T> screen) {
        // Tile clicks in these tests start from the activity, so the Intent is read from main's
        // shadow.
        tile.findViewById(R.id.root_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertLoaded(Activity page, String url, String title) throws IOException {
        WebView web = page.findViewById(R.id.common_web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<title>" + title + "</title>"));
        }
    }
}
