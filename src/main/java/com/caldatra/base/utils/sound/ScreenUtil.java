/*
 * Reads the screen's density scale factor from the default display's metrics. An Activity context
 * is first replaced by its application context.
 */
package com.caldatra.base.utils.sound;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

    private ScreenUtil() {}

    public static float getDensity(Context ctx) {
        // The window manager is then fetched from the application context, not from the Activity.
        if (ctx instanceof Activity)
            ctx = ctx.getApplicationContext();
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the empty DisplayMetrics in place, so density is read only after this
        // call.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

}
