/*
 * Filter camera screen. Once camera and storage permission are granted, a legacy camera preview
 * feeds each frame to the GPUImage view, which draws it through the current filter. The filter
 * dialog swaps the filter and builds a fresh adjuster for it; the adjust bar drives that adjuster
 * and re-renders. The shutter saves the filtered image under the app folder's 滤镜相机 sub-folder. The
 * camera object is made once after the grant: onResume starts the preview, waiting for layout when
 * needed, and onPause stops it.
 */
package com.caldatra.spirit.gpuimage

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGpuCameraBinding
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.GPUImageFilterTools
import jp.co.cyberagent.android.gpuimage.util.Rotation
import com.hjq.permissions.OnPermissionCallback
import preview.CameraPreview
import preview.LegacyCameraPreview
import com.tapadoo.alerter.Alerter
import utils.UriUtils

/**
 * 滤镜相机: the camera's preview drawn through a GPUImage filter chosen from the filter list and
 * adjusted with its bar; the shutter saves the filtered picture to Pictures.
 */
@Route(path = "/spirit/GpuCameraActivity")
class GpuCameraActivity : BaseVBActivity<ActivityGpuCameraBinding>(R.layout.activity_gpu_camera), View.OnClickListener {
    /**
     * Null until permission is granted, so every use goes through ?. and a resume before the grant
     * does nothing.
     */
    private var camera: CameraPreview? = null
    /**
     * Null until the first filter is chosen, so the bar changes nothing before that.
     */
    private var adjuster: GPUImageFilterTools.FilterAdjuster? = null
    private val filterTools = GPUImageFilterTools()

    override fun onPreInit() {
        setTransparentStatusBar()
        setupFavoriteButton()
        // holding for the unfiltered view is the magic camera's
        binding.compareIv.visibility = View.GONE
        binding.filterNameTv.setOnClickListener(this)
        binding.closeIv.setOnClickListener(this)
        binding.saveIv.setOnClickListener(this)
        binding.switchCameraIv.setOnClickListener(this)
        PermissionsUtils.getCameraStorage(this).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (allGranted) openCamera() else ToastUitls.showShortToast(this@GpuCameraActivity, "需要读写和拍照权限")
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                ToastUitls.showShortToast(this@GpuCameraActivity, "需要读写和拍照权限")
            }
        })
    }

    private fun openCamera() {
        camera = LegacyCameraPreview(this).apply {
            // Each preview frame is passed with its size straight to the GPUImage view for
            // filtering.
            setOnPreviewFrameListener { data, width, height -> binding.gpuimage.updatePreviewFrame(data, width, height) }
        }
        // The view keeps width to height at 3 to 4, a portrait frame.
        binding.gpuimage.setRatio(3f / 4)
        updateRotation()
        // The grant can arrive after onResume has already run, so the preview is started here when
        // the activity is resumed; otherwise onResume starts it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) startPreview()
    }

    private fun startPreview() {
        val view = binding.gpuimage
        // camera.start needs the view's size, so before layout it waits for the first layout pass,
        // and the listener removes itself after that one call.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            camera?.start(view.width, view.height)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                    v.removeOnLayoutChangeListener(this)
                    camera?.start(v.width, v.height)
                }
            })
        }
    }

    /** Upright on screen; the front camera's picture mirrored. */
    private fun updateRotation() {
        val camera = camera ?: return
        // Example: a sensor mounted at 90 gives ROTATION_90; any value other than 90, 180 or 270
        // is drawn unturned.
        val rotation = when (camera.orientation) {
            90 -> Rotation.ROTATION_90
            180 -> Rotation.ROTATION_180
            270 -> Rotation.ROTATION_270
            else -> Rotation.NORMAL
        }
        val sideways = rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270
        // For a front camera at 270, flipVertical is set and flipHorizontal isn't; at 0 it is the
        // other way round; a back camera is never flipped.
        binding.gpuimage.gpuImage.setRotation(rotation, camera.isFrontFacing && !sideways, camera.isFrontFacing && sideways)
    }

    private val filterListener = object : GPUImageFilterTools.FilterChangeListener {
        override fun onFilterSelected(filter: GPUImageFilter) {
            binding.gpuimage.setFilter(filter)
            // A new adjuster is made for each filter, so the bar always drives the filter on
            // screen.
            adjuster = GPUImageFilterTools.FilterAdjuster(filter)
        }

        override fun onAdjust(percentage: Int) {
            adjuster?.adjust(percentage)
            // The adjusted value is seen only on the next draw, so a render is requested.
            binding.gpuimage.requestRender()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.filter_name_tv -> filterTools.showDialog(this, filterListener, 0)
            R.id.close_iv -> finish()
            R.id.save_iv -> {
                // The name comes from the time of day only, e.g. "14-05-33.jpg".
                val name = SimpleDateFormat("HH-mm-ss").format(Date()) + ".jpg"
                // The folder is the app's label followed by 滤镜相机, e.g. "/工具箱/滤镜相机/"; the callback
                // gets the saved picture's uri and shows its path.
                binding.gpuimage.saveToPictures(FileUtil.getDirName(this) + "/滤镜相机/", name) { uri ->
                    Alerter.create(this).setTitle("保存成功").setText("已保存到" + UriUtils.getPath(this, uri))
                        .setBackgroundColorInt(resources.getColor(R.color.success)).show()
                }
            }
            R.id.switch_camera_iv -> {
                // The last frame is cleared so it isn't drawn while the other camera starts.
                binding.gpuimage.gpuImage.deleteImage()
                camera?.switchCamera()
                // The other camera can have a different mounting and facing, so the turn and the
                // mirror are worked out again.
                updateRotation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startPreview()
    }

    override fun onPause() {
        super.onPause()
        // onResume starts it again through startPreview.
        camera?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // filterTools lives as long as the activity, so it is released only here.
        filterTools.release()
    }
}
