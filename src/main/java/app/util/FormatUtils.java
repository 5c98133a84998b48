package app.util;

import java.util.Locale;

/**
 * Number formatting for the measurement labels.
 */
public class FormatUtils {

    /**
     * One decimal, for example 12.345 gives "12.3".
     */
    public static String formatFloat(float value) {
        // Locale.ROOT keeps the dot as separator; a German locale would give "12,3".
        return String.format(Locale.ROOT, "%.1f", value);
    }

    /**
     * Two decimals, for example 45.678 gives "45.68".
     */
    public static String formatFloatTwoDecimals(float value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
