/*
 * Scroll callback with the same arguments as Android's gesture-detector onScroll, returning a
 * boolean.
 */
package app.gesture.listener;

import android.view.MotionEvent;

public interface OnSingleScrollListener {

    boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
