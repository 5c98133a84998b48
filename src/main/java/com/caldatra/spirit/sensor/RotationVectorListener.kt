/*
 * Converts each rotation-vector event into three orientation angles in degrees, after remapping
 * the axes so that Z takes the place of Y. The converted values stay in a local array inside
 * onSensorChanged.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class RotationVectorListener: SensorEventListener{
    override fun onSensorChanged(event: SensorEvent) {
        // Sixteen elements make a 4×4 matrix, a size that remapCoordinateSystem and getOrientation
        // both accept.
        val rMat = FloatArray(16)
        SensorManager.getRotationMatrixFromVector(rMat, event.values)
        val adjustRMat = FloatArray(16)
        SensorManager.remapCoordinateSystem(rMat, SensorManager.AXIS_X, SensorManager.AXIS_Z, adjustRMat)
        val orientationVal = FloatArray(3)
        SensorManager.getOrientation(adjustRMat, orientationVal)
        for (i in 0..2) {
            // getOrientation returns radians, and this loop converts them to degrees.
            orientationVal[i] = Math.toDegrees(orientationVal[i].toDouble()).toFloat()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }
}
