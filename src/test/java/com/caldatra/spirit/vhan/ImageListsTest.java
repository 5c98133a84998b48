/*
 * Tests the picture screens against ContentServer, which each test starts after a fresh app state
 * and the debug certificate, with storage permission granted up front; Glide is torn down after
 * each test. collectAndSave builds a list screen, waits for 20 items, taps the second, confirms
 * the dialog, and checks the saved PNG's folder and size through ShadowMediaScannerConnection.
 * Each list test then checks the item fields for its picture host, and the Bing and scenery tests
 * also check what is kept in ShareHanUtils. The LOL skin and FastImage tests drive single-picture
 * screens through refresh, share, save and a missing picture. await and idleFor move the main
 * looper clock in 50 ms steps with short real sleeps, so both delayed posts and background results
 * get to run.
 */
package com.caldatra.spirit.vhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatra.TestProcess;
import com.caldatra.TestSigning;
import com.caldatra.base.bean.AcgImage;
import com.caldatra.base.bean.ImageListBingBean;
import com.caldatra.base.bean.SceneBean;
import com.caldatra.base.bean.XjhImage;
import com.caldatra.base.utils.sp.ShareHanUtils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.normal.image.ImageListAcgActivity;
import com.caldatra.spirit.normal.image.ImageListXjhActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * The picture screens, answered by the content stand-in server's picture hosts (api.vvhan.com,
 * www.dmoe.cc, img.xjh.me): each list screen asks for one random picture at a time until it has
 * 20, keeps them for its next start and saves the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageListsTest {

    /**
     * The application used to read and write ShareHanUtils values and to reach the clipboard.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestProcess.restart();
        TestSigning.installDebugCertificate();
        ContentServer.start();
        // Granted before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Resets Glide's singleton so the next test's screens start with a fresh instance.
        Glide.tearDown();
    }

    @Test
    public void bingDaysAreCollectedKeptAndSaved() {
        // Bing pictures are saved at 64 by 36.
        RecyclerView list = collectAndSave(ImageListBingActivity.class, "/必应壁纸/", 64, 36);
        List<?> days = items(list);
        // a random day each time: the five days of the data set in turn
        ImageListBingBean first = (ImageListBingBean) days.get(0);
        assertNotEquals(first.getTitle(), ((ImageListBingBean) days.get(1)).getTitle());
        assertEquals(first.getTitle(), ((ImageListBingBean) days.get(5)).getTitle());
        // Any day of the data set matches this prefix.
        assertTrue(first.getUrl(), first.getUrl().startsWith("https://api.vvhan.com/img/bing-2024010"));
        // The first row's title view shows the bean's title.
        assertEquals(first.getTitle(), ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // the next start shows the kept 20 at once, then adds a new batch
        ImageListBingActivity again = Robolectric.buildActivity(ImageListBingActivity.class).setup().get();
        // The 20 kept items are there right after setup, before any waiting.
        assertEquals(20, again.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void cartoonPicturesShowTheirSize() {
        RecyclerView list = collectAndSave(ImageListKatongActivity.class, "/卡通图片/", 64, 36);
        assertTrue(((SceneBean) items(list).get(0)).getImgurl().contains("/img/katong-"));
        // The title becomes the loaded picture's size, which comes after loading, so it is awaited
        // rather than read at once.
        await(() -> "w:64 h:36".equals(((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString()));
    }

    @Test
    public void phoneWallpapers() {
        RecyclerView list = collectAndSave(ImageListMobileActivity.class, "/手机壁纸/", 36, 64);
        // The item's width, 36, matches the width of the saved portrait picture.
        assertEquals(36, ((SceneBean) items(list).get(3)).getInfo().getWidth());
    }

    @Test
    public void pcWallpapers() {
        RecyclerView list = collectAndSave(ImageListPcActivity.class, "/电脑壁纸/", 64, 40);
        assertTrue(((SceneBean) items(list).get(0)).getImgurl().contains("/img/pc-"));
    }

    @Test
    public void sceneryPictures() {
        RecyclerView list = collectAndSave(ImageListSceneActivity.class, "/风景图片/", 64, 36);
        assertTrue(((SceneBean) items(list).get(0)).getImgurl().contains("/img/view-"));
        // keyScene holds the list as JSON, which is parsed back here and counted.
        assertEquals(20, new com.google.gson.Gson().fromJson(ShareHanUtils.getValue(app, ShareHanUtils.keyScene), List.class).size());
    }

    @Test
    public void animePicturesOfVariousSizes() {
        RecyclerView list = collectAndSave(ImageListAcgActivity.class, "/二次元图片/", 48, 64);
        AcgImage first = (AcgImage) items(list).get(0);
        assertTrue(first.getImgurl(), first.getImgurl().startsWith("https://www.dmoe.cc/img/acg-"));
    }

    @Test
    public void randomPicturesComeWithoutScheme() {
        RecyclerView list = collectAndSave(ImageListXjhActivity.class, "/随机图片/", 36, 64);
        assertTrue(((XjhImage) items(list).get(0)).getImg().startsWith("//img.xjh.me/img/xjh-"));
    }

    @Test
    public void lolSkinRefreshesKeepsItsAddressAndSaves() {
        Intent intent = new Intent(app, LolImageActivity.class).putExtra("web_view_extra_title", "英雄联盟");
        LolImageActivity activity = Robolectric.buildActivity(LolImageActivity.class, intent).setup().get();
        ImageView picture = activity.findViewById(R.id.imageView);
        // Waits until the first picture is shown.
        await(() -> picture.getDrawable() != null);
        assertEquals("英雄联盟", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());

        // Refresh stores a new address, with a time parameter, under keyLol.
        activity.findViewById(R.id.refreshBtn).performClick();
        String kept = ShareHanUtils.getValue(app, ShareHanUtils.keyLol);
        assertTrue(kept, kept.startsWith("https://api.vvhan.com/api/lolskin?time="));
        // The time parameter in the kept address predicts the skin's colour.
        int skin = colourOf(kept);
        await(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0) == skin);
        activity.findViewById(R.id.saveBtn).performClick();
        assertEquals(skin, assertSaved("/英雄联盟/", 64, 36).getPixel(0, 0));

        // the next start shows the kept skin again, and saves it
        ShadowMediaScannerConnection.reset();
        LolImageActivity again = Robolectric.buildActivity(LolImageActivity.class, intent).setup().get();
        ImageView shown = again.findViewById(R.id.imageView);
        await(() -> shown.getDrawable() instanceof BitmapDrawable);
        // The kept address is loaded again, so the colour is the same.
        assertEquals(skin, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
        again.findViewById(R.id.saveBtn).performClick();
        assertEquals(skin, assertSaved("/英雄联盟/", 64, 36).getPixel(0, 0));
    }

    @Test
    public void pictureOfAnAddressIsSharedAndSaved() {
        Intent intent = new Intent(app, FastImageActivity.class)
                .putExtra("web_view_extra_url", "https://api.vvhan.com/api/lolskin?type=json&time=4")
                .putExtra("web_view_extra_title", "皮肤");
        FastImageActivity activity = Robolectric.buildActivity(FastImageActivity.class, intent).setup().get();
        ImageView picture = activity.findViewById(R.id.imageView);
        await(() -> picture.getDrawable() != null);
        // The loading dialog is hidden once the picture is shown.
        assertTrue(!activity.getLoadingDialog().isShowing());

        activity.findViewById(R.id.shareBtn).performClick();
        String url = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(url, url.startsWith("https://api.vvhan.com/img/lol-2-"));
        // The started intent wraps the share intent in EXTRA_INTENT, which carries the copied
        // address and the screen's title.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("皮肤", share.getStringExtra(Intent.EXTRA_TITLE));

        // Tapping the picture saves it under a folder named after the title.
        picture.performClick();
        assertSaved("/皮肤/", 64, 36);
    }

    @Test
    public void anAddressThatNamesNoPictureLeavesTheScreenLoading() {
        Intent intent = new Intent(app, FastImageActivity.class)
                .putExtra("web_view_extra_url", "https://api.vvhan.com/api/nothing?type=json")
                .putExtra("web_view_extra_title", "无图");
        FastImageActivity activity = Robolectric.buildActivity(FastImageActivity.class, intent).setup().get();
        // Gives the screen 1 s of both looper time and real time.
        idleFor(1_000);
        assertTrue(activity.getLoadingDialog().isShowing());
        ImageView picture = activity.findViewById(R.id.imageView);
        assertNull(picture.getDrawable());
        // nothing to save yet: a tap asks for nothing
        picture.performClick();
        idleFor(200);
        // With no picture loaded, no file is handed to the scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    /** Opens the list screen, waits for its 20 pictures, saves the second; the list. */
    private static RecyclerView collectAndSave(Class<? extends Activity> screen, String folder, int width, int height) {
        // Builds the screen through create, start and resume.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // More than one child is needed so that position 1 has a view holder to tap.
        await(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 1);
        // List screens have no loading dialog at all, so it is null.
        assertNull(((com.caldatra.base.BaseVBActivity<?>) activity).getLoadingDialog());
        // Tapping the second item opens a dialog.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // button2 of the most recent dialog confirms the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertSaved(folder, width, height);
        return list;
    }

    private static List<?> items(RecyclerView list) {
        // The items are read from the adapter's data list rather than from the views.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The colour of the skin the data set gives the address (its time picks one of three). */
    private static int colourOf(String address) {
        // Parses everything after "time=" as a number, so a non-digit tail throws
        // NumberFormatException.
        long time = Long.parseLong(address.substring(address.indexOf("time=") + 5));
        // The time modulo 3 picks an index; for example time=7 gives 7 % 3 = 1, the second entry.
        return new int[] {0xFFB71C1C, 0xFFE65100, 0xFF0277BD}[(int) (time % 3)];
    }

    /** The picture saved under the folder of the app's storage and handed to the scanner. */
    private static Bitmap assertSaved(String folder, int width, int height) {
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // Only the first path is checked, so a test that saves twice has to reset the scanner
        // between the saves.
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(path, path.contains(folder + "Image-") && path.endsWith(".png"));
        // decodeFile returns null for a file it cannot read, and the size checks would then fail
        // with a NullPointerException.
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
        return saved;
    }

    private static void idleFor(long millis) {
        // Works in 50 ms steps, so 1000 ms makes 20 steps.
        for (long waited = 0; waited < millis; waited += 50) {
            await(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    /** Runs the main thread (its clock too: the screens pace their requests) until done. */
    private static void await(BooleanSupplier done) {
        // Allows 20 s of real time.
        long end = System.currentTimeMillis() + 20_000;
        // The condition is checked before each step, so one that already holds returns without
        // moving the clock.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Moving the clock runs the delayed posts that pace the screens' requests.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // A real pause gives background threads time to deliver their results.
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            // An interrupt is turned into a test failure.
            throw new AssertionError(e);
        }
    }
}
