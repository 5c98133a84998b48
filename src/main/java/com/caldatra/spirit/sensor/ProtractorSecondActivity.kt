package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySecondProtractorBinding
import kotlin.math.atan2
import kotlin.math.max

/**
 * Protractor read by gravity: the arm points straight up, so the scale shows the phone's tilt
 * from the accelerometer; upright it reads 90°.
 */
@Route(path = "/spirit/ProtractorSecondActivity")
class ProtractorSecondActivity :
    BaseVBActivity<ActivitySecondProtractorBinding>(R.layout.activity_second_protractor), SensorEventListener {
    /**
     * May be null; all calls go through ?..
     */
    private var sensorManager: SensorManager? = null

    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // The arm is read from gravity, not moved by a finger.
        binding.protractorView.isEnabled = false
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
    }

    override fun onResume() {
        super.onResume()
        sensorManager?.registerListener(this, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        // The listener is dropped on pause and added again in onResume.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        // Up in the screen's plane, from the right edge: (g/2, g·√3/2) reads 60°. Upside down the
        // arm rests on the nearer end of the scale.
        val up = Math.toDegrees(atan2(max(event.values[1], 0f), event.values[0]).toDouble())
        // Rounded to whole degrees: 59.6° shows as 60.
        binding.protractorView.setAngle(Math.round(up).toInt())
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
