/*
 * SurfaceView that owns a Camera and shows its preview on its own surface. openCamera picks the
 * camera and sets the display turn, and startPreview attaches the surface and starts the preview.
 * The previewing flag remembers that a preview was asked for, so surfaceCreated and onResume can
 * start it again. The host must forward its own pause and resume, since the view releases the
 * camera on pause and reopens it only if a preview had been started.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;

/**
 * Surface of the mirror screen: the preview of the front camera (of the first camera when there is
 * no front one), turned upright for the screen. openCamera() then startPreview(); onPause() lets
 * the camera go and onResume() takes it back.
 */
public class MirrorView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    /**
     * Set once startPreview runs with a camera and never cleared, so later surfaces and resumes
     * restart the preview.
     */
    private boolean previewing;

    public MirrorView(Context context) {
        this(context, null);
    }

    public MirrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void openCamera() {
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = frontCameraId(info);
        camera = Camera.open(id);
        camera.setDisplayOrientation(displayOrientation(info));
    }

    public void startPreview() {
        if (camera == null) {
            return;
        }
        // Set before attaching, so surfaceCreated calls startPreview again once the surface
        // exists.
        previewing = true;
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            Log.w("MirrorView", "Could not attach the camera preview to the surface", e);
            return;
        }
        camera.startPreview();
    }

    public void onPause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onResume() {
        // Acts only when a preview was running before and the camera has been let go, so a resume
        // before openCamera does nothing.
        if (previewing && camera == null) {
            openCamera();
            startPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The preview asked for before the surface existed is shown on it now.
        if (previewing) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /** Fills info with the chosen camera's facing and orientation. */
    private static int frontCameraId(Camera.CameraInfo info) {
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return id;
            }
        }
        Camera.getCameraInfo(0, info);
        return 0;
    }

    /** The turn that shows the sensor's picture upright on the screen as it is now turned. */
    private int displayOrientation(Camera.CameraInfo info) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int degrees = windowManager.getDefaultDisplay().getRotation() * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is shown mirrored, so it turns the other way.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Example: a back sensor at 90 with the display at 0 gives (90-0+360)%360 = 90.
        return (info.orientation - degrees + 360) % 360;
    }
}
