/*
 * Checks the angle tools by feeding them inputs Robolectric can fake: accelerometer readings
 * through TestSensors, touch events dispatched to ProtractorView, camera info through
 * ShadowCamera, and permission grants on the application. Each test builds a fresh activity after
 * TestProcess.restart. It then reads back view rotation, the protractor angle, camera preview
 * state or toast text. Sensors, cameras and permissions are set up before setup() so the activity
 * finds them when it starts.
 */
package com.caldatra.spirit.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.caldatra.TestProcess;
import com.caldatra.TestSensors;
import com.caldatra.base.widget.ProtractorView;
import com.caldatra.spirit.R;
import com.caldatra.spirit.tools.ProtractorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * The plumb line and the two protractors of the catalogue's first list, each started by its class
 * as its tile's route does; the camera is the host's.
 */
@RunWith(RobolectricTestRunner.class)
public class AngleToolsTest {

    @Before
    public void freshApp() {
        TestProcess.restart();
    }

    /**
     * Returns the resource id Robolectric recorded for the drawable, so backgrounds are compared
     * by id rather than by pixels.
     */
    private static int imageOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void plumbLineHangsAlongGravity() {
        Sensor accelerometer = TestSensors.add(Sensor.TYPE_ACCELEROMETER);
        PlumbActivity page = Robolectric.buildActivity(PlumbActivity.class).setup().get();
        View line = page.binding.pointerIcon;

        // With gravity entirely along y (9.81), the line stays unrotated.
        TestSensors.report(accelerometer, 0f, 9.81f, 0f);
        assertEquals(0f, line.getRotation(), 0.01f);

        // Turned 30° clockwise: the line turns back by 30° from the middle of its top.
        TestSensors.report(accelerometer, -4.905f, 8.496f, 0f);
        // The values are 9.81 sin 30° and 9.81 cos 30°, the gravity components at a 30° tilt.
        assertEquals(-30f, line.getRotation(), 0.05f);
        assertEquals(0f, line.getPivotY(), 0f);
        assertEquals(line.getWidth() / 2f, line.getPivotX(), 0f);
    }

    @Test
    public void plumbCameraShowsWhatIsBehindTheLine() {
        // Both the permission and one camera are in place before setup, so the first click can
        // open the camera immediately.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        PlumbActivity page = Robolectric.buildActivity(PlumbActivity.class).setup().get();

        page.binding.cameraIcon.performClick();
        assertEquals(View.VISIBLE, page.binding.zoomView.getVisibility());
        // Robolectric's fake holder never calls its callbacks on its own; calling surfaceCreated
        // by hand is what lets the preview attach to it.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(page.binding.zoomView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = page.cameraPreview.getCamera();
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());
        assertEquals(R.drawable.toolbox_bg_plumb2, imageOf(page.binding.plumbBgIcon));

        // A second click releases the camera, hides the surface and restores the first background.
        page.binding.cameraIcon.performClick();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(View.GONE, page.binding.zoomView.getVisibility());
        assertEquals(R.drawable.toolbox_bg_plumb1, imageOf(page.binding.plumbBgIcon));
    }

    @Test
    public void protractorArmFollowsTheFinger() {
        ProtractorActivity page = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        ProtractorView protractor = page.protractorView;
        int width = protractor.getWidth();
        int height = protractor.getHeight();
        assertTrue(width > 0 && height > 0);

        // Touching the top centre points the arm straight up, at 90.
        touch(protractor, width / 2f, 0f);
        assertEquals(90, protractor.getAngle());
        // Below the base line the arm rests on the nearer end of the scale.
        touch(protractor, width, height);
        assertEquals(0, protractor.getAngle());
        touch(protractor, 0f, height);
        assertEquals(180, protractor.getAngle());
    }

    @Test
    public void protractorCameraWithoutPermissionStaysOff() {
        // A camera exists but the permission is not granted, so the switch has to ask for it.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ProtractorActivity page = Robolectric.buildActivity(ProtractorActivity.class).setup().get();

        page.binding.cameraSwitch.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The denial is delivered by calling the callback directly, as the system would after the
        // dialog.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        assertEquals("本操作需要相机权限", ShadowToast.getTextOfLatestToast());
        // After the denial, the switch is unchecked again and no camera has been opened.
        assertFalse(page.binding.cameraSwitch.isChecked());
        assertNull(page.cameraPreview.getCamera());
        assertEquals(View.GONE, page.binding.surfaceView.getVisibility());
    }

    @Test
    public void protractorWithoutACameraSaysSo() {
        // The permission is granted but no CameraInfo is added, so no camera can be found.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProtractorActivity page = Robolectric.buildActivity(ProtractorActivity.class).setup().get();

        page.binding.cameraSwitch.performClick();
        assertEquals("没有可用的相机", ShadowToast.getTextOfLatestToast());
        assertFalse(page.binding.cameraSwitch.isChecked());
    }

    @Test
    public void secondProtractorReadsTheTiltFromGravity() {
        Sensor accelerometer = TestSensors.add(Sensor.TYPE_ACCELEROMETER);
        ProtractorSecondActivity page = Robolectric.buildActivity(ProtractorSecondActivity.class).setup().get();
        ProtractorView protractor = page.binding.protractorView;

        TestSensors.report(accelerometer, 0f, 9.81f, 0f);
        assertEquals(90, protractor.getAngle());
        // The 30° tilt the other way (x = +4.905) reads 60, which is 90 - 30.
        TestSensors.report(accelerometer, 4.905f, 8.496f, 0f);
        assertEquals(60, protractor.getAngle());
        // Upside down, leaning left: the arm rests at 180.
        TestSensors.report(accelerometer, -2f, -9f, 0f);
        assertEquals(180, protractor.getAngle());
        // Read by gravity only: a touch does not move the arm.
        touch(protractor, protractor.getWidth(), protractor.getHeight());
        assertEquals(180, protractor.getAngle());
    }

    /**
     * Sends a down and an up at the same point and moment, recycling each event after dispatch. No
     * move is sent, so the view must act on the down or the up alone.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }
}
