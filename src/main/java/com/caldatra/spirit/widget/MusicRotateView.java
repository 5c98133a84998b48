package com.caldatra.spirit.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Record disc of the music player: the cover image turns one round every 20 seconds while the
 * music plays; stopping keeps the angle, reset turns it back to the start.
 */
public class MusicRotateView extends ImageView {

    private static final long ROUND_MILLIS = 20_000L;

    private ObjectAnimator animator;
    private boolean rotating;

    public MusicRotateView(Context context) {
        this(context, null);
    }

    public MusicRotateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicRotateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts turning, or goes on from the angle where it was stopped. */
    public void startRotation() {
        if (animator == null) {
            // Running 0 to 360 in restart mode loops without a jump, because 360 and 0 are the
            // same angle.
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setDuration(ROUND_MILLIS);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
        // A paused animator goes on from its angle. start() would begin again at 0. A started
        // animator is left alone, so repeated calls do nothing.
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
        rotating = true;
    }

    /** Stops turning and keeps the current angle. */
    public void stopRotation() {
        // pause() is only called on a running animator. Rotating stays false either way.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
        rotating = false;
    }

    /** Stops turning and puts the disc back to its starting angle. */
    public void reset() {
        if (animator != null) {
            // The animator is dropped so the next start builds a new one that begins at 0.
            animator.cancel();
            animator = null;
        }
        rotating = false;
        // cancel() leaves the view at its current angle, so the angle is set back to 0 here.
        setRotation(0f);
    }

    public boolean isRotating() {
        return rotating;
    }

    @Override
    protected void onDetachedFromWindow() {
        // An infinite animator would keep running after the view leaves the window.
        reset();
        super.onDetachedFromWindow();
    }

    /** Shows the cover at the address, cut round. */
    public void setCoverURL(String url) {
        com.bumptech.glide.Glide.with(this).load(url).circleCrop().into(this);
    }

    /** Same as {@link #startRotation()}: the disc turns as the music starts. */
    public void startPlay() {
        startRotation();
    }
}
