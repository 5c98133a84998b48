/*
 * Listener with a bare notification and one that carries two coordinate pairs.
 */
package app.gesture.callback;

public interface RectCallback {
    void callback();

    void onRectChanged(float startX, float startY, float endX, float endY);
}
