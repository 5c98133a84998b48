/*
 * Runs the wallpaper screens against ContentServer, which is started before each test and answers
 * their HTTP requests. Tests wait for lists to fill with await and read the beans back through the
 * BaseQuickAdapter. The save and set-as-wallpaper paths are judged by what reaches the content
 * resolver and the media scanner: folders, file names and decoded sizes. The last test calls the
 * HttpRequest helper directly to pin down how it reports errors. Glide's singleton is torn down
 * after each test, so the next test builds a fresh one.
 */
package com.caldatra.spirit.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatra.TestProcess;
import com.caldatra.base.bean.wall.AlbumWallPagerRes;
import com.caldatra.base.bean.wall.LightCategoryRes;
import com.caldatra.base.bean.wall.LightCategoryVerticalRes;
import com.caldatra.base.bean.wall.WallpagerVerticalRes;
import com.caldatra.base.utils.SPUtil;
import com.caldatra.base.widget.view.LoadingDialog;
import com.caldatra.spirit.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import callback.StringCallback;
import contentserver.ContentServer;
import http.HttpRequest;

/**
 * The wallpaper screens of service.picasso.adesk.com, answered by the content stand-in server
 * from its data set (3 categories; 风景 has 12 wallpapers, 17 in all; 3 albums).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersTest {

    /**
     * Id of the 风景 category in the server's data, passed to the detail screen as its id extra.
     */
    private static final String LANDSCAPE = "5fe1a0b1e7bce75c6e0a0001";

    @Before
    public void setUp() {
        TestProcess.restart();
        ContentServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Stored before any screen starts, so every test begins from the same imageType value.
        SPUtil.save("imageType", "1");
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void categoriesOpenTheirWallpapers() {
        LightWallpaperActivity activity = Robolectric.buildActivity(LightWallpaperActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // Waits for both the 3 categories and the laid-out rows, because child views are clicked
        // next.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);

        List<String> names = new ArrayList<>();
        for (Object item : adapter(list).getData()) {
            names.add(((LightCategoryRes.CategoryBean) item).getName());
        }
        assertEquals(List.of("风景", "动漫", "萌宠"), names);
        assertEquals(12, ((LightCategoryRes.CategoryBean) adapter(list).getItem(0)).getCount());
        // Once the list has loaded, no loading dialog is left on the activity.
        assertNull(activity.getLoadingDialog());

        // The first card opens the detail screen with the category's id and name as extras.
        list.getChildAt(0).findViewById(R.id.cardview1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LightWallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(LANDSCAPE, detail.getStringExtra("id"));
        assertEquals("风景", detail.getStringExtra("bt"));
    }

    @Test
    public void categoryWallpapersPageOnPullAndSetAsWallpaper() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LightWallpaperDetailActivity.class)
                .putExtra("id", LANDSCAPE);
        LightWallpaperDetailActivity activity = Robolectric.buildActivity(LightWallpaperDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // the screen asks from skip=1 on, newest first: the newest of the 12 is left out
        await(() -> list.getAdapter().getItemCount() == 10);
        // The first page runs from id ...11 down to ...02, which is ten items. So a page holds 10,
        // and the oldest, ...01, waits for the next page.
        assertEquals("6a0000000000000000000011", verticalId(list, 0));
        assertEquals("6a0000000000000000000002", verticalId(list, 9));

        // Scrolling far past the end puts the list at its bottom, where the upward drag of pullUp
        // loads more.
        list.scrollBy(0, 100_000);
        idle();
        pullUp(activity.binding.refreshLayout);
        // The second page adds only the one remaining wallpaper: 1 skipped + 10 + 1 = 12.
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("6a0000000000000000000001", verticalId(list, 10));

        // Robolectric's content resolver gives the first MediaStore insert the id 1, so
        // registering a stream for that URI captures the bytes the screen writes.
        ByteArrayOutputStream inserted = new ByteArrayOutputStream();
        Uri media = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        shadowOf(activity.getContentResolver()).registerOutputStream(media, inserted);
        Dialog dialog = openWallpaper(list, 10);
        dialog.findViewById(R.id.button1).performClick();
        // Setting the wallpaper completes asynchronously, so the test waits until an activity
        // start has been recorded.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // The chooser wraps an ACTION_ATTACH_DATA intent pointing at the inserted image.
        assertEquals(media, attach.getData());
        Bitmap wallpaper = BitmapFactory.decodeByteArray(inserted.toByteArray(), 0, inserted.size());
        assertEquals(90, wallpaper.getWidth());
        assertEquals(160, wallpaper.getHeight());
    }

    @Test
    public void hotWallpapersSaveTheChosenSize() {
        WallpaperVerticalActivity activity = Robolectric.buildActivity(WallpaperVerticalActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // All 17 wallpapers arrive in one list; the child count guarantees a row exists to tap.
        await(() -> list.getAdapter().getItemCount() == 17 && list.getChildCount() > 0);
        WallpagerVerticalRes.VerticalBean first = (WallpagerVerticalRes.VerticalBean) adapter(list).getItem(0);
        assertEquals(List.of("沙漠"), first.getTag());
        assertEquals(104, first.getViews());
        // Tags are shown in their List.toString form, brackets included.
        assertEquals("[沙漠]", ((TextView) list.getChildAt(0).findViewById(R.id.txt1)).getText().toString());

        // the button names the size a tap switches to: the thumbnails (36 x 64) are saved then
        assertEquals("切换默认", activity.binding.changeBtn.getText().toString());
        activity.binding.changeBtn.performClick();
        assertEquals("切换高清", activity.binding.changeBtn.getText().toString());
        // Idling lets whatever the switch click posts finish before the first row is tapped.
        idle();
        list.getChildAt(0).performClick();
        // button2 of the wallpaper dialog saves; assertSaved then waits for the file.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertSaved(36, 64);
    }

    @Test
    public void albumCoversAreSaved() {
        PcWallpaperAlbumActivity activity = Robolectric.buildActivity(PcWallpaperAlbumActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("极简色块", ((AlbumWallPagerRes.AlbumBean) adapter(list).getItem(0)).getName());
        assertEquals("城市夜景", ((AlbumWallPagerRes.AlbumBean) adapter(list).getItem(2)).getName());

        // The middle album's cover is saved in landscape, 160 x 90.
        list.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertSaved(160, 90);
    }

    @Test
    public void verticalCategoriesOpenTheirWallpapers() {
        WallpaperCategoryActivity activity = Robolectric.buildActivity(WallpaperCategoryActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("动漫", ((TextView) list.getChildAt(1).findViewById(R.id.txt1)).getText().toString());

        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperCategoryDetailActivity.class.getName(), open.getComponent().getClassName());
        // The recorded intent is replayed into a real detail activity, so the extras the list put
        // into it drive the second screen.
        WallpaperCategoryDetailActivity detail = Robolectric.buildActivity(WallpaperCategoryDetailActivity.class, open).setup().get();
        RecyclerView wallpapers = detail.binding.recyclerView;
        // the 12 wallpapers of 风景, newest first
        await(() -> wallpapers.getAdapter().getItemCount() == 12);
        // The first and last tags mark the two ends of the 12.
        assertEquals(List.of("花田"), ((WallpagerVerticalRes.VerticalBean) adapter(wallpapers).getItem(0)).getTag());
        assertEquals(List.of("山"), ((WallpagerVerticalRes.VerticalBean) adapter(wallpapers).getItem(11)).getTag());
    }

    @Test
    public void requestsReportErrorsAndTakeHttps() {
        // The callback's results are read from the polling loop, whichever thread sets them.
        AtomicReference<String> body = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        StringCallback callback = new StringCallback() {
            @Override
            public void onComplete(String response, Exception e) {
                body.set(response);
                error.set(e);
            }
        };
        // An https URL still reaches the server. limit=1 with order=hot returns only 深海, not 极简色块,
        // which heads the album screen's list.
        HttpRequest.get(RuntimeEnvironment.getApplication(), "https://service.picasso.adesk.com/v1/wallpaper/album?limit=1&order=hot")
                .header("Charset", "UTF-8").callback(callback).execute();
        await(() -> body.get() != null);
        assertNull(error.get());
        assertTrue(body.get(), body.get().contains("\"name\":\"深海\"") && !body.get().contains("极简色块"));

        body.set(null);
        // An unknown category gets a 404: the callback receives the error message "HTTP 404" and
        // also the error body text.
        HttpRequest.load(RuntimeEnvironment.getApplication(), "http://service.picasso.adesk.com/v1/lightwp/category/nope/vertical")
                .setCallback(callback).start();
        await(() -> body.get() != null);
        assertEquals("HTTP 404", error.get().getMessage());
        assertTrue(body.get().contains("no category nope"));

        body.set(null);
        // A null URL does not throw from execute; instead the callback gets an empty body and a
        // non-null error.
        HttpRequest.create(RuntimeEnvironment.getApplication(), null).setCallback(callback).execute();
        await(() -> body.get() != null);
        assertEquals("", body.get());
        assertNotNull(error.get());
    }

    /**
     * The cast reaches getData and getItem on the library's quick adapter.
     */
    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /**
     * Valid only for lists that hold LightCategoryVerticalRes beans.
     */
    private static String verticalId(RecyclerView list, int position) {
        return ((LightCategoryVerticalRes.VerticalBean) adapter(list).getItem(position)).getId();
    }

    /**
     * findViewHolderForAdapterPosition is null for rows that are not laid out; the earlier scroll
     * to the bottom keeps row 10 on screen. Rejecting a loading dialog ensures the returned dialog
     * is the wallpaper's own.
     */
    private static Dialog openWallpaper(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(!(dialog instanceof LoadingDialog) && dialog.isShowing());
        return dialog;
    }

    /**
     * Down, move and up events at the layout's middle x, starting 10 px above its bottom edge and
     * ending 300 px higher, stamped 0, 50 and 100 ms after now.
     */
    private static void pullUp(SmartRefreshLayout layout) {
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    /** The picture saved under the app's folder on external storage and handed to the scanner. */
    private static void assertSaved(int width, int height) {
        // Takes the first path the scanner received, which must lie in a 壁纸 folder and have an
        // Image- prefix and a .png ending.
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(path, path.contains("/壁纸/Image-") && path.endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run what the server's answers (background threads) post, until done. */
    private static void await(BooleanSupplier done) {
        // Checks the condition after each idle and sleeps 20 ms between rounds. It fails with
        // "timed out" after 10 s of wall-clock time, and an interrupt also fails the test.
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
