/*
 * Moves a ball view around its container under the accelerometer and keeps it fully inside the
 * container. Sensor events are ignored until the window first gains focus; at that point init
 * reads the measured sizes and sets ready. The listener is registered on resume and restart and
 * unregistered on pause and destroy. Each reading scales the x and y values by 3, adds them to the
 * ball position with x negated, and then clamps the result.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGravityBinding

@Route(path = "/spirit/GravityBallActitity")
class GravityBallActitity : BaseVBActivity<ActivityGravityBinding>(R.layout.activity_gravity) {

    companion object

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Gate on sensor events, so no movement happens before the container and ball sizes are known.
     */
    private var ready = false
    private var containerWidth = 0
    private var ballWidth = 0
    private var containerHeight = 0
    private var ballHeight = 0
    /**
     * Top-left position of the ball inside the container, in pixels.
     */
    private var ballY = 100f
    private var ballX = 100f

    override fun onPreInit() {
        setupTitle()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        setupBackButton()
        setupFavoriteButton()
    }

    private fun registerSensor() {
        sensorManager!!.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
    }

    private fun unregisterSensor() {
        sensorManager!!.unregisterListener(sensorListener)
    }

    private var sensorListener: SensorEventListener = object : SensorEventListener {

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

        override fun onSensorChanged(event: SensorEvent) {
            if (!ready) return
            // Sensor x points opposite to the screen's rightward drift, so moveBall receives -x;
            // for example, values[0] = 2 moves the ball 6 px left.
            val x = event.values[0] * 3
            val y = event.values[1] * 3
            val z = event.values[2]
            moveBall(-x, y)
        }
    }

    private fun init() {
        // Width and height are 0 until layout has run, which is why init waits for window focus.
        val container = findViewById<View>(R.id.ball_container)
        containerWidth = container.width
        containerHeight = container.height
        StringBuilder().append("conatiner x=").append(containerWidth).append(" container y=").append(containerHeight)
        ballWidth = binding.ball.width
        ballHeight = binding.ball.height
        // A zero move clamps and draws the ball at its starting position.
        moveBall(0f, 0f)
    }

    private fun moveBall(x: Float, y: Float) {
        ballX += x
        ballY += y
        // Clamping keeps the whole ball inside the container; for example, with a 500 px container
        // and a 50 px ball, ballX = 460 becomes 450.
        if (ballX < 0) ballX = 0f
        if (ballY < 0) ballY = 0f
        if (ballX > containerWidth - ballWidth) ballX = (containerWidth - ballWidth).toFloat()
        if (ballY > containerHeight - ballHeight) ballY = (containerHeight - ballHeight).toFloat()

        binding.ball.moveTo(ballX.toInt(), ballY.toInt())
        StringBuilder().append("ball x=").append(ballX).append(" ball y=").append(ballY)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSensor()
    }

    override fun onPause() {
        super.onPause()
        unregisterSensor()
    }

    override fun onRestart() {
        super.onRestart()
        registerSensor()
    }

    override fun onResume() {
        super.onResume()
        registerSensor()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Sizes are only known once the layout has been measured
        if (hasFocus && !ready) {
            init()
            ready = true
        }
    }
}
