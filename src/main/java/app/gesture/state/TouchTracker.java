/*
 * Static touch bookkeeping shared by the handlers: the down and latest touch points in image
 * coordinates, the last raw screen position with the per-move delta, and the hit radius and slop
 * in pixels. recordDown must come before recordMove so that the first delta is measured from the
 * press.
 */
package app.gesture.state;

import app.gesture.geometry.AngleUtils;
import app.gesture.geometry.DebugLog;
import app.gesture.geometry.EntityStore;

import android.content.Context;
import android.view.MotionEvent;

import cn.dravelin.gusture.entity.BaseEntity;

import java.util.ArrayList;

public class TouchTracker {
    public static float touchX;
    public static float touchY;
    public static float lastX;
    public static float lastY;
    public static float moveDeltaX;
    public static float moveDeltaY;
    public static float downX;
    public static float downY;
    public static int handleRadius;
    public static int touchSlop;
    public static int scaledSize;
    public final static String logTag = "TouchTracker";

    public static void clearCircles() {
        EntityStore.resetSettings();
    }

    public static void recordDown(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
    }

    /**
     * The delta is in raw screen pixels since the previous event; for example, last x 100 and
     * event x 112 give moveDeltaX 12, and last x becomes 112.
     */
    public static void recordMove(MotionEvent event) {
        moveDeltaX = event.getX() - lastX;
        moveDeltaY = event.getY() - lastY;
        lastX = event.getX();
        lastY = event.getY();
    }

    /**
     * Converts GestureState.textSizeMedium from points to pixels for handleRadius and uses the
     * same value for touchSlop; it must run before any hit test.
     */
    public static void initTouchSize(Context context) {
        handleRadius = (int) AngleUtils.ptToPx(context, GestureState.textSizeMedium);
        scaledSize = (int) AngleUtils.ptToPx(context, GestureState.textSizeMedium) * 5 / 5;
        touchSlop = scaledSize;
        DebugLog.log(logTag, "initPhotoAttacher " + scaledSize);
    }

    public static void setTouchPoint(float x, float y) {
        touchX = x;
        touchY = y;
    }

    /**
     * Resets the status of the entry at GestureState.selectedIndex to 0; null or empty lists are
     * skipped.
     */
    public static <T extends BaseEntity> void resetListPoints(ArrayList<T> pList) {
        if (pList != null && pList.size() > 0 && pList.get(GestureState.selectedIndex) != null)
            pList.get(GestureState.selectedIndex).setStatus(0f);
    }

    public static void setDownPoint(float x, float y) {
        downX = x;
        downY = y;
    }
}
