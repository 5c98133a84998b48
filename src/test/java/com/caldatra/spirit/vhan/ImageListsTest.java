package com.caldatra.spirit.vhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatra.TestProcess;
import com.caldatra.base.bean.ImageListBingBean;
import com.caldatra.spirit.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/** The picture screens, answered by the content stand-in server's picture hosts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageListsTest {

    @Before
    public void setUp() {
        TestProcess.restart();
        ContentServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void bingPicturesAreCollectedAndSaved() {
        ImageListBingActivity activity = Robolectric.buildActivity(ImageListBingActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        await(() -> list.getAdapter().getItemCount() == 20);
        ImageListBingBean first = (ImageListBingBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        System.out.println(first.getTitle() + " " + first.getUrl());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertSaved("/必应壁纸/", 64, 36);
    }

    private static void assertSaved(String folder, int width, int height) {
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(path, path.contains(folder + "Image-") && path.endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
    }

    /** Runs the main thread (its clock too: the screens pace their requests) until done. */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
