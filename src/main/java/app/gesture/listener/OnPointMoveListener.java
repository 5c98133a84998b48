/*
 * Single-method callback that receives a pair of movement coordinates.
 */
package app.gesture.listener;

public interface OnPointMoveListener {

    void onPointMove(float moveX, float moveY);
}
