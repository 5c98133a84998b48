package com.caldatra.base.utils;

import java.util.Locale;

/**
 * Formats a play time.
 */
public class FormatDuration {

    private FormatDuration() {
    }

    /** Seconds as minutes and seconds, "mm:ss": 65 gives "01:05". */
    public static String calculateTime(int seconds) {
        // Minutes are not capped at 59: 3725 gives "62:05".
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
