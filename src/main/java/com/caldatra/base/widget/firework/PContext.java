package com.caldatra.base.widget.firework;

/**
 * Random numbers in the manner of Processing's random(): a float in [0, max) or [min, max).
 */
final class PContext {
    private PContext() {
    }

    public static float random(float max) {
        return random(0f, max);
    }

    /**
     * Math.random() is below 1, so max itself is never returned.
     */
    public static float random(float min, float max) {
        return min + (float) Math.random() * (max - min);
    }
}
