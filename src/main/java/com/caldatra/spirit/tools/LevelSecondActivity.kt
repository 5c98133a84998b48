/*
 * Shows a bubble level built from combined accelerometer and magnetometer readings. Each event
 * from either sensor replaces that sensor's latest values, both arrays are turned into a rotation
 * matrix and orientation angles, and two of the angles go to orientationView and are shown in
 * degrees. Listeners are registered in onResume and removed in both onPause and onStop.
 */
package com.caldatra.spirit.tools

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLevelSecondBinding

@Route(path = "/spirit/LevelSecondActivity")
class LevelSecondActivity :
    BaseVBActivity<ActivityLevelSecondBinding>(R.layout.activity_level_second), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    /**
     * Latest reading from each sensor, kept across events so an event from one sensor is combined
     * with the last one from the other; both start as zeros.
     */
    private var accelValues = FloatArray(3)
    private var magneticValues = FloatArray(3)

    // 旋转矩阵和方向角数组
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        setTransparentStatusBar()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
    }

    private fun updateAngles(pitch: Float, roll: Float, yaw: Float) {
        binding.orientationView.setAngle(pitch.toDouble(), roll.toDouble()) // 更新气泡位置
        // getOrientation yields radians and toInt truncates toward zero, so 0.3 rad (about 17.19°)
        // shows as 17°.
        binding.thirdText.text =
            Math.toDegrees(pitch.toDouble()).toInt().toString() + "°"
        binding.fourthText.text =
            Math.toDegrees(roll.toDouble()).toInt().toString() + "°"
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Copying keeps the stored reading intact if the framework reuses the event's values
            // array.
            accelValues = event.values.clone()
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values.clone()
        }

        // 获取旋转矩阵和方向角
        SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magneticValues)
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        // 方向角数组包含：[0]azimuth（方位角），[1]pitch（俯仰角），[2]roll（翻滚角）
        val azimuth = orientationAngles[0] // 基于北方的方位角，不用于气泡水平仪
        val pitch = orientationAngles[1] // 俯仰角（前后倾斜）
        val roll = orientationAngles[2] // 翻滚角（左右倾斜）

        // 更新角度显示
        updateAngles(-roll, pitch, azimuth)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // 当传感器精度改变时会调用此方法
    }

    override fun onStop() {
        sensorManager?.unregisterListener(this)
        super.onStop()
    }
}
