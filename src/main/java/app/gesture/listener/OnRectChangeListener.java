/*
 * Single-method callback that is handed a RectF describing a rectangle.
 */
package app.gesture.listener;

import android.graphics.RectF;

public interface OnRectChangeListener {
    void onRectChange(RectF rectF);
}
