/*
 * Checks that each of the five press-animated view types calls its Bam listener once per tap. A
 * down and an up event go to every view, then the main looper runs one second ahead so that each
 * release animation can end.
 */
package com.caldatra.base.widget.clickanimview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The press-animated views (no caller in the running program): a tap reaches the Bam listener. */
@RunWith(RobolectricTestRunner.class)
public class BamViewsTest {

    @Test
    public void eachViewTellsItsListenerWhenTheReleaseAnimationEnds() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An array, so that the lambdas can all increment one count; a captured local int would
        // have to stay effectively final.
        int[] heard = {0};
        BamButton button = new BamButton(host);
        button.setBamListener(status -> heard[0]++);
        BamImageView image = new BamImageView(host);
        image.setBamListener(status -> heard[0]++);
        BamLinearLayout layout = new BamLinearLayout(host);
        layout.setBamListener(status -> heard[0]++);
        BamTextView text = new BamTextView(host);
        text.setBamListener(status -> heard[0]++);
        BamRadioButton radio = new BamRadioButton(host);
        radio.setBamListener(status -> heard[0]++);

        for (View view : List.of(button, image, layout, text, radio)) {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            // The up comes 50 ms after the down, at the same point (5, 5) inside the view.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        // Moves the main looper's clock one second ahead, so every release animation runs to its
        // end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Five views, one call each.
        assertEquals(5, heard[0]);
    }
}
