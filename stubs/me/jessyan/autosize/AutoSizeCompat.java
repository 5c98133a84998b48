package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * Stand-in for AndroidAutoSize's density adapter (me.jessyan:autosize is not served here). Plain:
 * the resources keep the host's density.
 */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
    }
}
