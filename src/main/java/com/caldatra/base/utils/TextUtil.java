package com.caldatra.base.utils;

/**
 * Text checks.
 */
public class TextUtil {

    /**
     * True for null or a text of length 0.
     */
    public static boolean isEmpty(CharSequence text) {
        // Whitespace-only text counts as not empty.
        return text == null || text.length() == 0;
    }
}
