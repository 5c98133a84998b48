/*
 * Robolectric tests that drive the gallery screens (avatar, picture and phone wallpaper tabs,
 * video wallpapers and hero skins) against the local content server. They check how many rows each
 * page brings, the extras handed to the detail screens, and that saving writes a file of the
 * expected size or kind to external storage. Each test starts from the process, certificate and
 * server prepared in setUp. Answers come back on background threads and post to the main looper,
 * so every wait goes through await, which runs that looper and polls a condition; tabList,
 * loadNextPage, saveFrom and assertSaved are built on it.
 */
package com.caldatra.spirit.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatra.TestProcess;
import com.caldatra.TestSigning;
import com.caldatra.base.bean.wall.LightVideoDetailCategoryRes;
import com.caldatra.base.utils.FileUtil;
import com.caldatra.base.utils.Utils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.databinding.ActivityAvatarBinding;
import com.caldatra.spirit.photo.personality.AvatarActivity;
import com.caldatra.spirit.photo.video.LightWallVideoActivity;
import com.caldatra.spirit.photo.video.LightWallVideoDetailActivity;
import com.caldatra.spirit.photo.personality.AvatarDetailActivity;
import com.caldatra.spirit.photo.personality.PagerDetailActivity;
import com.caldatra.spirit.photo.personality.PaperActivity;
import com.caldatra.spirit.photo.personality.PictureActivity;
import com.caldatra.spirit.photo.personality.PictureDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * The galleries scraped from m.woyaogexing.com, the video wallpapers of service.videowp.adesk.com and
 * the hero skins of pvp.qq.com and game.gtimg.cn,
 * answered by the content stand-in server from its data sets (6 sets a page; 情侣头像 has 8 sets,
 * 唯美图片 7, 文字图片 3, 卡通动漫壁纸 7; 3 video categories, 风景 with 33 videos; 4 heroes of Honor of
 * Kings, 廉颇 with 3 skins, 小乔 with 4).
 */
@RunWith(RobolectricTestRunner.class)
public class GalleriesTest {

    /**
     * Base of the page links expected in the url extras; the thumbnail links in the img extra use
     * plain http on the same host instead.
     */
    private static final String SITE = "https://m.woyaogexing.com";

    /**
     * Runs before each test, so each one starts from a restarted process with the server
     * answering.
     */
    @Before
    public void setUp() {
        TestProcess.restart();
        TestSigning.installDebugCertificate();
        ContentServer.start();
    }

    @After
    public void tearDown() {
        // Drops Glide's shared instance, so image loads in the next test do not reuse state from
        // this test's application.
        Glide.tearDown();
    }

    @Test
    public void avatarTabsPageOnPullAndOpenASet() {
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        ActivityAvatarBinding binding = activity.binding;
        assertEquals(6, binding.tabs.getTabCount());
        assertEquals("卡通动漫", binding.tabs.getTabAt(3).getText().toString());

        RecyclerView list = tabList(activity, 0);
        // A child count above zero means the rows are laid out, which
        // findViewHolderForAdapterPosition in name needs; 6 is one page.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
        assertEquals("海边的我们", name(list, 0));
        // The first tab's category has 8 sets, so the second page adds only 2: 6 + 2 = 8, and
        // position 7 is the last set.
        loadNextPage(list, 8);
        assertEquals("两只小熊", name(list, 7));

        // Position 6 is the first set of the second page, so this checks that the extras come from
        // the newly loaded rows.
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.cardview1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AvatarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("一起看雪", detail.getStringExtra("name"));
        assertEquals(SITE + "/touxiang/qinglv/510007.html", detail.getStringExtra("url"));
        // The six-hex-digit part of the thumbnail name is matched by pattern, so the test holds
        // whatever that suffix is.
        assertTrue(detail.getStringExtra("img").matches("http://m\\.woyaogexing\\.com/img/510007-60x60-[0-9a-f]{6}\\.png"));
    }

    @Test
    public void avatarSetSavesThePictureChosen() {
        // Granted before the screen opens, so saving goes straight on; the last test covers the
        // case where the permission is refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarDetailActivity.class)
                .putExtra("url", SITE + "/touxiang/qinglv/510003.html");
        AvatarDetailActivity activity = Robolectric.buildActivity(AvatarDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);

        saveFrom(list, 1);
        // The chosen picture must come back as a 120 by 120 PNG under the avatar folder.
        assertSaved(120, 120);
    }

    @Test
    public void pictureTabsLoadTheirOwnCategoryAndSave() {
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        RecyclerView first = tabList(activity, 0);
        await(() -> first.getAdapter() != null && first.getAdapter().getItemCount() == 6);

        // Switching without smooth scroll lets tabList find the third tab's fragment once the
        // looper has run.
        activity.binding.viewPager.setCurrentItem(2, false);
        RecyclerView words = tabList(activity, 2);
        // This category has only 3 sets, so one page holds all of them, and a child count of 3
        // means getChildAt(1) is position 1.
        await(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 3 && words.getChildCount() == 3);
        assertEquals(List.of("早安", "加油", "晚安"), List.of(name(words, 0), name(words, 1), name(words, 2)));
        words.getChildAt(1).findViewById(R.id.cardview1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SITE + "/tupian/wenzi/630002.html", intent.getStringExtra("url"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        PictureDetailActivity detail = Robolectric.buildActivity(PictureDetailActivity.class, intent).setup().get();
        RecyclerView pictures = detail.findViewById(R.id.rv);
        await(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 3 && pictures.getChildCount() > 0);
        saveFrom(pictures, 2);
        // The third picture of that set is 90 by 120.
        assertSaved(90, 120);
    }

    @Test
    public void pictureTabKeepsTheLastSetOfAPageWhenTheNextPageComes() {
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        RecyclerView list = tabList(activity, 0);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
        // This category has 7 sets, so the next page brings a single row: 6 + 1 = 7.
        loadNextPage(list, 7);
        assertEquals("初雪", name(list, 6));

        // Position 5 is the last set of the first page; its name and link must still be the sixth
        // set's after the second page is appended.
        list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cardview1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("薰衣草", detail.getStringExtra("name"));
        assertEquals(SITE + "/tupian/weimei/610006.html", detail.getStringExtra("url"));
    }

    @Test
    public void phoneWallpapersPageAndSave() {
        PaperActivity activity = Robolectric.buildActivity(PaperActivity.class).setup().get();
        assertEquals("影视体育", activity.binding.tabs.getTabAt(3).getText().toString());
        RecyclerView list = tabList(activity, 0);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
        // Again 7 sets in all, the seventh arriving with the second page.
        loadNextPage(list, 7);
        assertEquals("勇者", name(list, 6));
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cardview1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PagerDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SITE + "/shouji/dongman/710004.html", intent.getStringExtra("url"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        PagerDetailActivity detail = Robolectric.buildActivity(PagerDetailActivity.class, intent).setup().get();
        RecyclerView pictures = detail.findViewById(R.id.rv);
        await(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 4 && pictures.getChildCount() > 0);
        saveFrom(pictures, 3);
        // The fourth picture of that wallpaper set is 90 by 160.
        assertSaved(90, 160);
    }

    @Test
    public void videoCategoriesOpenTheirVideos() {
        LightWallVideoActivity activity = Robolectric.buildActivity(LightWallVideoActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // A null loading dialog shows the category request has finished, not just that rows exist.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3 && activity.getLoadingDialog() == null);
        assertEquals("动漫", ((TextView) list.getChildAt(1).findViewById(R.id.txt1)).getText().toString());

        list.getChildAt(0).findViewById(R.id.cardview1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LightWallVideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first category's id and title travel as the id and bt extras.
        assertEquals("5c8f2d01e7bce75b3a000000", detail.getStringExtra("id"));
        assertEquals("风景", detail.getStringExtra("bt"));
    }

    @Test
    public void videoWallpapersPageOnPullShareAndSave() throws Exception {
        LightWallVideoDetailActivity activity = openVideoCategory();
        RecyclerView list = activity.binding.recyclerView;
        // Scrolling far past the end puts the list at its bottom, where the pull-up gesture asks
        // for more.
        list.scrollBy(0, 1_000_000);
        idle();
        pullUp(activity.binding.refreshLayout);
        // The first page held 30 of the 32 videos after the first, so the pull brings the other 2;
        // position 31 is the last.
        await(() -> list.getAdapter().getItemCount() == 32);
        LightVideoDetailCategoryRes.VideoWp last = (LightVideoDetailCategoryRes.VideoWp)
                ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(31);
        assertEquals("沙丘 3", last.getName());

        list.findViewHolderForAdapterPosition(31).itemView.performClick();
        idle();
        // button1 in the item's dialog copies the video's view_video link to the clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(last.getView_video(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        list.findViewHolderForAdapterPosition(31).itemView.performClick();
        idle();
        // button2 downloads the video into the 视频壁纸 folder under the app's directory; the wait
        // ends when one file is there and the loading dialog is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), FileUtil.getDirName(activity) + "/视频壁纸");
        await(() -> folder.list() != null && folder.list().length == 1 && activity.getLoadingDialog() == null);
        File saved = folder.listFiles()[0];
        assertTrue(saved.getName(), saved.getName().startsWith("沙丘 3") && saved.getName().endsWith(".mp4"));
        byte[] video = Files.readAllBytes(saved.toPath());
        // Bytes 4 to 11 of an MP4 file hold the ftyp box type and its major brand, so this proves
        // a real video was written.
        assertEquals("ftypisom", new String(video, 4, 8, StandardCharsets.US_ASCII));
    }

    @Test
    public void aVideoWithoutALinkIsReportedAsNotSaved() {
        LightWallVideoDetailActivity activity = openVideoCategory();
        RecyclerView list = activity.binding.recyclerView;
        ((LightVideoDetailCategoryRes.VideoWp) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).setView_video(null);

        // With the first video's link cleared, the download through button2 has nothing to fetch
        // and must end with the failure toast.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        await(() -> activity.getLoadingDialog() == null);
        // Reads the text from the toast's own view, since the toast was shown with a custom view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("下载失败", toast.getText().toString());
    }

    /** The videos of the first category, allowed to save, once its first page is shown. */
    private LightWallVideoDetailActivity openVideoCategory() {
        // Saving is allowed up front so tests using this screen can download without the
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LightWallVideoDetailActivity.class)
                .putExtra("id", "5c8f2d01e7bce75b3a000000");
        LightWallVideoDetailActivity activity = Robolectric.buildActivity(LightWallVideoDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // the screen asks 30 from skip=1 on, then from 31: the category's 33 videos less the first
        await(() -> list.getAdapter().getItemCount() == 30 && list.getChildCount() > 0);
        return activity;
    }

    @Test
    public void heroSkinsFollowTheHeroChosenAndSave() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        SgameActivity activity = Robolectric.buildActivity(SgameActivity.class).setup().get();
        RecyclerView heroes = activity.binding.rv;
        RecyclerView skins = activity.binding.rv1;
        // The first hero's skins are shown before any tap: 4 heroes, 3 skins in the lower list.
        await(() -> heroes.getAdapter() != null && heroes.getAdapter().getItemCount() == 4 && skins.getChildCount() == 3);
        assertEquals("无尽征途", name(skins, 2));

        // Tapping the second hero replaces the skin list with that hero's 4 skins.
        heroes.getChildAt(1).findViewById(R.id.cardview1).performClick();
        idle();
        assertEquals(4, skins.getAdapter().getItemCount());
        // Only laid-out rows have view holders, so the fourth skin is scrolled into view before it
        // is read.
        skins.scrollToPosition(3);
        idle();
        assertEquals("纯白花嫁", name(skins, 3));

        skins.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cardview1).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("保存", ((TextView) dialog.findViewById(R.id.button2)).getText().toString());
        dialog.findViewById(R.id.button2).performClick();
        // Hero skins go to their own folder, not the avatar one, at 120 by 54.
        assertSaved("/王者荣耀图集/", 120, 54);
    }

    @Test
    public void savingNeedsTheStoragePermissionAndPagesAreCutBetweenMarkers() {
        // No storage permission is granted here, so the tap must ask for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarDetailActivity.class)
                .putExtra("url", SITE + "/touxiang/nan/520002.html");
        AvatarDetailActivity activity = Robolectric.buildActivity(AvatarDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        // Kept so the test can show that no preview dialog opened after the request was refused.
        Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(0).findViewById(R.id.cardview1).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The refusal is fed straight into the activity's callback with the request code and
        // permissions the shadow recorded.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("本操作需要读写权限", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());

        // the markers the pages are cut with: the text between them, or "" when one is missing
        assertEquals("b", Utils.JieQu(activity, "<i>a</i><i>b</i>", "</i><i>", "</i>"));
        // A start marker that is absent, or an end marker missing after it, gives an empty result.
        assertEquals("", Utils.JieQu(activity, "<i>a</i>", "<b>", "</i>"));
        assertEquals("", Utils.JieQu(activity, "<i>a", "<i>", "</i>"));
    }

    /** Taps the picture at the position, then 保存 in its preview. */
    private static void saveFrom(RecyclerView list, int position) {
        // The tapped row must be laid out, or findViewHolderForAdapterPosition yields null.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardview1).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button2).performClick();
        // The preview must close on 保存, before the save itself is checked by assertSaved.
        assertFalse(dialog.isShowing());
    }

    /** The list of the tab at the position, once its page is shown. */
    private static RecyclerView tabList(FragmentActivity activity, int position) {
        // A list carries the result out of the lambda, which cannot assign a local variable.
        List<RecyclerView> found = new ArrayList<>();
        await(() -> {
            // Looks up the fragment tagged "f" plus the position; it and its view may not exist
            // until the looper has run, so the lookup is retried.
            Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            if (tab != null && tab.getView() != null) {
                found.add(tab.getView().findViewById(R.id.rv));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static String name(RecyclerView list, int position) {
        // Fails with a NullPointerException if the row at the position is not laid out, which is
        // why callers wait for children or scroll first.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.txt1)).getText().toString();
    }

    /** Scrolls [list] to its end and pulls up there, until it holds [count] rows; then shows its end. */
    private static void loadNextPage(RecyclerView list, int count) {
        // Scrolling to the bottom first, since the pull only asks for more rows at the end of the
        // list.
        list.scrollBy(0, 100_000);
        idle();
        // Depends on the list sitting directly inside a SmartRefreshLayout.
        pullUp((SmartRefreshLayout) list.getParent());
        await(() -> list.getAdapter().getItemCount() == count);
        // Scrolls again so the newly added rows are laid out and get view holders.
        list.scrollBy(0, 100_000);
        idle();
    }

    private static void pullUp(SmartRefreshLayout layout) {
        // Builds a drag from 10 px above the layout's bottom up by 300 px, as down, move after 50
        // ms and up after 100 ms.
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    /** The picture saved under the app's folder on external storage and handed to the scanner. */
    private static void assertSaved(int width, int height) {
        // Avatar and picture screens save into the same 头像 folder.
        assertSaved("/头像/", width, height);
    }

    private static void assertSaved(String folder, int width, int height) {
        // The file is checked only once its path has reached the media scanner, which happens
        // after it is written.
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        // Saved names start with Image- and end with .png inside the given folder.
        assertTrue(path, path.contains(folder + "Image-") && path.endsWith(".png"));
        // Decoding the file proves it is a valid image, and its size must match the picture
        // chosen.
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
    }

    private static void idle() {
        // Runs every task queued on the main looper, including those posted by server answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run what the server's answers (background threads) post, until done. */
    private static void await(BooleanSupplier done) {
        // Gives the condition 10 seconds before failing with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper is run before each check, so results posted since the last poll are
            // applied.
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // Pauses 20 ms so background threads can finish and post before the next poll.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
