/*
 * Single-method listener with no arguments, for a reset notification.
 */
package app.gesture.callback;

public interface ResetCallback {
    void onReset();
}
