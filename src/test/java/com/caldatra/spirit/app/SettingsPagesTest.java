/*
 * Robolectric tests for the settings tab, the pages its tiles open, the text pages chosen by
 * install channel, two dialog classes, and several tool lists, pagers and web view launches. Each
 * test begins with a restarted test process. Tests that need the tool catalogue fill it through
 * catalogue(), or through the same empty check, only while it is still empty. Some pages are built
 * through start(), which first checks that an action resolves to that class. Started intents are
 * read from the application's shadow queue or the host's, and some are then built into the target
 * activity to check what it loads.
 */
package com.caldatra.spirit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldatra.TestProcess;
import android.content.pm.ActivityInfo;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.TestRoutes;
import app.observer.LifecycleObserver;
import com.caldatra.base.activity.GameWebViewActivity;
import com.caldatra.base.lifecycle.LifecycleManagerFragment;
import com.caldatra.base.model.GameEntity;
import com.caldatra.assistant.fragment.MainFragment;
import com.caldatra.assistant.fragment.SecondFragment;
import com.caldatra.assistant.fragment.ThirdFragment;
import com.caldatra.assistant.fragment.main.DailyIndexFragment;
import com.caldatra.assistant.fragment.main.SensorIndexFragment;
import com.caldatra.assistant.fragment.second.FifthFragmentIndex;
import com.caldatra.assistant.fragment.second.FourthFragmentIndex;
import com.caldatra.assistant.fragment.second.SixFragmentIndex;
import com.caldatra.assistant.fragment.third.EightFragment;
import com.caldatra.assistant.fragment.third.NineFragment;
import com.caldatra.assistant.fragment.third.SevenFragment;
import com.caldatra.assistant.fragment.third.TenFragment;
import android.widget.TextSwitcher;
import com.caldatra.base.event.ChangeEvent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import org.greenrobot.eventbus.EventBus;
import com.caldatra.TestSigning;
import com.caldatra.base.activity.WikiWebViewActivity;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.spirit.fragment.ThemeItemFragment;
import com.caldatra.base.activity.SceneWebViewActivity;
import com.caldatra.base.activity.ThemeFullWebViewActivity;
import com.caldatra.base.model.AppEntity;
import com.caldatra.base.utils.ShareAppUtils;
import com.caldatra.base.widget.StarRatingBar;
import com.caldatra.spirit.databinding.FragmentSettingFragmentBinding;
import com.caldatra.spirit.fragment.SettingFragment;
import com.caldatra.spirit.tools.PermissionListActivity;
import com.caldatra.spirit.tools.SoundActivity;
import com.caldatra.base.activity.CommonWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.robolectric.shadows.ShadowToast;
import com.caldatra.assistant.utils.ToolUtils;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.SharePojieUtils;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.base.widget.view.AppShowDialog;
import com.caldatra.base.widget.view.OfficalDialog;
import com.caldatra.spirit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The settings page, its targets and the text pages and dialogs (none has a caller yet). */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    /**
     * The Robolectric application, used to resolve intents, read raw resources and assets, and
     * read the theme preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshApp() {
        // Runs before every test, so no test starts from a process state that an earlier test
        // changed.
        TestProcess.restart();
    }

    @Test
    public void helpBookShowsTheTextOfTheInstallChannel() {
        // One test covers both branches. An ordinary channel gets the common text, and a special
        // channel value, stored before the second build, gets the default text.
        SharePojieUtils.getInstance().setChannel("huawei");
        // Built through start(), so this also checks that the action resolves to this class.
        HelpBookActivity common = start(HelpBookActivity.class, "HelpBookActivity");
        assertEquals("使用帮助", common.binding.commonTitle.titleTv.getText().toString());
        assertEquals(raw(R.raw.help_book_common), common.binding.textView.getText().toString());

        SharePojieUtils.getInstance().setChannel("52PoJie");
        HelpBookActivity special = start(HelpBookActivity.class, "HelpBookActivity");
        assertEquals(raw(R.raw.help_book_default), special.binding.textView.getText().toString());
    }

    @Test
    public void shareSkillsShowTheDefaultTextOnTheSpecialChannel() {
        SharePojieUtils.getInstance().setChannel("52pojie");
        ShareSkillActivity page = start(ShareSkillActivity.class, "ShareSkillActivity");
        assertEquals("分享技巧", page.binding.commonTitle.titleTv.getText().toString());
        assertEquals(raw(R.raw.share_skills_default), page.binding.textView.getText().toString());
    }

    @Test
    public void officeNoticeCountsTheToolsUpToTheirShareOfThePlan() {
        // Fills the tool catalogue only when the first list is empty, so a catalogue that is
        // already loaded is not filled again.
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.Companion.setList();
        }
        SensorUtils tools = SensorUtils.getInstance();
        // The total across all eight lists, which is the tool count the page is expected to
        // report.
        int all = tools.getArrayList1().size() + tools.getArrayList2().size() + tools.getArrayList3().size()
                + tools.getArrayList4().size() + tools.getArrayList5().size() + tools.getArrayList6().size()
                + tools.getWikiArrayList().size() + tools.getOtherArrayList().size();
        // The expected share is the total against a fixed 150, using integer division. For
        // example, 120 tools give 120 * 100 / 150 = 80, and 100 tools give 66 with the fraction
        // dropped. A total above 150 would give more than 100.
        int share = all * 100 / 150;

        OfficeNoticeActivity page = start(OfficeNoticeActivity.class, "OfficeNoticeActivity");
        assertEquals(raw(R.raw.offical_notice), page.binding.textView.getText().toString());
        // Advances simulated time by three seconds so the page's delayed updates run before the
        // progress is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals((float) share, page.binding.waveProgress.getProgress(), 0f);
        // The label is the float progress with one decimal, so a share of 80 reads as 80.0%.
        assertEquals(share + ".0%", page.binding.waveProgress.getText());
        assertEquals(" 扫描完成！ 工具数：" + all + "  完成" + share + "%", page.binding.waveTv.getText().toString());
    }

    @Test
    public void commonTextShowsTheAssetItsExtrasName() throws IOException {
        CommonTextlActivity page = commonText("汇率", "exchange_rates.txt");
        assertEquals("汇率", ((TextView) page.findViewById(com.caldatra.base.R.id.title_tv)).getText().toString());
        StringBuilder joined = new StringBuilder();
        // The expected text is the asset's lines joined with nothing between them, so line breaks
        // are not part of what the page shows.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("exchange_rates.txt")))) {
            for (String line; (line = in.readLine()) != null; ) {
                joined.append(line);
            }
        }
        assertEquals(joined.toString(), page.binding.contentText.getText().toString());

        // A path with no asset behind it still builds the page and leaves the content empty.
        assertEquals("", commonText("无", "missing/none.txt").binding.contentText.getText().toString());
    }

    @Test
    public void appShowDialogWithoutCancelTextHasOneButtonAndClosesOnlyThroughIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        // The two trailing arguments are null and empty. The checks below show the submit button
        // keeps a default label while the cancel button and the divider are hidden.
        AppShowDialog dialog = new AppShowDialog(host, "新版本已发布", null, "");
        dialog.setCommonDialogListener(listener(picked));
        dialog.show();

        assertEquals("确定", ((TextView) dialog.findViewById(com.caldatra.base.R.id.submit)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(com.caldatra.base.R.id.cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(com.caldatra.base.R.id.divide_line).getVisibility());
        // Back does not dismiss this dialog. It closes only through its button.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(com.caldatra.base.R.id.submit).performClick();
        // The listener records which button fired. Only the sure button is recorded here, once.
        assertEquals(List.of("sure"), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void officialDialogCancelsThroughItsButtonAndClosesWhenItLosesFocus() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        OfficalDialog dialog = new OfficalDialog(host, "请获取正式版", "获取", "以后再说");
        dialog.setCommonDialogListener(listener(picked));
        dialog.show();
        assertEquals("获取", ((TextView) dialog.findViewById(com.caldatra.base.R.id.submit)).getText().toString());
        // Cancel both reports to the listener and dismisses the dialog.
        dialog.findViewById(com.caldatra.base.R.id.cancel).performClick();
        assertEquals(List.of("cancel"), picked);
        assertFalse(dialog.isShowing());

        // Without button texts the cancel button is hidden. This dialog is then closed by losing
        // window focus, called directly here.
        OfficalDialog other = new OfficalDialog(host, "请获取正式版", null, null);
        other.show();
        assertEquals(View.GONE, other.findViewById(com.caldatra.base.R.id.cancel).getVisibility());
        other.onWindowFocusChanged(false);
        assertFalse(other.isShowing());
    }

    @Test
    public void settingsPageShowsTheChannelSiteAndOpensItsTenTargets() {
        // The channel site is stored before the fragment is created. It becomes both the match
        // button text and the banner's target.
        SharePojieUtils.getInstance().setChannelUrl("www.pgyer.com/caldatra");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingFragment page = new SettingFragment();
        // commitNow attaches the fragment synchronously, so its view and data binding exist on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // getBinding returns the binding already attached to the fragment's root view, not a new
        // one.
        FragmentSettingFragmentBinding binding = DataBindingUtil.getBinding(page.getView());
        assertEquals("www.pgyer.com/caldatra", binding.matchButton.getText().toString());

        binding.banner.performClick();
        Intent site = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.pgyer.com/caldatra/assistantbox", site.getDataString());

        // Tiles and expected target classes are parallel arrays, matched index for index.
        // Reordering one without the other breaks the test.
        View[] tiles = {binding.showImage1, binding.showImage2, binding.showImage3, binding.showImage4,
                binding.showImage5, binding.showImage6, binding.showImage7, binding.showImage8,
                binding.showImage9, binding.showImage10};
        Class<?>[] targets = {ThemeSettingActivity.class, AboutUsActivity.class, PermissionListActivity.class,
                EffectActivity.class, UpdateNoticeActivity.class, OfficeNoticeActivity.class,
                FeedBackActivity.class, ShareSkillActivity.class, AppStoreActivity.class, HelpBookActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // Some tiles start their page through the application and others through the host
            // activity. The application's queue is read first and the host's second, so either way
            // yields the intent.
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (open == null) {
                open = shadowOf(host).getNextStartedActivity();
            }
            // Compares the class the intent resolves to through the package manager. This way a
            // tile that starts by action and a tile that starts by class are checked the same way.
            assertEquals(targets[i].getName(),
                    context.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        }
    }

    @Test
    public void settingsPageWithoutAChannelSiteShowsTheNameAndItsBannerOpensNothing() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingFragment page = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentSettingFragmentBinding binding = DataBindingUtil.getBinding(page.getView());
        // With no channel site stored, the button shows a fixed fallback text and the banner
        // starts no activity.
        assertEquals("TaiChiTools", binding.matchButton.getText().toString());
        binding.banner.performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void themeSettingStoresTheIconColourAndTheBackground() {
        ThemeSettingActivity page = Robolectric.buildActivity(ThemeSettingActivity.class).setup().get();
        assertEquals("主题设置", page.binding.commonTitleLayout.title.getText().toString());
        // Each icon click stores the colour in the theme preferences and swaps the play icon. The
        // drawable is identified by the resource it was created from.
        page.binding.redIcon.performClick();
        assertEquals("red", com.caldatra.base.utils.sp.ShareThemeUtils.getIconColor(context));
        assertEquals(com.caldatra.base.R.drawable.ic_baseline_settings_24_red,
                shadowOf(page.binding.playIcon.getDrawable()).getCreatedFromResId());
        page.binding.graphiteBg.performClick();
        // The graphite background is stored as index 2.
        assertEquals(2, com.caldatra.base.utils.sp.ShareThemeUtils.getBackground(context));
        page.binding.lightBlueIcon.performClick();
        assertEquals(com.caldatra.base.R.drawable.ic_baseline_settings_24_light_blue,
                shadowOf(page.binding.playIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void permissionListShowsTheBadgesFiltersByNameAndOpensByAction() {
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.Companion.setList();
        }
        SensorUtils tools = SensorUtils.getInstance();
        // A tool with a route that no activity declares, added to list 5. It is removed again
        // before the end of the test so the shared list is back to its earlier size.
        SensorEntity gone = new SensorEntity(99, 0, "旧工具", "/spirit/GoneActivity", 0, 1, "0", 0, 0, "");
        tools.getArrayList5().add(gone);
        // The permission list covers only the first five lists, so this total is smaller than the
        // eight-list total used by other tests.
        int all = tools.getArrayList1().size() + tools.getArrayList2().size() + tools.getArrayList3().size()
                + tools.getArrayList4().size() + tools.getArrayList5().size();
        PermissionListActivity page = Robolectric.buildActivity(PermissionListActivity.class).setup().get();
        RecyclerView list = page.binding.recyclerView;
        assertEquals(all, list.getAdapter().getItemCount());

        page.binding.titleTv.performClick();
        assertEquals(View.VISIBLE, page.binding.titleBtn.getVisibility());
        page.binding.titleBtn.setText("分贝");
        // The filter runs on text change. Idling the main looper lets the adapter update before
        // the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        View tile = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("分贝仪", ((TextView) tile.findViewById(com.caldatra.base.R.id.textView)).getText().toString());
        // The filtered tool shows the microphone badge and hides the internet badge.
        assertEquals(View.VISIBLE, tile.findViewById(com.caldatra.base.R.id.micrIv).getVisibility());
        assertEquals(View.GONE, tile.findViewById(com.caldatra.base.R.id.internetIv).getVisibility());

        tile.findViewById(com.caldatra.base.R.id.root_view).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tool opens by an intent whose action is its route string, and the intent resolves to
        // the sound page's class.
        assertEquals("/spirit/SoundActivity", open.getAction());
        assertEquals(SoundActivity.class.getName(), open.getComponent().getClassName());
        // Building the activity from the started intent shows the page can be created from it.
        Robolectric.buildActivity(SoundActivity.class, open).setup();
        // a tool whose route no table holds can't open
        page.binding.titleBtn.setText("旧工具");
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.caldatra.base.R.id.root_view).performClick();
        // Tapping the tool with the undeclared route shows a failure toast instead of starting
        // anything.
        assertEquals("打开失败，建议卸载重装", ShadowToast.getTextOfLatestToast());
        tools.getArrayList5().remove(gone);

        // An empty filter brings back every tool, with the same count as before filtering.
        page.binding.titleBtn.setText("");
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void effectsListTheScenesAndOpenOneInTheSceneView() {
        TestSigning.installDebugCertificate();
        EffectActivity page = Robolectric.buildActivity(EffectActivity.class).setup().get();
        RecyclerView list = page.binding.recyclerView;
        // Twenty-three scenes are listed, and the second one is opened below.
        assertEquals(23, list.getAdapter().getItemCount());
        View tile = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("3D海洋", ((TextView) tile.findViewById(com.caldatra.base.R.id.name_tv)).getText().toString());

        tile.findViewById(com.caldatra.base.R.id.root_view).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SceneWebViewActivity.class.getName(), open.getComponent().getClassName());
        SceneWebViewActivity scene = Robolectric.buildActivity(SceneWebViewActivity.class, open).setup().get();
        // The scene page loads the bundled HTML asset that the intent names and asks for landscape
        // orientation.
        assertEquals("file:///android_asset/sea3D.html", shadowOf((android.webkit.WebView) scene.findViewById(com.caldatra.base.R.id.common_web_view)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, scene.getRequestedOrientation());
    }

    @Test
    public void appStoreListsTheCachedAppsAndOpensOnlyTheOnlineOnes() {
        // Two cached apps: the first has finish 1 and the second has finish 0, and only the first
        // is expected to open.
        List<AppEntity> apps = new Gson().fromJson("[{name:'笔记',version:'1.2',url:'https://apps.example/notes',avatar:'',hots:45,finish:1},"
                + "{name:'天气',version:'0.9',url:'https://apps.example/weather',avatar:'',hots:30,finish:0}]",
                new TypeToken<List<AppEntity>>() { }.getType());
        ShareAppUtils.getInstance().setAppList(apps);
        AppStoreActivity page = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        assertEquals("应用推荐", page.binding.commonTitle.titleTv.getText().toString());
        assertTrue(page.binding.commonTitle.titleTv.isShown());
        RecyclerView list = page.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The star rating is a tenth of the hot count, so hots 45 shows 4.5 stars.
        assertEquals(4.5f, ((StarRatingBar) first.findViewById(com.caldatra.base.R.id.star)).getStar(), 0f);

        first.findViewById(com.caldatra.base.R.id.root_view).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TestSigning.installDebugCertificate();
        WebView web = Robolectric.buildActivity(CommonWebViewActivity.class, open).setup().get().findViewById(com.caldatra.base.R.id.webview);
        // The intent queued by the tap, built into the web view page, loads the app's own URL.
        assertEquals("https://apps.example/notes", shadowOf(web).getLastLoadedUrl());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.caldatra.base.R.id.root_view).performClick();
        assertEquals("应用已下架", ShadowToast.getTextOfLatestToast());
        // The second app only shows a toast and queues no intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void themeListShowsEachTabsListAndOpensAPageOfIt() {
        TestRoutes.useThisTestsApplication();
        catalogue();
        ThemeListActivity page = Robolectric.buildActivity(ThemeListActivity.class).setup().get();
        // Moves to tab 1 without animation, then idles so the pager creates that tab's fragment.
        page.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // A fragment state adapter tags each fragment with f plus its item id, so with default ids
        // the fragment for tab 1 is f1.
        ThemeItemFragment tab = (ThemeItemFragment) page.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView list = tab.getView().findViewById(R.id.recycleView);
        assertEquals(4, list.getAdapter().getItemCount());
        View tile = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("炫酷树镜球", ((TextView) tile.findViewById(com.caldatra.base.R.id.textView)).getText().toString());

        tile.findViewById(com.caldatra.base.R.id.root_view).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ThemeFullWebViewActivity.class.getName(), open.getComponent().getClassName());
        // The theme page receives its bundled asset URL as the web view URL extra.
        assertEquals("file:///android_asset/fastion_ball.html", open.getStringExtra("web_view_extra_url"));
    }

    @Test
    public void olderHomePagerTurnsByItsTabsAndByAChangeEvent() {
        SensorUtils tools = catalogue();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFragment pager = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        // The view pager is looked up by an id from a different R class than this test's package.
        ViewPager viewPager = pager.getView().findViewById(com.caldatra.R.id.view_pager);
        assertEquals(0, viewPager.getCurrentItem());

        // The third tab selects page 2, which is the sensor grid fed by list 1.
        pager.getView().findViewById(com.caldatra.R.id.type_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals(tools.getArrayList1().size(), grid(pager, SensorIndexFragment.class).getAdapter().getItemCount());

        // A change event with value 1, posted on the default event bus, turns the pager to page 1,
        // the daily grid fed by list 2.
        EventBus.getDefault().post(new ChangeEvent<Void>(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(tools.getArrayList2().size(), grid(pager, DailyIndexFragment.class).getAdapter().getItemCount());
        // The fragment is removed at the end so it is not left attached to the host.
        host.getSupportFragmentManager().beginTransaction().remove(pager).commitNow();
    }

    @Test
    public void olderCategoryPagersShowTheirListsAndAWikiTileOpensItsPage() {
        SensorUtils tools = catalogue();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SecondFragment second = new SecondFragment();
        ThirdFragment third = new ThirdFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, second).commitNow();
        ViewPager secondPager = second.getView().findViewById(com.caldatra.R.id.view_pager);
        // Expected sizes and page classes are parallel: pages 0, 1 and 2 show lists 3, 4 and 5.
        int[] secondSizes = {tools.getArrayList3().size(), tools.getArrayList4().size(), tools.getArrayList5().size()};
        Class<?>[] secondPages = {FourthFragmentIndex.class, FifthFragmentIndex.class, SixFragmentIndex.class};
        for (int i = 0; i < 3; i++) {
            secondPager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(secondSizes[i], grid(second, secondPages[i]).getAdapter().getItemCount());
        }
        // replace swaps the second pager out for the third, whose first page shows list 6.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, third).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tools.getArrayList6().size(), grid(third, SevenFragment.class).getAdapter().getItemCount());
        third.getView().findViewById(com.caldatra.R.id.type_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView wiki = grid(third, EightFragment.class);
        assertEquals(tools.getWikiArrayList().size(), wiki.getAdapter().getItemCount());

        // The second wiki tile opens the wiki page with that entry's info file under the wiki
        // asset folder.
        wiki.findViewHolderForAdapterPosition(1).itemView.findViewById(com.caldatra.base.R.id.root_view).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WikiWebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("file:///android_asset/wiki/" + tools.getWikiArrayList().get(1).getInfo(),
                open.getStringExtra("web_view_extra_url"));
        // The third tab shows the other-tools list.
        third.getView().findViewById(com.caldatra.R.id.type_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tools.getOtherArrayList().size(), grid(third, NineFragment.class).getAdapter().getItemCount());
        host.getSupportFragmentManager().beginTransaction().remove(third).commitNow();
    }

    @Test
    public void searchShowsEveryToolAndNarrowsThemByTheTypedName() {
        SensorUtils tools = catalogue();
        int all = tools.getArrayList1().size() + tools.getArrayList2().size() + tools.getArrayList3().size()
                + tools.getArrayList4().size() + tools.getArrayList5().size() + tools.getArrayList6().size()
                + tools.getWikiArrayList().size() + tools.getOtherArrayList().size();
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = page.binding.recyclerView;
        // Search starts by showing every tool from all eight lists.
        assertEquals(all, list.getAdapter().getItemCount());

        // The title button shows the text field that filters the list.
        page.binding.titleButton.performClick();
        assertEquals(View.VISIBLE, page.binding.titleView.getVisibility());
        page.binding.titleView.setText("节气");
        shadowOf(Looper.getMainLooper()).idle();
        // Typing a name narrows the list after an idle. This text matches exactly one tool.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("二十四节气", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.caldatra.base.R.id.textView)).getText().toString());

        page.binding.titleView.setText("");
        // With the text cleared, the right button brings the full list back.
        page.binding.rightButton.performClick();
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void zhouYiPageTurnsItsRingsAndCyclesItsTexts() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TenFragment page = new TenFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Both ring animations are already running once the fragment is attached.
        assertTrue(page.getFirstRotation().isRunning() && page.getFourthRotation().isRunning());
        TextSwitcher switcher = page.getView().findViewById(com.caldatra.R.id.text_switcher);
        // The first text must be in one of the switcher's two views. Which of the two is shown is
        // not checked.
        assertTrue(texts(switcher).contains(page.getTextList().get(0)));
        shadowOf(Looper.getMainLooper()).idle();
        // Pending posts run first, then three simulated seconds pass, after which the second text
        // must be in one of the two views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(texts(switcher).contains(page.getTextList().get(1)));
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // Removing the fragment stops the first ring.
        assertFalse(page.getFirstRotation().isRunning());
    }

    /** The texts of the switcher's two views (Robolectric's switcher keeps its own shown index). */
    private static List<String> texts(TextSwitcher switcher) {
        return List.of(((TextView) switcher.getChildAt(0)).getText().toString(),
                ((TextView) switcher.getChildAt(1)).getText().toString());
    }

    @Test
    public void gamesGridOpensTheBundledGamePage() {
        GameActivity page = Robolectric.buildActivity(GameActivity.class).setup().get();
        RecyclerView list = page.binding.recyclerView;
        // The grid shows the bundled game list kept in the catalogue.
        List<GameEntity> games = SensorUtils.getInstance().getGameArrayList();
        assertEquals(games.size(), list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.caldatra.base.R.id.root_view).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), open.getComponent().getClassName());
        // A bundled game opens with a path under the game asset folder built from its url field.
        assertEquals("file:///android_asset/game/" + games.get(1).getUrl(), open.getStringExtra("web_view_extra_url"));
    }

    @Test
    public void cachedGameListOpensThePlayableGamesOnly() {
        // The first game has visible 1 and the second visible 0, and only the first is expected to
        // open.
        List<GameEntity> games = new Gson().fromJson("[{id:1,name:'跳一跳',url:'https://games.example/jump',direction:1,visible:1,avatar:''},"
                + "{id:2,name:'消消乐',url:'https://games.example/match',direction:0,visible:0,avatar:''}]",
                new TypeToken<List<GameEntity>>() { }.getType());
        ShareAppUtils.getInstance().setGameList(games);
        GameListActivity page = Robolectric.buildActivity(GameListActivity.class).setup().get();
        RecyclerView list = page.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.caldatra.base.R.id.root_view).performClick();
        // A cached game opens with its own full URL as the extra, with no asset prefix.
        assertEquals("https://games.example/jump",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("web_view_extra_url"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.caldatra.base.R.id.root_view).performClick();
        assertEquals("应用已下架", ShadowToast.getTextOfLatestToast());
        // The hidden game only shows a toast and queues no intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void lifecycleFragmentRelaysItsHostsStartStopAndDestroy() {
        List<String> heard = new ArrayList<>();
        // The observer logs the start, stop and destroy events it hears.
        LifecycleObserver observer = new LifecycleObserver() {
            public void onStart() { heard.add("start"); }
            public void onStop() { heard.add("stop"); }
            public void onDestroy() { heard.add("destroy"); }
        };
        // The host is only created here, so the fragment is attached before the host starts.
        org.robolectric.android.controller.ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).create();
        LifecycleManagerFragment relay = new LifecycleManagerFragment();
        // The observer goes straight into the fragment's observer list before the fragment is
        // attached.
        relay.lifecycle.getObservers().add(observer);
        // Uses the framework fragment manager, not the support one, because the relay is added to
        // the host's framework fragment manager.
        host.get().getFragmentManager().beginTransaction().add(relay, "lifecycle").commitNow();
        // Resume and pause are driven too, but the expected list shows that only start, stop and
        // destroy reach the observer.
        host.start().resume().pause().stop().destroy();
        assertEquals(List.of("start", "stop", "destroy"), heard);
        // Destroy also sets the lifecycle's destroyed flag.
        assertTrue(relay.lifecycle.getDestroyed());
    }

    /**
     * Returns the shared tool catalogue, filling it first only when list 1 is empty. The fill
     * therefore runs again only if list 1 has been emptied.
     */
    private static SensorUtils catalogue() {
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.Companion.setList();
        }
        return SensorUtils.getInstance();
    }

    /**
     * Finds the pager's current child fragment of the given class and returns its recycler view.
     * If that page has not been created yet, it fails the test with the class name.
     */
    private static RecyclerView grid(Fragment pager, Class<?> page) {
        for (Fragment child : pager.getChildFragmentManager().getFragments()) {
            if (page.isInstance(child)) {
                return child.getView().findViewById(com.caldatra.R.id.recyclerView);
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    /**
     * Asserts that the action resolves to the expected class through the package manager. It then
     * builds the activity with an intent carrying both the action and the explicit class, so the
     * page still sees its action.
     */
    private <T extends Activity> T start(Class<T> type, String action) {
        Intent intent = new Intent(action);
        assertEquals(type.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(type, intent.setClass(context, type)).setup().get();
    }

    /**
     * Builds the text page with its title and asset name extras.
     */
    private CommonTextlActivity commonText(String title, String asset) {
        Intent intent = new Intent(context, CommonTextlActivity.class)
                .putExtra(CommonTextlActivity.EXTRA_TITLE, title)
                .putExtra(CommonTextlActivity.EXTRA_URL, asset);
        return Robolectric.buildActivity(CommonTextlActivity.class, intent).setup().get();
    }

    /**
     * A dialog listener that appends cancel or sure to the list, in the order the buttons fire.
     */
    private static OnCommonDialogListener listener(List<String> picked) {
        return new OnCommonDialogListener() {
            @Override
            public void selectCancel() {
                picked.add("cancel");
            }

            @Override
            public void selectSure() {
                picked.add("sure");
            }
        };
    }

    /**
     * Reads a raw resource as UTF-8 text, which is the expected page body. An IOException becomes
     * an AssertionError, so callers need no throws clause.
     */
    private String raw(int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
