/*
 * Checks the two mirror screens against Robolectric's legacy camera shadow, with addCameras
 * registering a back camera 0 and a front camera 1 before each screen is built. The plain mirror
 * must open camera 1 and preview onto its surface's holder. It must release the camera on pause,
 * open it again on resume, and open nothing when the camera permission is refused. The GPU mirror
 * is fed a hand-built preview frame, and the filtered bitmap is read back to check its rotation
 * and flip. Private camera fields are read by reflection through the camera helper and
 * ReflectionHelpers.
 */
package com.caldatra.spirit.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The mirrors: the front camera's preview, straight on a surface or drawn frame by frame. */
@RunWith(RobolectricTestRunner.class)
public class MirrorTest {

    @Test
    public void theMirrorPreviewsTheFrontCameraWhileShown() {
        addCameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MirrorActivity> controller = Robolectric.buildActivity(MirrorActivity.class).setup();
        MirrorActivity mirror = controller.get();

        // Id 1 is the front camera from addCameras.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The camera comes from the view's private field, so these checks see the object the view
        // itself holds.
        ShadowCamera camera = shadowOf(camera(mirror.binding.mirrorView));
        assertTrue(camera.isPreviewing());
        assertSame(mirror.binding.mirrorView.getHolder(), camera.getPreviewDisplay());
        // sensor turned 270°, preview mirrored: turned back by 90°
        assertEquals(90, camera.getDisplayOrientation());

        // Pausing must release the camera and clear the view's field; resuming opens a fresh
        // camera, so its shadow is fetched anew.
        controller.pause();
        assertTrue(camera.isReleased());
        assertNull(camera(mirror.binding.mirrorView));
        controller.resume();
        assertTrue(shadowOf(camera(mirror.binding.mirrorView)).isPreviewing());
    }

    @Test
    public void withoutTheCameraPermissionNoCameraOpens() {
        addCameras();
        MirrorActivity mirror = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        // The screen asks for the camera during setup; answering that request with a denial takes
        // the refusal path.
        ShadowActivity.PermissionsRequest asked = shadowOf(mirror).getLastRequestedPermission();
        mirror.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("本操作需要相机权限", ShadowToast.getTextOfLatestToast());
        assertNull(camera(mirror.binding.mirrorView));
    }

    @Test
    public void theGpuMirrorDrawsTheFrontCamerasFramesUprightAndMirrored() {
        addCameras();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Sets a 2×2 preview size on camera 1 before the screen opens it, which matches the
        // six-byte frame fed below.
        Camera.open(1).getParameters().setPreviewSize(2, 2);
        MirrorGoodActivity mirror = Robolectric.buildActivity(MirrorGoodActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Both cameraPreview and its camera are private fields, reached by reflection.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(mirror, "cameraPreview"), "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        // a 2×2 grey frame as the sensor sees it: 10 40 / 70 100, then its chroma (none)
        shadowOf(camera).invokePreviewCallback(new byte[] {10, 40, 70, 100, (byte) 128, (byte) 128});

        Bitmap shown = mirror.binding.gpuImageView.getGPUImage().getBitmapWithFilterApplied();
        // turned 270° clockwise to stand upright and flipped across the screen's upright axis
        assertEquals(100, shown.getPixel(0, 0) & 0xff);
        // Masking with 0xff keeps the blue channel, which for grey equals the luma; the sensor's
        // top-left 10 ends bottom right, and its bottom-right 100 ends top left.
        assertEquals(40, shown.getPixel(1, 0) & 0xff);
        assertEquals(70, shown.getPixel(0, 1) & 0xff);
        assertEquals(10, shown.getPixel(1, 1) & 0xff);

        // onPause is called directly, so only the screen's own pause code runs; it must stop the
        // preview and release the camera.
        mirror.onPause();
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(shadowOf(camera).isPreviewing());
    }

    /** Camera 0 faces back, camera 1 faces the user with its sensor turned 270°. */
    private static void addCameras() {
        // Orientation is the sensor's turn in degrees; the front camera's 270 is what the expected
        // display orientation of 90 and the pixel order follow from.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
    }

    private static Camera camera(Object mirrorView) {
        // Reads the view's private camera field, which is null once the view has released its
        // camera.
        return ReflectionHelpers.getField(mirrorView, "camera");
    }
}
