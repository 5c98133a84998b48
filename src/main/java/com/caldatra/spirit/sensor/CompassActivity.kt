/*
 * Turns a compass image to follow the device heading from the orientation sensor and shows that
 * heading in whole degrees. The listener is registered in onResume and removed in onPause, so
 * readings arrive only while the screen is in the foreground. Each reading animates the image from
 * the last angle drawn to the new one, and azimuth carries that angle from one event to the next.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.AppPackageHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCompassBinding

@Route(path = "/spirit/CompassActivity")
class CompassActivity: BaseVBActivity<ActivityCompassBinding>(R.layout.activity_compass), SensorEventListener {
    private var sensorManager: SensorManager? = null
    /**
     * Angle the image was last turned to, stored as the negated heading, and the start angle of
     * the next animation.
     */
    private var azimuth = 0f

    override fun setTransparentStatusBar() {}

    override fun onPreInit() {
        val statusBarHeight = AppPackageHelper.getStatusBarHeight(this)
        // Sets the height of compassLayout to the status bar height.
        val lp = binding.compassLayout.layoutParams as ConstraintLayout.LayoutParams
        lp.height = statusBarHeight
        binding.compassLayout.layoutParams = lp
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        setupBackButton()
        setupFavoriteButton()
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        sensorManager?.registerListener(this, sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ORIENTATION) return
        val degree = event.values[0]
        // Pivots on the image centre (half its own width and height) and turns from the previous
        // angle to the negated heading; for example, a heading of 90 after 30 animates from -30 to
        // -90.
        val rotateAnimation = RotateAnimation(
                azimuth,
                -degree,
                RotateAnimation.RELATIVE_TO_SELF,
                .5f,
                RotateAnimation.RELATIVE_TO_SELF,
                .5f
        )
        rotateAnimation.duration = 100
        binding.compassImage.startAnimation(rotateAnimation)
        azimuth = -degree
        // toInt truncates, so 359.8 shows as 359°.
        binding.degreeText.text = "${degree.toInt()}°"
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
