/*
 * Single-method listener with no arguments, for an action notification.
 */
package app.gesture.callback;

public interface ActionCallback {
    void onAction();
}
