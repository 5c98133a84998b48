/*
 * Shows magnetic field strength as numbers and as a bar whose width follows the field. The
 * activity registers itself for accelerometer and magnetic-field events at the fastest rate, but
 * it acts only on magnetic events. Each such event gives the vector magnitude in μT, which sizes
 * the icon and fills four texts. Both registrations are removed in onDestroy with a single
 * unregisterListener call.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMagneticBinding
import kotlin.math.sqrt

@Route(path = "/spirit/MagneticActivity")
class MagneticActivity : BaseVBActivity<ActivityMagneticBinding>(R.layout.activity_magnetic),SensorEventListener {

    override fun onPreInit() {
        setupTitle()

        val sm = getSystemService(SENSOR_SERVICE) as SensorManager

        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST)
        sm.registerListener(
            this,
            sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_FASTEST,
            )

        setupBackButton()
        setupFavoriteButton()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            // 从 x、y、z 轴的单位都为 μt（微特斯拉）
            val `val` = event.values.clone()
            val magneticSurength = sqrt(`val`[0] * `val`[0] + `val`[1] * `val`[1] + `val`[2] * `val`[2])
            // 200 μT maps to the full content width. For example, a 50 μT field in a 1000 px
            // layout gives 50 / 200 * 1000 = 250 px. Fields above 200 μT make the icon wider than
            // the container.
            val value = (magneticSurength / 200 * binding.contentLayout.width).toInt()
            var params = binding.iconImage.layoutParams
            params.width = value.toInt()
            binding.iconImage.layoutParams = params

            // Math.round on a Float returns an Int, so 23.6 is shown as "x= 24.0".
            binding.firstText.text = "x= " + Math.round(`val`[0]).toFloat().toString()
            binding.secondText.text = "y= " + Math.round(`val`[1]).toFloat().toString()
            binding.thirdText.text = "z= " + Math.round(`val`[2]).toFloat().toString()
            // toInt truncates toward zero, so 49.9 μT is shown as 49.
            binding.fourthText.text = "磁力强度:" + magneticSurength.toInt().toString() + "(μT)"

        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onDestroy() {
        (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        super.onDestroy()
    }

}
