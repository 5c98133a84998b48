package preview

import android.app.Activity
import android.graphics.SurfaceTexture
import android.hardware.Camera

/**
 * [CameraPreview] of the legacy camera API, on the front camera (the first camera when there is no
 * front one). The frames come in the camera's own preview size.
 */
class LegacyCameraPreview(private val activity: Activity) : CameraPreview() {

    private var cameraId: Int
    private var width = 0
    private var height = 0
    private val info = Camera.CameraInfo()
    private var camera: Camera? = null

    init {
        // Each look-up overwrites info, so it is read again below for the chosen id.
        cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
            Camera.getCameraInfo(id, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: 0
        // With no camera, info keeps its defaults and start() does nothing.
        if (Camera.getNumberOfCameras() > 0) Camera.getCameraInfo(cameraId, info)
    }

    override val orientation: Int
        get() {
            val degrees = activity.windowManager.defaultDisplay.rotation * 90
            // E.g. a front sensor at 270 with the display turned 90 gives 0, and a back sensor at
            // 90 with the display at 0 gives 90. The +360 keeps the back-camera result
            // non-negative.
            return if (isFrontFacing) (info.orientation + degrees) % 360 else (info.orientation - degrees + 360) % 360
        }

    override val isFrontFacing: Boolean
        get() = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT

    override fun start(width: Int, height: Int) {
        this.width = width
        this.height = height
        // The size is stored even when the preview is already running, so switchCamera restarts at
        // the latest size.
        if (camera != null || Camera.getNumberOfCameras() == 0) return
        val camera = Camera.open(cameraId)
        this.camera = camera
        // The frames are wanted, not the camera's own drawing: it draws to a texture no one shows.
        camera.setPreviewTexture(SurfaceTexture(0))
        camera.setPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            frameListener?.onPreviewFrame(data, size.width, size.height)
        }
        camera.startPreview()
    }

    override fun stop() {
        val camera = camera ?: return
        // The callback is cleared before release, so no frame arrives for a released camera.
        camera.setPreviewCallback(null)
        camera.stopPreview()
        camera.release()
        this.camera = null
    }

    override fun switchCamera() {
        val facing = info.facing
        val other = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
            Camera.getCameraInfo(id, info)
            info.facing != facing
        } ?: cameraId
        // The search left info on the last camera it tried; this reads it again for the camera now
        // in use.
        Camera.getCameraInfo(other, info)
        if (other == cameraId) return
        val running = camera != null
        stop()
        cameraId = other
        // Only a running preview is restarted. A stopped one opens the other camera on the next
        // start().
        if (running) start(width, height)
    }
}
