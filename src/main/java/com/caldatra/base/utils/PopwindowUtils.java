package com.caldatra.base.utils;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * Places a popup by its anchor.
 */
public class PopwindowUtils {

    private PopwindowUtils() {
    }

    /**
     * Where the popup's content goes on screen, {x, y}: below the anchor, or above it when the
     * room below is too small; against the screen's right edge.
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        DisplayMetrics metrics = anchorView.getResources().getDisplayMetrics();
        // The popup isn't laid out yet. Measuring with no limits gives the content's own size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // The room below runs from the anchor's bottom to the screen's bottom. Screen 2000, anchor
        // top 1700 and height 100 leave 200; a 300-pixel popup goes up to y 1400.
        boolean showUp = metrics.heightPixels - anchorLoc[1] - anchorView.getHeight() < windowHeight;
        return new int[] {
                metrics.widthPixels - windowWidth,
                showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorView.getHeight()};
    }
}
