/*
 * Robolectric tests for the back camera's magnifier and lamp screens. Each test first gets a
 * back-facing camera at index 0 with CAMERA permission granted. It sets zoom or flash support on
 * that camera's parameters, builds the activity through its lifecycle, and checks the preview,
 * zoom bar, flash mode or icon that result. Permission is withdrawn only in the last test, to
 * follow the request-and-callback path.
 */
package com.caldatra.spirit.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;

import com.caldatra.spirit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The back camera's tools: the magnifier's zoom and the legacy-camera lamp. */
@RunWith(RobolectricTestRunner.class)
public class CameraToolsTest {

    /**
     * Parameters of the camera opened in setup, which tests edit before building an activity so
     * that the activity meets those capabilities when it opens the camera.
     */
    private Camera.Parameters back;

    @Before
    public void backCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // This 90 is the value the zoom test later expects as the preview's display orientation.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        back = Camera.open(0).getParameters();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void theMagnifierZoomsTheBackCameraAsFarAsTheBarIsSet() {
        back.set("zoom-supported", "true");
        back.set("max-zoom", "30");
        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class).setup().get();

        // The activity keeps its camera in a field named camera with no accessor used here, so the
        // test reads it by reflection.
        Camera camera = ReflectionHelpers.getField(zoom, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(zoom.binding.zoomView.getHolder(), shadowOf(camera).getPreviewDisplay());
        // Matches the orientation of 90 registered for camera 0 in setup.
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        // The bar's maximum comes from max-zoom, so 30 here.
        assertEquals(30, zoom.binding.sbZoom.getMax());

        zoom.binding.sbZoom.setProgress(20);
        assertEquals(20, camera.getParameters().getZoom());
        // A lower value after 20 checks that the zoom follows the bar down as well as up.
        zoom.binding.sbZoom.setProgress(5);
        assertEquals(5, camera.getParameters().getZoom());
    }

    @Test
    public void aCameraWithoutZoomHidesTheBar() {
        back.set("zoom-supported", "false");
        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class).setup().get();
        assertEquals(View.GONE, zoom.binding.sbZoom.getVisibility());
        // The activity reports the missing zoom with a toast whose text is checked exactly.
        assertEquals("此相机不支持变焦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLampLightsTheTorchAndATapPutsItOut() {
        shadowOf(back).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        LampLightActivity lamp = Robolectric.buildActivity(LampLightActivity.class).setup().get();
        // Runs work queued on the main looper so the torch has been set before the flash mode is
        // read.
        ShadowLooper.idleMainLooper();
        Camera camera = lamp.getCamera();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());

        lamp.binding.imageView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.light_off, shadowOf(lamp.binding.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theLampLightsOnceTheCameraIsAllowedAtItsRequest() {
        shadowOf(back).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        // Denying first makes setup take the request path instead of lighting the lamp at once.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        LampLightActivity lamp = Robolectric.buildActivity(LampLightActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(lamp).getLastRequestedPermission();
        // Granted before the callback so that any permission check the activity makes then also
        // succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Replays the activity's own request code and permissions, answered as granted.
        lamp.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        Camera camera = lamp.getCamera();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
    }
}
