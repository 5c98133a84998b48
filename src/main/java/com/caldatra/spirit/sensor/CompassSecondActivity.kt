/*
 * Shows the heading on a square compass view and labels it with one of eight direction names. An
 * orientation-sensor listener is registered on every resume and removed on pause, and it feeds
 * both the view angle and the label. A separate RotationVectorListener is registered once in
 * onPreInit on the game rotation vector sensor and is unregistered only in onDestroy. Both
 * SensorManager fields hold the result of the same system-service lookup.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Vibrator
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCompassSecondBinding

@Route(path = "/spirit/CompassSecondActivity")
class CompassSecondActivity : BaseVBActivity<ActivityCompassSecondBinding>(R.layout.activity_compass_second) {
    private var sensorManager: SensorManager? = null
    private var orientationSensorManager: SensorManager? = null
    private var vibrator: Vibrator? = null
    private var rotationListener: SensorEventListener? = null
    /**
     * Last name written to the label, or "UNKNOWN" until the first reading arrives.
     */
    private var currentDirection: String = "UNKNOWN"
    /**
     * Index i names the 45° sector centred on i × 45°.
     */
    private val directionNames =
            arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")

    override fun onPreInit() {
        setupTitle()
        setTransparentStatusBar()
        // Makes the compass view square, with both sides equal to the screen width in pixels.
        binding.compassView.layoutParams = LinearLayoutCompat.LayoutParams(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.widthPixels
        )
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
        setupBackButton()
        setupFavoriteButton()
        rotationListener = RotationVectorListener()
        // Registered here rather than in onResume, so this listener keeps receiving events while
        // paused until onDestroy removes it, and !! throws if the sensor service lookup returned
        // null.
        sensorManager!!.registerListener(
                rotationListener,
                sensorManager!!.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    private val directionListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Heading in degrees; for example, 350 gives (372.5).toInt() = 372, 372 % 360 = 12 and
            // 12 / 45 = 0, the first name, while 100 gives 122 / 45 = 2.
            val direction = event.values[0]
            binding.compassView.setDirectionAngle(direction)
            // Shift by half a sector so each of the eight 45° sectors is centred on its direction
            currentDirection = directionNames[(direction + 22.5f).toInt() % 360 / 45]
            binding.directionText.text = currentDirection
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }

    /**
     * Looks up the sensor service again on every resume and asks for the fastest delivery rate.
     */
    private fun registerOrientationListener() {
        orientationSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        val orientationSensor: Sensor? = orientationSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        orientationSensorManager?.registerListener(
                directionListener,
                orientationSensor,
                SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume, so orientation updates stop while the screen
        // is not in the foreground.
        orientationSensorManager?.unregisterListener(directionListener)
    }

    override fun onResume() {
        super.onResume()
        registerOrientationListener()
    }

    override fun onDestroy() {
        rotationListener?.let { sensorManager?.unregisterListener(it) }
        super.onDestroy()
    }
}
