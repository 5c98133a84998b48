/*
 * Drives a bubble level from the deprecated SensorListener callback, which is registered in
 * onResume and removed in onPause so no readings arrive while paused. Each reading's tilt is
 * mapped linearly onto a bubble position inside levelView's outer circle, and the bubble is pinned
 * to the rim beyond tiltLimit. A position that passes the circle test is written to bubbleX and
 * bubbleY, and a redraw is requested on every reading.
 */
package com.caldatra.spirit.tools

import android.hardware.Sensor
import android.hardware.SensorListener
import android.hardware.SensorManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLevelBinding
import kotlin.math.abs
import kotlin.math.sqrt

@Route(path = "/spirit/LevelActivity")
class LevelActivity :
    BaseVBActivity<ActivityLevelBinding>(R.layout.activity_level) {
    /**
     * Tilt at which the bubble reaches the rim and beyond which it stays pinned there; a smaller
     * value makes the bubble move farther for the same tilt.
     */
    var tiltLimit = 45 // 气泡能够移动的角度限制
    private var sensorManager: SensorManager? = null

    override fun onPreInit() {
        setupTitle()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        setupBackButton()
        setupFavoriteButton()
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        sensorManager?.unregisterListener(sensorListener)
        super.onPause()
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        sensorManager?.registerListener(sensorListener, Sensor.TYPE_ACCELEROMETER)
        super.onResume()
    }

    private val sensorListener = object : SensorListener {
        // Treats (x, y) as the bubble's top-left corner and reports inside when the bubble's
        // center is no farther from the circle's center than outer radius minus bubble radius, so
        // the whole bubble stays within the rim; equality counts as inside.
        private fun isInsideCircle(x: Double, y: Double): Boolean {
            val bubbleCenterX = x + binding.levelView.bubble.width / 2.0
            val bubbleCenterY = y + binding.levelView.bubble.width / 2.0
            val circleCenterX =
                binding.levelView.offsetX.toDouble() + binding.levelView.outerCircle.width / 2.0
            val circleCenterY =
                binding.levelView.offsetX.toDouble() + binding.levelView.outerCircle.width / 2.0
            val dx = bubbleCenterX - circleCenterX
            val dy = bubbleCenterY - circleCenterY

            val distance = sqrt(dx * dx + dy * dy)
            val isInside =
                !(distance > binding.levelView.outerCircle.width / 2.0 - binding.levelView.bubble.width / 2.0)
            return isInside
        }

        override fun onSensorChanged(sensor: Int, values: FloatArray) {
            val newX: Double
            val newY: Double
            if (sensor == Sensor.TYPE_ACCELEROMETER) {
                val pitch = values[1].toDouble()
                val roll = values[2].toDouble()
                if (abs(roll) <= tiltLimit) { // 角度在限制范围内时让气泡随着移动
                    // Linear map from roll to x: with outer width 400, bubble width 100, offsetX
                    // 20 and tiltLimit 45, roll 0 gives 20 + 150 = 170 (centered), roll 45 gives
                    // 20 and roll -45 gives 320, the same value the roll < -tiltLimit branch uses.
                    newX = binding.levelView.offsetX // 气泡居中时设置的边距
                        .plus(
                            (binding.levelView.outerCircle.width - binding.levelView.bubble.width) / 2.0 -
                                    (binding.levelView.outerCircle.width - binding.levelView.bubble.width) / 2.0 * roll / tiltLimit
                        )
                } else {
                    if (roll < -tiltLimit) {
                        // 超出限制时让气泡贴在边缘
                        newX = binding.levelView.offsetX
                            .plus(binding.levelView.outerCircle.width)
                            .minus(binding.levelView.bubble.width)
                            .toDouble()
                    } else {
                        newX = 0.0
                    }
                }

                if (abs(pitch) <= tiltLimit) { // 角度在限制范围内时让气泡随着移动
                    // Same map for y with the sign reversed: positive pitch moves the bubble down,
                    // so pitch equal to tiltLimit gives offsetY plus the full free height,
                    // matching the pitch > tiltLimit branch.
                    newY = binding.levelView.offsetY + // 气泡居中时设置的边距
                            ((binding.levelView.outerCircle.height - binding.levelView.bubble.height) / 2.0 +
                                    (binding.levelView.outerCircle.height - binding.levelView.bubble.height) / 2.0 * pitch / tiltLimit)
                } else {
                    if (pitch > tiltLimit) {
                        // 超出限制时让气泡贴在边缘
                        newY = binding.levelView.offsetY
                            .plus(binding.levelView.outerCircle.height)
                            .minus(binding.levelView.bubble.height)
                            .toDouble()
                    } else {
                        newY = 0.0
                    }
                }

                // A position that fails the circle test is dropped, so the bubble keeps its last
                // drawn spot.
                if (isInsideCircle(newX, newY)) {
                    // 如果气泡在大圆内就画气泡的位置
                    binding.levelView.bubbleX = newX.toInt()
                    binding.levelView.bubbleY = newY.toInt()
                }
                // postInvalidate only schedules a redraw, so the view repaints from bubbleX and
                // bubbleY on its next frame.
                binding.levelView.postInvalidate()
            }
        }

        override fun onAccuracyChanged(sensor: Int, accuracy: Int) {}
    }
}
