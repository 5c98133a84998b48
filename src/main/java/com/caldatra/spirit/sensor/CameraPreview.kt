package com.caldatra.spirit.sensor

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.caldatra.base.utils.ToastUitls

/**
 * The back camera's preview on a SurfaceView, under the scales of the plumb and protractor
 * screens. start() asks for the camera permission when it is missing; onChange hears whether the
 * preview is on. Made in the activity's onCreate, where a permission request can be registered.
 */
@Suppress("DEPRECATION")
class CameraPreview(
    private val activity: ComponentActivity,
    private val surfaceView: SurfaceView,
    private val onChange: (Boolean) -> Unit
) : SurfaceHolder.Callback {

    /**
     * Non-null only between open() and stop(), so callers read it as "preview on" to decide
     * between start and stop.
     */
    var camera: Camera? = null
        private set

    /**
     * Registered when the object is made, because registering for a result after the activity has
     * started throws.
     */
    private val permission = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            open()
        } else {
            ToastUitls.showShortToast(activity, "本操作需要相机权限")
            onChange(false)
        }
    }

    fun start() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            open()
        } else {
            permission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun open() {
        // A second start while the camera is held keeps it instead of opening it twice.
        if (camera != null) return
        if (Camera.getNumberOfCameras() == 0) {
            ToastUitls.showShortToast(activity, "没有可用的相机")
            onChange(false)
            return
        }
        camera = Camera.open(0)
        // The screens stand upright, the sensor lies along the phone's long side.
        camera!!.setDisplayOrientation(90)
        surfaceView.holder.addCallback(this)
        surfaceView.visibility = View.VISIBLE
        // A surface that is already there takes the preview now; a new one in surfaceCreated.
        if (surfaceView.holder.surface?.isValid == true) surfaceCreated(surfaceView.holder)
        onChange(true)
    }

    /** Stops the preview and frees the camera for other apps. */
    fun stop() {
        // camera is cleared before onChange runs, so a listener that calls stop again finds it off
        // and hears no second false.
        val wasOn = camera != null
        camera?.stopPreview()
        camera?.release()
        camera = null
        // Dropped so a surface made later starts no preview without a camera.
        surfaceView.holder.removeCallback(this)
        surfaceView.visibility = View.GONE
        if (wasOn) onChange(false)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera?.setPreviewDisplay(holder)
        camera?.startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the preview stops; the camera stays held and surfaceCreated starts it again on the
        // next surface.
        camera?.stopPreview()
    }
}
