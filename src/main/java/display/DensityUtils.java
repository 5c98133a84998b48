/*
 * Converts between dp and pixels with the display density, rounding to the nearest whole value.
 */
package display;

import android.content.Context;

/**
 * dp to pixel conversion by the screen density, and back.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds: 10 dp at density 1.5 is 15.0 + 0.5, giving 15.
        return (int) (dp * density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
