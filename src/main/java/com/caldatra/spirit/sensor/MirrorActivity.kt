/*
 * Shows a camera mirror. onPreInit asks for camera permission through PermissionsUtils. Only a
 * granted callback with its flag true opens the camera in mirrorView and starts preview; a denial
 * or a false flag shows a toast instead. Activity pause and resume are passed on to mirrorView.
 */
package com.caldatra.spirit.sensor

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMirrorBinding
import com.hjq.permissions.OnPermissionCallback

@Route(path = "/spirit/MirrorActivity")
class MirrorActivity : BaseVBActivity<ActivityMirrorBinding>(R.layout.activity_mirror) {

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        PermissionsUtils.getCamera(this).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>?, neverAsk: Boolean) {
                super.onDenied(permissions, neverAsk)
                ToastUitls.showShortToast(this@MirrorActivity, "本操作需要相机权限")
            }

            override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
                if (!granted) {
                    ToastUitls.showShortToast(this@MirrorActivity, "本操作需要相机权限")
                } else {
                    startCameraPreview()
                }
            }
        })
    }

    fun startCameraPreview() {
        // The camera is opened before preview starts, and both run only from the granted branch
        // above.
        binding.mirrorView.openCamera()
        binding.mirrorView.startPreview()
    }

    override fun onPause() {
        super.onPause()
        binding.mirrorView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mirrorView.onResume()
    }
}
