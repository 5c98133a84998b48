package com.caldatra.base.utils;

import android.content.Context;

/**
 * Looks resources up by their name.
 */
public class CPResourceUtil {

    private CPResourceUtil() {
    }

    /** The id of the colour resource of this name in the app, 0 when there is none. */
    public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
}
