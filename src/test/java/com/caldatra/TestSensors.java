package com.caldatra;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The host's sensors: a test fits the phone with a sensor, then the sensor reports readings. */
public final class TestSensors {
    private TestSensors() {
    }

    private static SensorManager manager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    public static Sensor add(int type) {
        // Registered with the shadow sensor manager, so getDefaultSensor of this type finds it.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(manager()).addSensor(sensor);
        return sensor;
    }

    /** Hands the reading to every listener registered on this sensor. */
    public static void report(Sensor sensor, float... values) {
        // Only listeners registered on this very sensor get the event, so call add and register
        // the listener first.
        shadowOf(manager()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor);
    }
}
