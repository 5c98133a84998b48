/*
 * Callback contract for gesture detectors: ScrollFlingDetector calls onScroll for each drag step
 * past the touch slop and onFling on a fast enough release.
 */
package gesture;

import app.gesture.callback.ItemCallback;

import android.view.MotionEvent;

public interface GestureListener {

    void onMove(float rate, float x, float y);

    // 产生旋转行为
    void setOnRotateListener(ItemCallback callback);

    // 产生滚动行为
    void onScroll(float dx, float dy, final MotionEvent event);

    // 产生抛掷行为 x, y 为起点坐标
    void onFling(float x, float y, float vx, float vy);

}
