/*
 * Robolectric tests of the screen check: each tap on the root view moves its background to the
 * next of five colours, and the tap after the last colour finishes the activity.
 */
package com.caldatra.spirit.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen check shows the whole screen in each colour in turn, then ends. */
@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Test
    public void eachTapShowsTheNextColourAndTheLastEndsTheCheck() {
        // setup() takes the activity through create, start and resume, so the first colour, red,
        // is already on the background before any tap.
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK};
        for (int colour : colours) {
            assertEquals(colour, ((ColorDrawable) screen.binding.root.getBackground()).getColor());
            assertFalse(screen.isFinishing());
            // After four taps the background is black, and the fifth tap is the one that finishes
            // the activity.
            screen.binding.root.performClick();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTapWhileTheEndedCheckIsClosingKeepsItEnded() {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            screen.binding.root.performClick();
        }
        assertTrue(screen.isFinishing());
        // A further tap while the activity is finishing must neither throw nor bring the check
        // back.
        screen.binding.root.performClick();
        assertTrue(screen.isFinishing());
    }
}
