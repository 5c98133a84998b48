/*
 * Single-method listener with no arguments, for a click notification.
 */
package app.gesture.callback;

public interface ClickCallback {
    void onClick();
}
