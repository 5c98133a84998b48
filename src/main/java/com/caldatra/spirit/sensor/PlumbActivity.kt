package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPlumbBinding
import kotlin.math.atan2

/**
 * Plumb line: the pointer hangs from its top along gravity, read from the accelerometer. The
 * camera button shows what is behind the phone under the line.
 */
@Route(path = "/spirit/PlumbActivity")
class PlumbActivity : BaseVBActivity<ActivityPlumbBinding>(R.layout.activity_plumb), SensorEventListener {
    /**
     * getSystemService may give null, so every call on it goes through ?. and the pointer then
     * stays still.
     */
    private var sensorManager: SensorManager? = null
    lateinit var cameraPreview: CameraPreview

    override fun onPreInit() {
        setTransparentStatusBar()
        binding.backOffText.setOnClickListener { finish() }
        setupFavoriteButton()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        cameraPreview = CameraPreview(this, binding.zoomView) { on ->
            binding.plumbBgIcon.setImageResource(if (on) R.drawable.toolbox_bg_plumb2 else R.drawable.toolbox_bg_plumb1)
        }
        binding.cameraIcon.setOnClickListener {
            // A null camera means the preview is off, so the same button turns it on or off.
            if (cameraPreview.camera == null) cameraPreview.start() else cameraPreview.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and dropped in onPause, so the accelerometer is read only while the
        // screen is shown.
        sensorManager?.registerListener(this, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        // The camera is freed whenever the screen leaves; onChange puts the first background back.
        cameraPreview.stop()
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        // Gravity in the screen's plane: upright it is (0, g). When the phone turns by an angle,
        // the line turns back by it, e.g. (-g/2, g·√3/2) for 30° clockwise gives -30°.
        val pointer = binding.pointerIcon
        // The pivot is at the top centre so the pointer swings like a hanging line. It is set on
        // every event because the width is known only after layout.
        pointer.pivotX = pointer.width / 2f
        pointer.pivotY = 0f
        // x comes first in atan2, so the angle is measured from the screen's vertical, not its
        // horizontal.
        pointer.rotation = Math.toDegrees(atan2(event.values[0], event.values[1]).toDouble()).toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
