/*
 * Magnifier screen using the old Camera API. After the camera permission is granted, it opens the
 * back camera (the first one if none faces back), turns its preview upright for the display and
 * shows it on the surface view. The seek bar sets the zoom. The camera is released on every pause
 * and opened again on resume while granted, so each step checks for a null camera. Both the
 * surface callback and openCamera start the preview, whichever runs once the other is ready.
 */
package com.caldatra.spirit.sensor

import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.View
import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityZoomBinding
import com.hjq.permissions.OnPermissionCallback

/**
 * Magnifier: the back camera's preview, magnified by the camera's zoom, which the bar sets from
 * none to the most the camera has.
 */
@Route(path = "/spirit/ZoomActivity")
class ZoomActivity : BaseVBActivity<ActivityZoomBinding>(R.layout.activity_zoom) {

    private var camera: Camera? = null
    /**
     * Remembered so that onResume reopens the camera only after a grant.
     */
    private var granted = false

    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        binding.zoomView.holder.addCallback(object : SurfaceHolder.Callback {
            // The surface may be created after openCamera has run, so the preview is started here
            // too; with no camera yet, this returns at once.
            override fun surfaceCreated(holder: SurfaceHolder) = startPreview()
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })
        binding.sbZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This also fires for changes made in code, such as setting max clamping the progress,
            // and those reach setZoom as well.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = setZoom(progress)
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        PermissionsUtils.getCamera(this).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>?, neverAsk: Boolean) {
                super.onDenied(permissions, neverAsk)
                ToastUitls.showShortToast(this@ZoomActivity, "本操作需要相机权限")
            }

            override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
                this@ZoomActivity.granted = granted
                if (granted) openCamera()
            }
        })
    }

    private fun openCamera() {
        if (camera != null) return
        if (Camera.getNumberOfCameras() == 0) {
            ToastUitls.showShortToast(this, "没有可用的相机")
            return
        }
        val info = Camera.CameraInfo()
        // getCameraInfo fills info for each id until a back camera is found; with none, id 0 is
        // used.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: 0
        // info is filled again for the chosen id, because the search left it holding whichever
        // camera it looked at last.
        Camera.getCameraInfo(id, info)
        val camera = Camera.open(id)
        this.camera = camera
        // Display rotation constants run 0 to 3, so degrees is 0, 90, 180 or 270; a sensor at 90
        // with the display at 90 gives (90-90+360)%360 = 0.
        val degrees = windowManager.defaultDisplay.rotation * 90
        camera.setDisplayOrientation((info.orientation - degrees + 360) % 360)
        if (camera.parameters.isZoomSupported) {
            // The bar runs from 0 to maxZoom, so its value is used as the zoom index directly.
            binding.sbZoom.max = camera.parameters.maxZoom
            binding.sbZoom.visibility = View.VISIBLE
            // Back from a pause, the zoom the bar was left at is set again.
            setZoom(binding.sbZoom.progress)
        } else {
            binding.sbZoom.visibility = View.GONE
            ToastUitls.showShortToast(this, "此相机不支持变焦")
        }
        startPreview()
    }

    private fun startPreview() {
        val camera = camera ?: return
        camera.setPreviewDisplay(binding.zoomView.holder)
        camera.startPreview()
    }

    private fun setZoom(zoom: Int) {
        val camera = camera ?: return
        val parameters = camera.parameters
        if (!parameters.isZoomSupported) return
        // Clamped so that a value above the camera's maximum never reaches the camera.
        parameters.zoom = zoom.coerceAtMost(parameters.maxZoom)
        // getParameters returns a copy, so the new zoom takes effect only once it is set back on
        // the camera.
        camera.parameters = parameters
    }

    override fun onPause() {
        super.onPause()
        camera?.let {
            it.stopPreview()
            // Released on every pause, and camera is set to null so that openCamera's guard lets
            // onResume open it again.
            it.release()
        }
        camera = null
    }

    override fun onResume() {
        super.onResume()
        if (granted) openCamera()
    }
}
