/*
 * Drives three screens under Robolectric with faked media back ends: a picked video's audio track
 * extracted to a file, the desktop and lock wallpapers saved as pictures, and a picked video
 * handed to the live wallpaper chooser and then played by its engine. Each test answers the
 * screen's content request through pick with content URIs, which the nested Videos provider turns
 * into file paths. ShadowMediaExtractor and ShadowMediaPlayer are primed per path, so tracks and
 * media info must be registered before the action that reads them. Background saves are observed
 * through the media scanner shadow, polled by await while the main looper is drained.
 */
package com.caldatra.spirit.normal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldatra.TestProcess;
import com.caldatra.spirit.photo.video.VideoWallpaperActivity;
import com.caldatra.spirit.service.VideoLiveWallpaper;
import com.caldatra.spirit.service.VideoLiveWallpaper2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Audio from a video, the wallpapers saved as pictures, a video set as live wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaToolsTest {
    /**
     * Samples for the clip's audio track; the saved file must hold exactly these bytes, so the
     * test expects the track copied as is.
     */
    private static final byte[] AUDIO = "aac frames of the clip".getBytes();

    @Before
    public void setUp() {
        TestProcess.restart();
        // Granted up front so the screens' storage permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Videos.class, "media");
    }

    @Test
    public void extractsTheAudioTrackOfThePickedVideo() throws Exception {
        ExtractAudioActivity page = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        // Extracting before any pick must show only the prompt text and open no progress dialog.
        page.binding.button2.performClick();
        assertTrue(shows(page, "请先选择视频"));
        assertNull(ShadowDialog.getLatestDialog());

        page.binding.button1.performClick();
        // Two items are picked; the screen is expected to take the first, clip 7, and ignore clip
        // 8.
        Intent pick = pick(page, movie("7"), movie("8"));
        assertEquals("video/*", pick.getType());
        String video = Videos.path("7");
        assertEquals(video, page.binding.textView.getText().toString());
        assertEquals(View.VISIBLE, page.binding.cardView.getVisibility());

        // The video track is added first, so the audio sits at index 1 and the extractor has to
        // look past track 0 to find it.
        track(video, MediaFormat.createVideoFormat("video/avc", 320, 240), "h264 frames".getBytes());
        track(video, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), AUDIO);
        page.binding.button2.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The save finishes off the main thread, so the test polls until the scanner shadow
        // records a path.
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "工具箱/视频提取音频"), saved.getParentFile());
        // Each group must be exactly two digits, e.g. Audio-14-05-09.mp3 matches while a
        // single-digit group would not.
        assertTrue(saved.getName().matches("Audio-\\d\\d-\\d\\d-\\d\\d\\.mp3"));
        assertArrayEquals(AUDIO, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void savesTheDesktopAndLockScreenWallpapers() throws Exception {
        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        // Different sizes and colours, 4x3 red and 2x5 blue, let each saved file be told apart.
        wallpapers.setBitmap(filled(4, 3, Color.RED), null, true, WallpaperManager.FLAG_SYSTEM);
        wallpapers.setBitmap(filled(2, 5, Color.BLUE), null, true, WallpaperManager.FLAG_LOCK);
        ExchangePicActivity page = Robolectric.buildActivity(ExchangePicActivity.class).setup().get();

        page.getBinding().exchangeWall.performClick();
        Bitmap desktop = BitmapFactory.decodeFile(awaitScan("桌面壁纸"));
        assertEquals(4, desktop.getWidth());
        // Pixel (3,2) is the far corner of the 4x3 bitmap, so the whole image must have been kept,
        // not just its origin.
        assertEquals(Color.RED, desktop.getPixel(3, 2));
        page.getBinding().exchangeLock.performClick();
        Bitmap lock = BitmapFactory.decodeFile(awaitScan("锁屏壁纸"));
        assertEquals(5, lock.getHeight());
        // Likewise (1,4) is the far corner of the 2x5 lock bitmap.
        assertEquals(Color.BLUE, lock.getPixel(1, 4));
    }

    @Test
    public void setsThePickedVideoAsLiveWallpaperWithoutSound() {
        VideoWallpaperActivity page = Robolectric.buildActivity(VideoWallpaperActivity.class).setup().get();
        page.getBinding().fourthButton.performClick();
        assertTrue(shows(page, "请先选择视频后再操作"));

        // After secondButton, the next two fourthButton clicks ask for VideoLiveWallpaper2 and
        // then VideoLiveWallpaper, so the test expects the target component to change between
        // clicks.
        page.getBinding().secondButton.performClick();
        page.getBinding().thirdButton.performClick();
        pick(page, movie("3"), movie("9"));
        assertEquals(Videos.path("3"), page.getBinding().textView.getText().toString());
        page.getBinding().fourthButton.performClick();
        assertEquals(VideoLiveWallpaper2.class.getName(), wallpaperAsked(page).getClassName());
        page.getBinding().fourthButton.performClick();
        assertEquals(VideoLiveWallpaper.class.getName(), wallpaperAsked(page).getClassName());

        // Keyed by the same path Videos returns for id 3: a 4000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Videos.path("3")), new ShadowMediaPlayer.MediaInfo(4000, 0));
        VideoLiveWallpaper.VideoEngine engine =
                (VideoLiveWallpaper.VideoEngine) Robolectric.setupService(VideoLiveWallpaper.class).onCreateEngine();
        // Creating the surface is expected to start looping playback with the left volume at 0.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        MediaPlayer player = engine.getPlayer();
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        // Hiding the wallpaper must pause the player.
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());
    }

    @Test
    public void aVideoThePlayerCannotOpenLeavesTheLiveWallpaperRunning() {
        VideoWallpaperActivity page = Robolectric.buildActivity(VideoWallpaperActivity.class).setup().get();
        // No media info is registered for clip 3 here, so the shadow player cannot open it and the
        // engine is expected to keep no player.
        page.getBinding().thirdButton.performClick();
        pick(page, movie("3"));
        page.getBinding().fourthButton.performClick();

        VideoLiveWallpaper.VideoEngine engine =
                (VideoLiveWallpaper.VideoEngine) Robolectric.setupService(VideoLiveWallpaper.class).onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertNull(engine.getPlayer());
        // There is no assertion; a visibility change with no player just has to return without
        // throwing.
        engine.onVisibilityChanged(true);
    }

    @Test
    public void failuresAreReported() {
        ExtractAudioActivity extract = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        extract.binding.button1.performClick();
        pick(extract, movie("5"));
        // The clip has only a video track, so there is no audio to save; a failure toast is
        // expected and nothing is scanned.
        track(Videos.path("5"), MediaFormat.createVideoFormat("video/avc", 320, 240), "silent film".getBytes());
        extract.binding.button2.performClick();
        await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

        ExchangePicActivity exchange = Robolectric.buildActivity(ExchangePicActivity.class).setup().get();
        // No lock wallpaper is set in this test, so saving it must report that instead.
        exchange.getBinding().exchangeLock.performClick();
        await(() -> shows(exchange, "暂无锁屏壁纸"));

        VideoWallpaperActivity video = Robolectric.buildActivity(VideoWallpaperActivity.class).setup().get();
        video.getBinding().thirdButton.performClick();
        // Id 404 makes Videos return an empty cursor, so the path lookup fails.
        pick(video, Uri.parse("content://media/external/video/media/404"));
        // The toast appears through posted work, so the looper is drained before looking inside
        // the toast's view.
        ShadowLooper.idleMainLooper();
        assertTrue(shows(ShadowToast.getLatestToast().getView(), "视频路径错误！"));
        // The failed pick leaves no video chosen, so the prompt shows again.
        video.getBinding().fourthButton.performClick();
        assertTrue(shows(video, "请先选择视频后再操作"));
    }

    /** The system picker the screen asked for returns the items. */
    private static Intent pick(Activity page, Uri... items) {
        // Removes the next started intent from the shadow's queue, so each pick must follow
        // exactly one launch by the screen.
        Intent asked = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // The first item always goes in data; with more items the clip repeats it and adds the
        // rest, e.g. (7, 8) gives data 7 and clip [7, 8]. An empty array throws here.
        Intent result = new Intent().setData(items[0]);
        if (items.length > 1) {
            ClipData clip = ClipData.newRawUri("videos", items[0]);
            for (int i = 1; i < items.length; i++) clip.addItem(new ClipData.Item(items[i]));
            result.setClipData(clip);
        }
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, result);
        return asked;
    }

    private static Uri movie(String id) {
        return Uri.parse("content://media/external/video/media/" + id);
    }

    private static void track(String video, MediaFormat format, byte[] samples) {
        // Each call appends a track to that path's data source, so the call order sets the track
        // indices.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), format, samples);
    }

    private static ComponentName wallpaperAsked(Activity page) {
        // Also removes the next started intent and fails unless it asks to change the live
        // wallpaper.
        Intent asked = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, asked.getAction());
        return asked.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName.class);
    }

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The file saved in the folder and handed to the media scanner. */
    private static String awaitScan(String folder) {
        // A one-element array lets the lambda record the match, as captured locals must be
        // effectively final; the last matching path wins.
        String[] found = new String[1];
        await(() -> {
            for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
                if (path.startsWith(new File(Environment.getExternalStorageDirectory(), "工具箱/" + folder).getPath())) {
                    found[0] = path;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void await(BooleanSupplier done) {
        // Up to 250 rounds 20 ms apart, about five seconds, draining the main looper each round so
        // posted callbacks run; the final assertion fails if time runs out.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean shows(Activity page, String text) {
        // Searches the whole window, starting from the decor view.
        return shows(page.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Depth-first search for an exact full-text match on any TextView, buttons included since
        // they extend TextView.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The media store: the path of each video it knows, none for id 404. */
    public static class Videos extends ContentProvider {
        /**
         * Maps an id to Movies/clip<id>.mp4 under external storage, e.g. "7" gives
         * .../Movies/clip7.mp4.
         */
        static String path(String id) {
            return new File(Environment.getExternalStorageDirectory(), "Movies/clip" + id + ".mp4").getPath();
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes the caller's columns but each row holds one value, so callers must
            // ask for a single column; with more, addRow throws.
            MatrixCursor cursor = new MatrixCursor(columns);
            if (!"404".equals(uri.getLastPathSegment())) cursor.addRow(new Object[]{path(uri.getLastPathSegment())});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // The remaining overrides are stubs, since only query and getType are exercised.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
