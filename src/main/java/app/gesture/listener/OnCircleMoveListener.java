/*
 * Single-method callback that receives a movement delta together with a scale factor.
 */
package app.gesture.listener;

public interface OnCircleMoveListener {

    void onCircleMove(float dx, float dy, float scaleFactor);
}
