package com.caldatra.spirit.tools

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.widget.ProtractorView
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityProtractorBinding
import com.caldatra.spirit.sensor.CameraPreview

/**
 * Protractor laid over the camera: the arm follows the finger and the scale reads its angle; the
 * switch turns the back camera's preview on behind it.
 */
@Route(path = "/spirit/ProtractorActivity")
class ProtractorActivity : BaseVBActivity<ActivityProtractorBinding>(R.layout.activity_protractor) {
    lateinit var protractorView: ProtractorView
    lateinit var cameraPreview: CameraPreview

    override fun onPreInit() {
        setTransparentStatusBar()
        binding.backOffText.setOnClickListener { finish() }
        setupFavoriteButton()
        // Above the preview, under the buttons.
        protractorView = ProtractorView(this)
        // Index 1 places it right after the root layout's first child in drawing order.
        binding.rootLayout.addView(protractorView, 1, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The switch follows the camera's real state, so a denied permission or a missing camera
        // turns it back off.
        cameraPreview = CameraPreview(this, binding.surfaceView) { on -> binding.cameraSwitch.isChecked = on }
        binding.cameraSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) cameraPreview.start() else cameraPreview.stop()
        }
    }

    override fun onPause() {
        // The camera is freed whenever the screen leaves; onChange turns the switch off with it.
        cameraPreview.stop()
        super.onPause()
    }
}
