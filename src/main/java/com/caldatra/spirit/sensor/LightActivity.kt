/*
 * Shows ambient light readings. onPreInit gets the default light sensor and registers an inner
 * listener at the normal rate. Each event shows an icon picked by LightIconPicker from the integer
 * lux value, and a text line with the raw float. The listener is removed in onDestroy.
 */
package com.caldatra.spirit.sensor

import android.app.Service
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.bitmap.LightIconPicker
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLightBinding

@Route(path = "/spirit/LightActivity")
class LightActivity : BaseVBActivity<ActivityLightBinding>(R.layout.activity_light){

    var sensorManager :SensorManager?=null
    var lightSensor: Sensor?=null
    private val lightSensorListener = LightSensorListener()

    override fun onPreInit() {
        sensorManager = getSystemService(Service.SENSOR_SERVICE) as SensorManager
        lightSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_LIGHT)
        // The listener is unregistered in onDestroy, so it does not outlive the activity.
        sensorManager!!.registerListener(lightSensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)

        setupBackButton()
        setupFavoriteButton()
    }

    protected inner class LightSensorListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val accuracy = event.accuracy
            // For TYPE_LIGHT, values[0] is illuminance in lux, and toInt truncates it, so a
            // reading of 123.7 picks the icon for 123 while the text still shows 123.7.
            val light = event.values[0]

            binding.lightImage.setImageResource(LightIconPicker.getLightIconRes(light.toInt()))

            binding.valueText.text = "光线强度： " + light + " lux";
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    override fun onDestroy() {
        sensorManager?.unregisterListener(lightSensorListener)
        super.onDestroy()
    }



}
