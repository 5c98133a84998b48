package app.util;

import app.gesture.state.GestureState;

import android.app.Activity;

/**
 * Sizes for the overlay drawn in image space. The canvas is zoomed by the viewer's current scale
 * (GestureState.initialScale, set on each draw), so these sizes are divided by it to keep strokes
 * and labels the same size on screen at any zoom.
 */
public class ScreenScaleUtils {

    /**
     * Half the density factor divided by the zoom: 1.5 at 480 dpi and zoom 1, 0.75 at zoom 2.
     */
    public static float getScaledHalfWidth(Activity activity) {
        return DisplayUtils.dpiToScale(DisplayUtils.getDensityDpi(activity)) / 2f / currentZoom();
    }

    /**
     * The label text size (GestureState.textSizeLarge) divided by the zoom, in whole pixels.
     */
    public static int getScaledScreenWidth() {
        // The cast truncates, so 30 at zoom 4 gives 7.5, cut to 7.
        return (int) (GestureState.textSizeLarge / currentZoom());
    }

    /**
     * An unset, zero, negative or NaN zoom falls back to 1, so the divisions never divide by zero.
     */
    private static float currentZoom() {
        float zoom = GestureState.initialScale;
        return zoom > 0f ? zoom : 1f;
    }
}
