package com.caldatra.base.utils;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.caldatra.base.utils.sp.SharePreAnimationUtils;

/**
 * The entry animations of the lists: each row slides in, turns in or grows, by the mode stored in
 * SharePreAnimationUtils; the delay between rows is a share of one row's duration.
 */
public class GridViewAnimation {

    /** The controller for the mode (slide, rotate or scale), rows starting 0.03 s apart. */
    public static LayoutAnimationController getFastAnimationController(int mode) {
        return controller(mode, 300, 0.1f);
    }

    /** As getFastAnimationController, shorter: 0.2 s a row, rows starting 0.05 s apart. */
    public static LayoutAnimationController getFastestAnimationController(int mode) {
        return controller(mode, 200, 0.25f);
    }

    /**
     * The delay is a share of the animation's duration, not milliseconds: 0.1 of 300 ms is 30 ms
     * between rows.
     */
    private static LayoutAnimationController controller(int mode, long duration, float delay) {
        Animation animation;
        if (mode == SharePreAnimationUtils.ROTATE_MODE) {
            // A quarter turn counter-clockwise back to upright, about the row's centre.
            animation = new RotateAnimation(-90f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else if (mode == SharePreAnimationUtils.SCALE_MODE) {
            // Grows from nothing to full size about the row's centre.
            animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            // Starts one parent width to the right and ends in place; vertical position stays.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
        }
        animation.setDuration(duration);
        // true makes the set's interpolator apply to its animations.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation);
        return new LayoutAnimationController(set, delay);
    }
}
