/*
 * Robolectric tests that drive the picture tools through their own screens with native graphics
 * and then check real pixels. Each test grants permissions before it builds its activity, feeds in
 * input and presses save. Input comes as an album pick answered with PNG bytes, a fixed NV21 frame
 * pushed through a shadow camera, or synthetic touch drags. Saved files are found through the
 * paths the media scanner shadow recorded, decoded, and compared channel by channel within a small
 * tolerance. Drawn shapes are read back from the static ShapeStore maps under their current key.
 */
package com.caldatra.spirit.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.TestProcess;
import com.caldatra.base.widget.view.DrawListDialog;
import com.caldatra.spirit.R;
import com.caldatra.spirit.gpuimage.GpuCameraActivity;
import com.caldatra.spirit.gpuimage.GpuImageActivity;
import com.caldatra.spirit.gpuimage.MagicCameraActivity;
import com.caldatra.spirit.gpuimage.MagicImageActivity;
import com.caldatra.spirit.normal.EasyDrawActivity;
import com.caldatra.spirit.widget.EditNoteText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.gesture.geometry.ShapeStore;
import cn.dravelin.gusture.entity.AngleRectF;
import cn.dravelin.gusture.entity.NoteText;
import cn.dravelin.gusture.entity.OvalCircle;
import cn.dravelin.gusture.entity.StraightLine;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/** The picture filters, the filter cameras and the drawing tools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingToolsTest {

    @Before
    public void setUp() {
        // Clearing the scanner's recorded paths here means savedPicture can only find files saved
        // during the current test.
        TestProcess.restart();
        ShadowMediaScannerConnection.reset();
    }

    private static void grant(String... permissions) {
        // Grants go to the application shadow, so they hold for every activity built afterwards;
        // they must be made before setup() because the activities check them while being created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void theFilterMasterBrightensAPickedPictureAndSavesIt() throws Exception {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        GpuImageActivity page = Robolectric.buildActivity(GpuImageActivity.class).setup().get();
        pickFromAlbum(page, page.findViewById(R.id.change_image), png(solid(6, 4, Color.rgb(100, 150, 200))));

        page.findViewById(R.id.change_btn).performClick();
        chooseFilter(1, 75);   // 亮度, +0.5
        page.findViewById(R.id.save_btn).performClick();

        Bitmap saved = savedPicture("工具箱/滤镜大师/");
        assertEquals(6, saved.getWidth());
        // The expected colour is each channel of (100, 150, 200) raised by about 128: red becomes
        // 228, while green and blue pass 255 and clip there.
        assertColor(Color.rgb(228, 255, 255), saved.getPixel(3, 2));
    }

    @Test
    public void theMagicFilterInvertsAPickedPictureAndSavesIt() throws Exception {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MagicImageActivity page = Robolectric.buildActivity(MagicImageActivity.class).setup().get();
        pickFromAlbum(page, page.findViewById(R.id.change_image), png(solid(5, 5, Color.rgb(100, 150, 200))));

        page.findViewById(R.id.change_btn).performClick();
        chooseFilter(2, null);   // 反色
        page.findViewById(R.id.save_btn).performClick();

        // Inversion subtracts each channel from 255, so (100, 150, 200) becomes (155, 105, 55).
        assertColor(Color.rgb(155, 105, 55), savedPicture("工具箱/魔法滤镜/").getPixel(2, 2));
    }

    @Test
    public void theMagicCameraShowsTheFilteredPreviewComparesAndSavesIt() throws Exception {
        addCameras();
        grant(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MagicCameraActivity page = Robolectric.buildActivity(MagicCameraActivity.class).setup().get();
        // Idling lets the camera opening that the activity posted run before the live camera is
        // read by reflection.
        ShadowLooper.idleMainLooper();
        Camera camera = liveCamera(page);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        page.findViewById(R.id.filter_name_tv).performClick();
        chooseFilter(0, null);   // 黑白
        shadowOf(camera).invokePreviewCallback(REDDISH_FRAME);
        GPUImageView preview = page.findViewById(R.id.gpuimage);
        // The luminance-weighted sum of (221, 78, 70) is about 108, so the black-and-white filter
        // gives an even grey.
        assertColor(Color.rgb(108, 108, 108), preview.getGPUImage().getBitmapWithFilterApplied().getPixel(0, 0));

        View compare = page.findViewById(R.id.compare_iv);
        compare.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        // While the compare view is held down, the preview shows the unfiltered frame, which is
        // the colour documented on REDDISH_FRAME.
        assertColor(Color.rgb(221, 78, 70), preview.getGPUImage().getBitmapWithFilterApplied().getPixel(0, 0));
        compare.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1, 1));

        page.findViewById(R.id.save_iv).performClick();
        Bitmap saved = savedPicture("工具箱/魔法相机/");
        int pixel = saved.getPixel(1, 1);
        // A grey pixel has equal red and blue; the tolerance of 8 allows for rounding in the saved
        // file.
        assertEquals(Color.red(pixel), Color.blue(pixel), 8);
        assertTrue(picturesFolder("魔法相机").getPath().startsWith(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
    }

    @Test
    public void theFilterCameraBrightensTheOtherCamerasPreviewAndSavesIt() throws Exception {
        addCameras();
        grant(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        GpuCameraActivity page = Robolectric.buildActivity(GpuCameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With both cameras added, the activity starts on camera 1, the front one, and the switch
        // button moves it to camera 0.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        page.findViewById(R.id.switch_camera_iv).performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        page.findViewById(R.id.filter_name_tv).performClick();
        chooseFilter(1, 100);   // 亮度, +1
        shadowOf(liveCamera(page)).invokePreviewCallback(REDDISH_FRAME);

        page.findViewById(R.id.save_iv).performClick();
        File[] saved = picturesFolder("滤镜相机").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        int pixel = BitmapFactory.decodeFile(saved[0].getPath()).getPixel(1, 1);
        // Brightness +1 lifts every channel of the reddish frame to about 255, so each is checked
        // only against a floor of 245.
        assertTrue(Color.red(pixel) > 245 && Color.green(pixel) > 245 && Color.blue(pixel) > 245);
    }

    @Test
    public void theRotateToolFlipsAPickedPictureTurnsItAndSavesIt() throws Exception {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        RotateActivity page = Robolectric.buildActivity(RotateActivity.class).setup().get();
        Bitmap halves = solid(8, 4, Color.RED);
        // Fills the right half (x 4..7) with blue, leaving the left half red, so the flip and the
        // turn can be told apart.
        for (int y = 0; y < 4; y++) {
            for (int x = 4; x < 8; x++) {
                halves.setPixel(x, y, Color.BLUE);
            }
        }
        pickFromAlbum(page, page.findViewById(R.id.change_image), png(halves));

        page.findViewById(R.id.horizontal_layout).performClick();
        page.findViewById(R.id.rotate_right).performClick();
        // The view's rotation is read through the package-visible binding field; the saved bitmap
        // is checked separately below.
        assertEquals(90f, page.binding.drawViewer.getRotation(), 0f);
        page.findViewById(R.id.save_btn).performClick();

        Bitmap saved = savedPicture("工具箱/旋转工具/");
        int middle = saved.getWidth() / 2;
        // The horizontal flip puts blue on the left; a clockwise quarter turn then moves the left
        // column to the top, so the top quarter is blue and the bottom quarter red.
        assertColor(Color.BLUE, saved.getPixel(middle, saved.getHeight() / 4));
        assertColor(Color.RED, saved.getPixel(middle, saved.getHeight() * 3 / 4));
    }

    @Test
    public void theAnnotationMasterDrawsALineAndANoteAndSavesThem() throws Exception {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        DrawActivity page = Robolectric.buildActivity(DrawActivity.class).setup().get();
        View viewer = page.binding.drawViewer;

        chooseDrawType(page, 0);   // 直线
        drag(viewer, 40, 100, 200, 100);
        ArrayList<StraightLine> lines = ShapeStore.linesByKey.get(ShapeStore.currentKey);
        assertEquals(1, lines.size());
        // A drag from x 40 to x 200 along one row stores a line whose length in x is 160.
        assertEquals(160f, lines.get(0).endX - lines.get(0).startX, 0.5f);

        chooseDrawType(page, 4);   // 标注文字
        // A drag that starts and ends at the same point acts as a tap, which with the note type
        // opens the note editor there.
        drag(viewer, 60, 200, 60, 200);
        EditNoteText note = page.findViewById(R.id.editLayout);
        assertEquals(View.VISIBLE, note.getVisibility());
        note.setText("裂缝 3mm");
        // Losing focus is what commits the typed text to a NoteText and hides the editor again.
        note.clearFocus();
        ArrayList<NoteText> notes = ShapeStore.notesByKey.get(ShapeStore.currentKey);
        assertEquals("裂缝 3mm", notes.get(0).getNote());
        assertEquals(View.INVISIBLE, note.getVisibility());

        page.findViewById(R.id.save_btn).performClick();
        Bitmap saved = savedPicture("工具箱/标注大师/");
        assertColor(Color.rgb(0x90, 0xA4, 0xAE), saved.getPixel(120, 130));   // the picture
        // The line runs along y 100 from x 40 to 200, so the pixel at x 120 on that row differs
        // from the plain picture below it.
        assertNotEquals(saved.getPixel(120, 130), saved.getPixel(120, 100));    // the line on it
    }

    @Test
    public void theAngleToolLabelsItsMeasureAndKeepsItWhenAnArmIsDragged() {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        DrawActivity page = Robolectric.buildActivity(DrawActivity.class).setup().get();
        View viewer = page.binding.drawViewer;

        chooseDrawType(page, 1);   // 角度
        drag(viewer, 40, 100, 200, 100);   // the first arm, ending at the vertex
        // The second arm starts where the first ended, at the vertex (200, 100), and goes straight
        // up, so the arms meet at 90°.
        drag(viewer, 200, 100, 200, 20);   // the second arm: a right angle
        ArrayList<AngleRectF> labels = ShapeStore.angleRectsByKey.get(ShapeStore.currentKey);
        assertEquals(90f, labels.get(0).getSweepAngle(), 0.5f);

        drag(viewer, 120, 100, 120, 100);  // a tap on the first arm selects the angle
        drag(viewer, 200, 20, 280, 20);    // its free end dragged out to 135°
        // The free end moves to (280, 20), 80 right of and 80 above the vertex; against the first
        // arm, which points left, that opens the angle to 135°.
        assertEquals(135f, labels.get(0).getSweepAngle(), 0.5f);
    }

    @Test
    public void theCircleToolDragsTheTopRightCornerOfASelectedCircle() {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        DrawActivity page = Robolectric.buildActivity(DrawActivity.class).setup().get();
        View viewer = page.binding.drawViewer;

        chooseDrawType(page, 3);   // 圆
        drag(viewer, 40, 40, 120, 120);
        drag(viewer, 80, 40, 80, 40);      // a tap on its top edge selects it
        // Only the moved corner changes: endX and startY follow the drag, while startX and endY
        // keep the 40 and 120 of the first drawing.
        drag(viewer, 120, 40, 160, 20);    // the top-right corner dragged up and out
        OvalCircle oval = ShapeStore.ovalsByKey.get(ShapeStore.currentKey).get(0);
        assertEquals(160f, oval.endX, 0.5f);
        assertEquals(20f, oval.startY, 0.5f);
        assertEquals(40f, oval.startX, 0.5f);
        assertEquals(120f, oval.endY, 0.5f);
    }

    @Test
    public void theRectangleToolShowsTheFirstRectangleWhileItIsDragged() {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        DrawActivity page = Robolectric.buildActivity(DrawActivity.class).setup().get();
        View viewer = page.binding.drawViewer;

        chooseDrawType(page, 2);   // 对角线矩形
        Bitmap before = Bitmap.createBitmap(viewer.getWidth(), viewer.getHeight(), Bitmap.Config.ARGB_8888);
        viewer.draw(new Canvas(before));
        // No ACTION_UP is sent, so the rectangle is still being dragged when the view is drawn a
        // second time.
        viewer.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 40, 40));
        viewer.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 160, 160));
        Bitmap dragging = Bitmap.createBitmap(viewer.getWidth(), viewer.getHeight(), Bitmap.Config.ARGB_8888);
        viewer.draw(new Canvas(dragging));
        // The two drawings differ only if the in-progress rectangle is painted during the drag.
        assertFalse(before.sameAs(dragging));
    }

    @Test
    public void theAnnotationMasterKeepsItsPictureForTheNextSave() throws Exception {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        DrawActivity page = Robolectric.buildActivity(DrawActivity.class).setup().get();
        page.findViewById(R.id.save_btn).performClick();
        savedPicture("工具箱/标注大师/");
        // Both saves use the same folder, so the first save's work is finished and its path
        // cleared before the second save; otherwise savedPicture would return the first file.
        ShadowLooper.idleMainLooper();
        ShadowMediaScannerConnection.reset();

        page.findViewById(R.id.reset_btn).performClick();
        page.findViewById(R.id.save_btn).performClick();
        Bitmap again = savedPicture("工具箱/标注大师/");
        // After the reset, the second save still contains the picture colour at the same point.
        assertColor(Color.rgb(0x90, 0xA4, 0xAE), again.getPixel(120, 130));
    }

    @Test
    public void theDoodleBoardDrawsShapesInTheirColourTakesOneBackAndSaves() throws Exception {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        DoodleActivity page = Robolectric.buildActivity(DoodleActivity.class).setup().get();
        View board = page.binding.doodleView;
        // Drawn with the default type and colour, which the black pixel at (60, 20) checks below.
        drag(board, 20, 20, 100, 20);
        choose(page.binding.typeButton, 2);    // 矩形
        choose(page.binding.colorButton, 1);   // 红色
        drag(board, 40, 60, 120, 140);
        choose(page.binding.typeButton, 5);    // 实心圆
        drag(board, 200, 200, 220, 200);
        // Back removes the last shape, the filled circle, so (200, 200) is white in the saved
        // file.
        page.binding.backButton.performClick();

        page.binding.saveButton.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "doodleview").listFiles();
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertColor(Color.BLACK, picture.getPixel(60, 20));
        // (40, 100) lies on the rectangle's left edge and is red, while (80, 100) inside it stays
        // white, so the rectangle is drawn as an outline.
        assertColor(Color.RED, picture.getPixel(40, 100));
        assertColor(Color.WHITE, picture.getPixel(80, 100));
        assertColor(Color.WHITE, picture.getPixel(200, 200));
    }

    @Test
    public void theSimpleBoardDrawsWithTheChosenSizeErasesAndSaves() throws Exception {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        EasyDrawActivity page = Robolectric.buildActivity(EasyDrawActivity.class).setup().get();
        View palette = page.findViewById(R.id.paletteView);
        page.findViewById(R.id.size).performClick();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog sizes = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) sizes.findViewById(R.id.discreteSeekBar)).setProgress(20);
        sizes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        drag(palette, 20, 50, 200, 50);
        page.findViewById(R.id.card4).performClick();   // 橡皮擦
        // The eraser stroke crosses the drawn line vertically at x 150.
        drag(palette, 150, 20, 150, 80);

        page.findViewById(R.id.save).performClick();
        Bitmap saved = savedPicture("工具箱/简易画板/");
        assertColor(Color.BLACK, saved.getPixel(60, 58));   // 20 wide: 40..60
        assertColor(Color.WHITE, saved.getPixel(60, 65));
        assertColor(Color.WHITE, saved.getPixel(150, 50));  // erased
    }

    @Test
    public void refusedPermissionsLeaveThePickerAndTheCameraShut() {
        // No permission is granted in this test, so tapping the picker asks for it instead of
        // opening the source dialog.
        MagicImageActivity picture = Robolectric.buildActivity(MagicImageActivity.class).setup().get();
        picture.findViewById(R.id.change_image).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(picture).getLastRequestedPermission();
        // The denial is delivered with the same request code the activity used, as the system
        // would return it.
        picture.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("图片操作需要读写权限", ShadowToast.getTextOfLatestToast());
        // After a denial no source dialog opens.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        addCameras();
        GpuCameraActivity camera = Robolectric.buildActivity(GpuCameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        asked = shadowOf(camera).getLastRequestedPermission();
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("需要读写和拍照权限", ShadowToast.getTextOfLatestToast());
        // After the denial the activity's camera field stays null, so no camera was opened.
        assertNull(ReflectionHelpers.getField(camera, "camera"));
    }

    // --- the host's side: pictures, dialogs, touches, cameras, files

    /** One 2×2 frame, NV21: luma 120, chroma V 200 U 100, i.e. (221, 78, 70). */
    private static final byte[] REDDISH_FRAME = {120, 120, 120, 120, (byte) 200, 100};

    /** Asks for a picture from the album (the source dialog's first item) and answers the picker. */
    private static void pickFromAlbum(Activity page, View button, byte[] picture) {
        // The click opens the source dialog; item 0 starts the picker for a result, which is
        // checked and then answered here.
        button.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        assertEquals("image/*", asked.intent.getType());
        // Using the picture's byte length in the URI gives pictures of different sizes their own
        // addresses.
        Uri uri = Uri.parse("content://media/external/images/media/" + picture.length);
        // The content resolver shadow returns these bytes when the activity opens the URI.
        shadowOf(page.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Idling runs the decoding and display work the result handler posted.
        ShadowLooper.idleMainLooper();
    }

    /** Picks a filter of the open filter dialog and, if given, sets its bar. */
    private static void chooseFilter(int item, Integer percent) {
        // Acts on whichever alert dialog opened last, so the filter button must have been clicked
        // just before.
        AlertDialog filters = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(filters).clickOnItem(item);
        if (percent != null) {
            ((SeekBar) shadowOf(filters).getView()).setProgress(percent);
        }
        // Closing the dialog mirrors how a user finishes choosing.
        filters.dismiss();
    }

    /** Opens the draw-type dialog, taps a type and confirms it. */
    private static void chooseDrawType(DrawActivity page, int position) {
        page.findViewById(R.id.draw_type).performClick();
        ShadowLooper.idleMainLooper();
        DrawListDialog dialog = (DrawListDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(com.caldatra.base.R.id.listView);
        // The dialog's list is never laid out under Robolectric, so without this measure and
        // layout no view holders exist and the lookup below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 300, list.getMeasuredHeight());
        // requireNonNull makes a position beyond the laid-out rows fail here rather than later.
        Objects.requireNonNull(list.findViewHolderForAdapterPosition(position)).itemView.performClick();
        dialog.findViewById(com.caldatra.base.R.id.submit).performClick();
    }

    /** Taps the button of a single-choice dialog and then the item at which. */
    private static void choose(View button, int which) {
        button.performClick();
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item view comes from the list's adapter, and the position also serves as the item
        // id.
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, fromX, fromY));
        // Four equal moves, then the up event; for 40 → 200 the moves land at 80, 120, 160 and
        // 200.
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4));
        }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, toY));
        // Idling lets any work the view posted from the touch handling run before the caller
        // checks state.
        ShadowLooper.idleMainLooper();
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and meta state 0 means no modifier keys.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** Camera 0 faces back, camera 1 faces the user; both give 2×2 frames. */
    private static void addCameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Orientations 90 and 270 are the usual sensor mountings for back and front cameras.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        // Opening each shadow camera sets its preview size so that frames are 2×2, matching the
        // six bytes of REDDISH_FRAME.
        Camera.open(0).getParameters().setPreviewSize(2, 2);
        Camera.open(1).getParameters().setPreviewSize(2, 2);
    }

    private static Camera liveCamera(Activity page) {
        // The activity's camera field holds a helper whose own camera field is the Camera that
        // receives preview frames.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(page, "camera"), "camera");
    }

    private static File picturesFolder(String tool) {
        // The folder sits inside the public Pictures directory under the tool's subfolder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "工具箱/" + tool);
    }

    /** The picture a tool saved (on a thread of its own) and handed to the media scanner. */
    private static Bitmap savedPicture(String folder) throws InterruptedException {
        // Polls for at most 200 × 25 ms, about five seconds, and idles the main looper each round
        // so callbacks posted back from the saving thread run.
        for (int i = 0; i < 200; i++) {
            for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
                // Returns the first recorded path under the folder; paths stay recorded until
                // reset, so an earlier save to the same folder would be found first.
                if (path.contains(folder)) {
                    return BitmapFactory.decodeFile(path);
                }
            }
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Failing after the wait keeps a save that never happens from hanging the test.
        throw new AssertionError("nothing saved to " + folder);
    }

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills every pixel with the colour, including its alpha.
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect and the picked picture arrives
        // with exactly these pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void assertColor(int expected, int actual) {
        // The message shows both colours as eight hex digits including alpha, although only red,
        // green and blue are compared.
        String message = String.format("expected #%08x, was #%08x", expected, actual);
        // Each channel may differ by up to 2, which absorbs rounding in filters and encoding.
        assertEquals(message, Color.red(expected), Color.red(actual), 2);
        assertEquals(message, Color.green(expected), Color.green(actual), 2);
        assertEquals(message, Color.blue(expected), Color.blue(actual), 2);
    }
}
