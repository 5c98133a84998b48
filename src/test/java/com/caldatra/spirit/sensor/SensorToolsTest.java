/*
 * Starts each sensor screen by its class after TestSensors has fitted the phone with the sensor
 * that screen reads. Readings are fed in through TestSensors.report, and the texts, icons,
 * positions and bars that follow are checked. TestProcess.restart runs before every test, so each
 * screen starts in a fresh app. Most tests report a second reading to reach another branch: a
 * darker icon, a new heading, a clamped ball, an ignored sensor or detected metal.
 */
package com.caldatra.spirit.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.os.Vibrator;
import android.view.animation.RotateAnimation;

import com.caldatra.TestProcess;
import com.caldatra.TestSensors;
import com.caldatra.spirit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sensor tools of the catalogue's first list, each started by its class (as its tile's route
 * does) on a phone fitted with the sensor it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorToolsTest {

    @Before
    public void freshApp() {
        TestProcess.restart();
    }

    private static int iconOf(android.widget.ImageView image) {
        // Resource id the image's drawable was created from, as recorded by the drawable's shadow.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void lightShowsTheLuxAndItsIcon() {
        Sensor light = TestSensors.add(Sensor.TYPE_LIGHT);
        LightActivity page = Robolectric.buildActivity(LightActivity.class).setup().get();

        // 25.5 lux selects light_2 and 3 lux selects light_0; the thresholds between them live in
        // the screen.
        TestSensors.report(light, 25.5f);
        assertEquals("光线强度： 25.5 lux", page.binding.valueText.getText().toString());
        assertEquals(R.drawable.light_2, iconOf(page.binding.lightImage));

        TestSensors.report(light, 3f);
        assertEquals("光线强度： 3.0 lux", page.binding.valueText.getText().toString());
        assertEquals(R.drawable.light_0, iconOf(page.binding.lightImage));
    }

    @Test
    public void compassTurnsTheDialAgainstTheHeading() {
        Sensor orientation = TestSensors.add(Sensor.TYPE_ORIENTATION);
        CompassActivity page = Robolectric.buildActivity(CompassActivity.class).setup().get();

        // The heading is cut to whole degrees, not rounded: 90.7 shows as 90°.
        TestSensors.report(orientation, 90.7f, 0f, 0f);
        assertEquals("90°", page.binding.degreeText.getText().toString());
        // The dial is turned by a RotateAnimation rather than by setting its rotation.
        assertTrue(page.binding.compassImage.getAnimation() instanceof RotateAnimation);

        TestSensors.report(orientation, 181f, 0f, 0f);
        assertEquals("181°", page.binding.degreeText.getText().toString());
    }

    @Test
    public void whiteCompassNamesTheDirection() {
        Sensor orientation = TestSensors.add(Sensor.TYPE_ORIENTATION);
        CompassSecondActivity page = Robolectric.buildActivity(CompassSecondActivity.class).setup().get();

        // 100° falls in the east sector, while the compass view keeps the raw angle.
        TestSensors.report(orientation, 100f, 0f, 0f);
        assertEquals("东", page.binding.directionText.getText().toString());
        assertEquals(100f, page.binding.compassView.getDirectionAngle(), 0f);

        // Just west of north still reads north: the sectors are centred on their directions.
        TestSensors.report(orientation, 350f, 0f, 0f);
        assertEquals("北", page.binding.directionText.getText().toString());
    }

    @Test
    public void gravityBallRollsWithTheTiltAndStaysInside() {
        Sensor accelerometer = TestSensors.add(Sensor.TYPE_ACCELEROMETER);
        // The phone gives the shown window the focus; the screen then measures its box.
        GravityBallActitity page = Robolectric.buildActivity(GravityBallActitity.class).setup()
                .windowFocusChanged(true).get();
        android.view.View ball = page.binding.ball;
        android.view.View box = page.findViewById(R.id.ball_container);

        // Tilted right and toward the user: three pixels a step per m/s², from (100, 100).
        TestSensors.report(accelerometer, -10f, 5f, 0f);
        // The x reading is negated: −10 moves the left edge by +30 to 130, while y 5 moves the top
        // by +15 to 115.
        assertEquals(130, ball.getLeft());
        assertEquals(115, ball.getTop());

        // A tilt this large would carry the ball out of the box; instead it stops at the right
        // edge and the top.
        TestSensors.report(accelerometer, -1000f, -1000f, 0f);
        assertEquals(box.getWidth() - ball.getWidth(), ball.getLeft());
        assertEquals(0, ball.getTop());
    }

    @Test
    public void magneticShowsTheFieldAndItsBar() {
        Sensor magnetic = TestSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor accelerometer = TestSensors.add(Sensor.TYPE_ACCELEROMETER);
        MagneticActivity page = Robolectric.buildActivity(MagneticActivity.class).setup().get();

        // The components show as whole numbers (30.2 reads 30.0, −0.4 reads 0.0); the strength is
        // the field's length to the nearest whole μT, about 50.1 here, shown as 50.
        TestSensors.report(magnetic, 30.2f, 40f, -0.4f);
        assertEquals("x= 30.0", page.binding.firstText.getText().toString());
        assertEquals("y= 40.0", page.binding.secondText.getText().toString());
        assertEquals("z= 0.0", page.binding.thirdText.getText().toString());
        assertEquals("磁力强度:50(μT)", page.binding.fourthText.getText().toString());
        // 200 μT fill the whole width.
        int width = page.binding.contentLayout.getWidth();
        assertTrue(width > 0);
        assertEquals((int) (50.2f / 200 * width), page.binding.iconImage.getLayoutParams().width, 1);

        // The accelerometer reaches the same listener and changes nothing.
        TestSensors.report(accelerometer, 1f, 2f, 3f);
        assertEquals("x= 30.0", page.binding.firstText.getText().toString());
    }

    @Test
    public void metalDetectorFlagsAFieldOf80MicroTesla() {
        Sensor magnetic = TestSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        MetalDetectionActivity page = Robolectric.buildActivity(MetalDetectionActivity.class).setup().get();
        Context context = RuntimeEnvironment.getApplication();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // A 30/40/0 field has a strength of 50 μT; progress 62 matches 50 as a share of 80 μT, cut
        // to a whole number (62.5 → 62), with green for below the threshold.
        TestSensors.report(magnetic, 30f, 40f, 0f);
        assertEquals("未探测到金属", page.binding.metalDetect.getText().toString());
        assertEquals("50.0 μT", page.binding.qd.getText().toString());
        assertEquals(62, page.binding.totalMetalProgress.getProgress());
        assertEquals(context.getColor(com.caldatra.base.R.color.svg_green),
                page.binding.totalMetalProgress.getReachBarColor());

        TestSensors.report(magnetic, 60f, 80f, 0f);
        assertEquals("探测到金属", page.binding.metalDetect.getText().toString());
        // The xz field shows the x component, 60.0, while qd shows the total.
        assertEquals("60.0 μT", page.binding.xz.getText().toString());
        // The 100 μT total would exceed a full bar, so the bar stops at 100.
        assertEquals(100, page.binding.totalMetalProgress.getProgress());
        // Reaching the threshold buzzes the vibrator for 100 ms.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void metalDetectorRoundsToHundredthsBeforeTheThreshold() {
        Sensor magnetic = TestSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        MetalDetectionActivity page = Robolectric.buildActivity(MetalDetectionActivity.class).setup().get();

        // 79.994 rounds to 79.99, below 80, whereas 79.996 rounds to 80.00, which counts as
        // detected.
        TestSensors.report(magnetic, 79.994f, 0f, 0f);
        assertEquals("未探测到金属", page.binding.metalDetect.getText().toString());
        TestSensors.report(magnetic, 79.996f, 0f, 0f);
        assertEquals("80.0 μT", page.binding.qd.getText().toString());
        assertEquals("探测到金属", page.binding.metalDetect.getText().toString());
    }
}
