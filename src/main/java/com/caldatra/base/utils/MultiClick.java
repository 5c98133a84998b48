package com.caldatra.base.utils;

/**
 * A click that counts only when taps come quickly one after another: {@link #onMultiClick()} is
 * called on each tap, and {@link #onClick()} runs on the second tap within {@link #INTERVAL} ms of
 * the one before (a double tap).
 */
public abstract class MultiClick {
    public static final long INTERVAL = 400;
    private long lastTap;

    public abstract void onClick();

    public void onMultiClick() {
        long now = System.currentTimeMillis();
        // A lastTap of 0 means no tap is pending. Clearing it after a double tap makes a third
        // quick tap start a new pair instead of firing again.
        if (lastTap != 0 && now - lastTap <= INTERVAL) {
            lastTap = 0;
            onClick();
        } else {
            lastTap = now;
        }
    }
}
