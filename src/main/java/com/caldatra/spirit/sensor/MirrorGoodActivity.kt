/*
 * Shows a mirror through GPUImage. After camera and storage permissions are granted, it creates a
 * LegacyCameraPreview, forwards each frame into gpuImageView, and sets rotation and flips from the
 * camera's orientation and facing. onResume starts the preview at the view's size, waiting for
 * layout if needed, but only when cameraPreview already exists. onPause stops it.
 */
package com.caldatra.spirit.sensor

import android.view.View
import androidx.core.view.ViewCompat
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGoodMirrorBinding
import jp.co.cyberagent.android.gpuimage.util.Rotation
import com.hjq.permissions.OnPermissionCallback
import preview.CameraPreview
import preview.LegacyCameraPreview

class MirrorGoodActivity : BaseVBActivity<ActivityGoodMirrorBinding>(R.layout.activity_good_mirror) {
    val tag: String = MirrorGoodActivity::class.java.simpleName


    private var cameraPreview: CameraPreview? = null

    override fun onPreInit() {
        setTransparentStatusBar()
        setupBackButton()
        setupFavoriteButton()

        requestCameraStorage()
    }

    /**
     * Maps degrees to a Rotation; any value other than 90, 180 or 270, including 0, maps to
     * NORMAL.
     */
    private fun toRotation(orientation: Int): Rotation {
        return when (orientation) {
            90 -> Rotation.ROTATION_90
            180 -> Rotation.ROTATION_180
            270 -> Rotation.ROTATION_270
            else -> Rotation.NORMAL
        }
    }

    private fun requestCameraStorage(): Unit{
        PermissionsUtils.getCameraStorage(this).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>?, neverAsk: Boolean) {
                super.onDenied(permissions, neverAsk)
                ToastUitls.showShortToast(this@MirrorGoodActivity, "需要读写和拍照权限")
            }

            override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
                if (!granted) {
                    ToastUitls.showShortToast(this@MirrorGoodActivity, "需要读写和拍照权限")
                } else {
                    setupPreview()

                }
            }
        })

        return Unit
    }


    private fun setupPreview() {
        cameraPreview = LegacyCameraPreview(this)
        // Each frame's data, width and height are passed unchanged to gpuImageView for rendering.
        cameraPreview!!.setOnPreviewFrameListener(CameraPreview.OnPreviewFrameListener { data, width, height -> binding.gpuImageView.updatePreviewFrame(data, width, height) })
        binding.gpuImageView.setRatio(0.0f)
        applyRotation()
        binding.gpuImageView.setRenderMode(1)
    }

    private fun applyRotation() {
        val rotation: Rotation = toRotation(cameraPreview!!.orientation)
        // Only the front camera is mirrored. At 0 or 180 degrees the flip is horizontal, and at 90
        // or 270 the frame is sideways, so the same mirror needs a vertical flip. For example,
        // orientation 270 gives ROTATION_270 with flipVertical true and flipHorizontal false.
        val flipHorizontal: Boolean = cameraPreview!!.isFrontFacing && (rotation == Rotation.NORMAL
            || rotation == Rotation.ROTATION_180)
        val flipVertical: Boolean = cameraPreview!!.isFrontFacing && (rotation == Rotation.ROTATION_90
            || rotation == Rotation.ROTATION_270)
        binding.gpuImageView.getGPUImage().setRotation(rotation, flipHorizontal, flipVertical)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (cameraPreview != null) {
            cameraPreview!!.stop()
        }
    }

    override fun onResume() {
        super.onResume()

        // start needs the view's real width and height, so it runs at once only when the view is
        // laid out with no layout pending. Otherwise it waits for the next layout change.
        if (ViewCompat.isLaidOut(binding.gpuImageView) && !binding.gpuImageView.isLayoutRequested) {
            if (cameraPreview != null) {
                cameraPreview!!.start(binding.gpuImageView.width, binding.gpuImageView.height)
            }
        } else {
            binding.gpuImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout changes don't start the
                    // preview again.
                    binding.gpuImageView.removeOnLayoutChangeListener(this)
                    if (cameraPreview != null) {
                        cameraPreview!!.start(binding.gpuImageView.width, binding.gpuImageView.height)
                    }
                }
            })
        }
    }


}
