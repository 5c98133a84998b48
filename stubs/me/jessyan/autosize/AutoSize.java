package me.jessyan.autosize;

import android.content.Context;

/**
 * Stand-in for AndroidAutoSize's entry point (me.jessyan:autosize is not served here). Plain:
 * the screens keep the host's density.
 */
public final class AutoSize {
    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
    }
}
