package com.caldatra.spirit.tools;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import com.caldatra.TestProcess;
import com.caldatra.TestSensors;
import com.caldatra.spirit.widget.LevelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two levels of the catalogue's first list, each started by its class as its tile's route does. */
@RunWith(RobolectricTestRunner.class)
public class LevelToolsTest {

    @Before
    public void freshApp() {
        TestProcess.restart();
    }

    @Test
    public void levelMovesTheBubbleWithTheTilt() {
        Sensor orientation = TestSensors.add(Sensor.TYPE_ORIENTATION);
        LevelActivity page = Robolectric.buildActivity(LevelActivity.class).setup().get();
        LevelView level = page.binding.levelView;
        // The span the bubble's position can move across; the centre is offset + travel / 2. With
        // travel 200, the first check expects offset + 50 across and offset + 150 down.
        int travel = level.getOuterCircle().getWidth() - level.getBubble().getWidth();

        // Half the tilt limit each way (the legacy listener sees the roll's sign flipped): the
        // bubble goes halfway from the centre toward the rim on both axes.
        TestSensors.report(orientation, 0f, 22.5f, -22.5f);
        assertEquals(level.getOffsetX() + travel / 4, level.getBubbleX());
        assertEquals(level.getOffsetY() + travel * 3 / 4, level.getBubbleY());

        // Past the limit forward: the bubble rests on the rim.
        TestSensors.report(orientation, 0f, 60f, 0f);
        // Forward is clamped to the rim while across stays at the centre.
        assertEquals(level.getOffsetX() + travel / 2, level.getBubbleX());
        assertEquals(level.getOffsetY() + travel, level.getBubbleY());
    }

    @Test
    public void levelKeepsTheBubbleWhenTheTiltWouldPutItOutsideTheRing() {
        Sensor orientation = TestSensors.add(Sensor.TYPE_ORIENTATION);
        LevelActivity page = Robolectric.buildActivity(LevelActivity.class).setup().get();
        LevelView level = page.binding.levelView;
        int x = level.getBubbleX();
        int y = level.getBubbleY();

        // Both axes past the limit would put the bubble outside the ring, so the previous position
        // is kept rather than clamped.
        TestSensors.report(orientation, 0f, 60f, -60f);
        assertEquals(x, level.getBubbleX());
        assertEquals(y, level.getBubbleY());
    }

    @Test
    public void bubbleLevelShowsBothTiltsOnceBothSensorsReport() {
        Sensor accelerometer = TestSensors.add(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = TestSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        LevelSecondActivity page = Robolectric.buildActivity(LevelSecondActivity.class).setup().get();

        // Without a magnetic reading there is no rotation yet: both read level.
        TestSensors.report(accelerometer, 5f, -5f, 8f);
        assertEquals("0°", page.binding.thirdText.getText().toString());
        assertEquals("0°", page.binding.fourthText.getText().toString());

        TestSensors.report(magnetic, 0f, 30f, -40f);
        // Both angles need the accelerometer and the magnetic reading together.
        assertEquals("32°", page.binding.thirdText.getText().toString());
        assertEquals("27°", page.binding.fourthText.getText().toString());
    }
}
