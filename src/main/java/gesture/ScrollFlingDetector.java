/*
 * Follows the primary pointer through a touch sequence and reports drags as scroll deltas and a
 * fast release as a fling to a GestureListener. Down resets state and obtains a VelocityTracker.
 * Moves report nothing until the pointer is touchSlop away from the down point; after that, each
 * move reports its delta from the last reported position. Up computes the velocity and may fling,
 * and both up and cancel recycle the tracker. The thresholds come from the device's scaled
 * ViewConfiguration values.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class ScrollFlingDetector {

    public GestureListener listener;  // 手势监听
    public float lastX, lastY;
    public float minFlingVelocity; // 抛掷事件速率
    public float touchSlop; // 是否开始滑动的最小距离, 无论在哪个方向上
    public VelocityTracker velocityTracker;
    public boolean dragging; // 是否处于拖动或抛掷当中, 一旦开始, 在抬起前永远为 true

    public ScrollFlingDetector(Context context, GestureListener listener) {
        final ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();
        this.listener = listener;
    }

    /**
     * Falls back to getX(), the first pointer's coordinate, when the indexed lookup throws.
     */
    public final float pointerX(final MotionEvent ev) {
        try {
            return ev.getX(PointerIndex.PRIMARY);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float pointerY(final MotionEvent ev) {
        try {
            return ev.getY(PointerIndex.PRIMARY);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    // 如果手指处于数滑动或抛掷当中, 返回 true
    public boolean isDragging() {
        return dragging;
    }

    public boolean onTouchEvent(final MotionEvent event) {
        // getAction() is not masked, so pointer down and up actions with index bits match no case
        // and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                lastX = pointerX(event);
                lastY = pointerY(event);
                dragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = pointerX(event);
                final float y = pointerY(event);
                // Until dragging starts, lastX and lastY stay at the down point, so the slop check
                // uses the total distance; with touchSlop 8, a move of (6,8) has length 10, starts
                // the drag and scrolls by 6 and 8.
                float dx = x - lastX, dy = y - lastY;
                if (!dragging) {
                    // 只有移动距离超过最小距离时才出发滚动
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging) { // 不要再通知 GestureListener 了, 直到 move 后达到最小值
                    listener.onScroll(dx, dy, event);
                    lastX = x;
                    lastY = y;
                    // Apart from down and up, the tracker only sees moves after the drag has
                    // begun.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (dragging && velocityTracker != null) {
                    // 最后点的坐标作为抛掷的起点, 和方向拼在一起
                    lastX = pointerX(event);
                    lastY = pointerY(event);
                    velocityTracker.addMovement(event);
                    // Units of 1000 give pixels per second, the same unit as minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vx = velocityTracker.getXVelocity();
                    final float vy = velocityTracker.getYVelocity();
                    // Only the faster axis is compared: with vx=-300, vy=50 and a minimum of 150,
                    // 300 ≥ 150 starts a fling.
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity) {
                        // The velocities passed are opposite in sign to the finger's motion.
                        listener.onFling(lastX, lastY, -vx, -vy);
                    }
                }
                if (velocityTracker != null) {
                    // dragging is not cleared here, so isDragging still returns true after release
                    // until the next down.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            // Cancel drops the tracker without any fling and leaves dragging as it was.
            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }
        // Every event is reported as consumed, whatever its action.
        return true;
    }

}
