/*
 * Listener that receives source and target indices, plus a mode int in one method.
 */
package app.gesture.callback;

public interface PointsCallback {
    void onPositionsChanged(int sourceIndex, int targetIndex, int mode);

    void onPairChanged(int sourceIndex, int targetIndex);
}
