/*
 * Works as a metal detector by watching the size of the magnetic field. It registers for
 * magnetic-field events at the normal rate. Each event gives the vector magnitude rounded to two
 * decimals, shows the three axes and that magnitude, and compares it with 80 μT. Below the
 * threshold the status text and bar are shown in the green resource color and the bar is
 * proportional. At or above it the bar is full in #00ff00 and the phone vibrates for 100 ms on
 * every such event. The listener is removed in onDestroy.
 */
package com.caldatra.spirit.sensor

import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Vibrator
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMetalDetectionBinding
import java.math.BigDecimal

@Route(path = "/spirit/MetalDetectionActivity")
class MetalDetectionActivity : BaseVBActivity<ActivityMetalDetectionBinding>(R.layout.activity_metal_detection),
    SensorEventListener {
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        doNothing()

        setupFavoriteButton()

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    val tag = "MetalDetector"
    var sensorManager: SensorManager? = null
    var threshold = 0.0

    override fun onDestroy() {
        sensorManager?.unregisterListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (sensorEvent.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            val values = sensorEvent.values
            val x = values[0]
            val y = values[1]
            val z = values[2]
            val sqrt = Math.sqrt((x * x + y * y + z * z).toDouble())
            // Rounds half-up to two decimals, for example 45.6789 becomes 45.68. The threshold
            // test and the progress value both use this rounded value.
            val valueQD = BigDecimal(sqrt).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()


            binding.xz.setText("$x μT")
            binding.yz.setText("$y μT")
            binding.zz.setText("$z μT")
            binding.qd.setText("$valueQD μT")

            // Reset on every event, so the initial 0.0 never takes part in a comparison.
            threshold = 80.0

            if (valueQD < threshold) {
                binding.metalDetect.setTextColor(resources.getColor(BaseR.color.svg_green))

                binding.metalDetect.setText("未探测到金属")

                // For example, 40.0 / 80 * 100 = 50. Since this branch needs a value below 80, the
                // result stays at most 99.
                val value = (valueQD / threshold * 100).toInt()
                binding.totalMetalProgress.setReachBarColor(resources.getColor(BaseR.color.svg_green))

                binding.totalMetalProgress.setProgress(value)
            } else {
                binding.metalDetect.setTextColor(Color.parseColor("#00ff00"))
                binding.metalDetect.setText("探测到金属")
                binding.totalMetalProgress.setReachBarColor(Color.parseColor("#00ff00"))

                val value = 100
                binding.totalMetalProgress.setProgress(value)

                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                getSystemService(VIBRATOR_SERVICE)
                // Because this runs on every event while the field stays at or above 80 μT,
                // vibration repeats at the sensor rate.
                vibrator.vibrate(100)
            }

        }
    }

    fun doNothing() {
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
