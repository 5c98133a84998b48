package com.getui.gs.core;

/**
 * Stand-in for the Getui GS SDK's session-expiry sweeper (analytics, not served here). Plain: it
 * hears the activity events and records nothing.
 */
public final class ExpirySweeper {
    private ExpirySweeper() {
    }

    public static void activityResumed() {
    }

    public static void activityPaused() {
    }

    public static void activityDestroyed() {
    }
}
