package org.fmod;

import android.content.Context;

/**
 * Stand-in for FMOD's Java glue (fmod.jar from fmod.com, not served), which hands the app's context
 * to the native FMOD engine. There is no native engine here (com.demon.fmodsound.FmodSound does its
 * work in Java), so init and close only keep and drop the application context.
 */
public final class FMOD {
    private static Context context;

    private FMOD() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void close() {
        context = null;
    }
}
