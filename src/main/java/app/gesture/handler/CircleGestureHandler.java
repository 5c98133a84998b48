/*
 * Handles touch events for point markers kept per key in EntityStore, working in image coordinates
 * obtained by mapping each event through the host's matrix. ACTION_DOWN records the press and
 * tests it against the selected point. ACTION_MOVE drags that point in edit mode. ACTION_UP either
 * adds a new point at the press position or selects the nearest stored one. Hit radii are the
 * handle radius converted to image scale, and all shared state lives in the static GestureState
 * and TouchTracker fields.
 */
package app.gesture.handler;

import static app.gesture.geometry.EntityStore.circlePointsByKey;
import static app.gesture.geometry.EntityStore.currentKey;
import static app.gesture.geometry.EntityStore.resetTempCirclePoint;

import app.gesture.geometry.DebugLog;
import app.gesture.geometry.MatrixUtils;
import app.gesture.listener.GestureHost;
import app.gesture.state.GestureState;
import app.gesture.state.TouchTracker;

import android.view.MotionEvent;

import cn.dravelin.gusture.entity.CirclePoint;

import java.util.ArrayList;

public class CircleGestureHandler {

    public final static String logTag = "CircleGestureHandler";

    /**
     * Handles touch events on circle points, using image coordinates.
     */
    public static void onCircleTouch(MotionEvent event, GestureHost host) {
        float x = event.getX();
        float y = event.getY();

        float imageAxisX = MatrixUtils.mapToImageX(x, host.getMatrix());
        float imageAxisY = MatrixUtils.mapToImageY(y, host.getMatrix());
        // On press, the down point is stored before hit testing; a miss (hitResult 0) resets
        // EntityStore settings through clearCircles.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchTracker.setDownPoint(imageAxisX, imageAxisY);
            TouchTracker.recordDown(event);
            updateCircleHit(imageAxisX, imageAxisY, host);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TouchTracker.setTouchPoint(imageAxisX, imageAxisY);
            TouchTracker.recordMove(event);
            // Dragging needs edit mode and a press that hit the selected point; because of the
            // short-circuit, hasPointNear runs only when editFlag is false, and then nothing
            // moves.
            if (GestureState.editFlag || hasPointNear(currentKey, host)) {
                if (GestureState.editFlag)
                    if (GestureState.hitResult == 1) {
                        movePoint(imageAxisX, imageAxisY);
                    }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            TouchTracker.setTouchPoint(imageAxisX, imageAxisY);
            // On release, a touch away from every stored point adds a new point at the press
            // position, not the release position, unless edit mode is on; a touch near one selects
            // it instead.
            if (!hasPointNear(currentKey, host)) {
                if (circlePointsByKey.get(currentKey) == null) {
                    // The key's list is created lazily so that the add below and resetListPoints
                    // find a list.
                    circlePointsByKey.put(currentKey, new ArrayList<CirclePoint>());
                }
                if (!GestureState.editFlag) {
                    circlePointsByKey.get(currentKey).add(new CirclePoint(TouchTracker.downX, TouchTracker.downY, 0));
                }
            } else {
                findNearestPoint(currentKey, host);
            }
            // After each release the entry at selectedIndex goes back to status 0 and the
            // temporary point is cleared.
            TouchTracker.resetListPoints(circlePointsByKey.get(currentKey));
            resetTempCirclePoint();
        }
    }

    public static void updateCircleHit(float imageAxisX, float imageAxisY, GestureHost host) {
        GestureState.hitResult = hitTestCircle(imageAxisX, imageAxisY, host);
        if (GestureState.hitResult == 0) {
            TouchTracker.clearCircles();
        }
    }

    /**
     * Returns 1 only when the press lies strictly inside the handle radius around
     * GestureState.selectedPoint, else 0; with no selection it is always 0. For example, radius 20
     * and a press 12 units away gives 1.
     */
    public static int hitTestCircle(float imageAxisX, float imageAxisY, GestureHost host) {
        float selectionRadius = MatrixUtils.toImageScale(TouchTracker.handleRadius, host.getMatrix());
        // Now, start with the initially selected point
        CirclePoint initialSelectedPoint = GestureState.selectedPoint;
        if (initialSelectedPoint != null) {
            double distance = Math.sqrt(Math.pow(imageAxisX - initialSelectedPoint.pointX, 2) +
                    Math.pow(imageAxisY - initialSelectedPoint.pointY, 2));
            if (distance < selectionRadius) {
                return 1;
            }
        }
        return 0;
    }

    public static double pointDistance(float x1, float y1, float x2, float y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    /**
     * Scans the key's list for the point closest to the last touch point. Any previous selection
     * gets status 2. On a hit, selectedPoint becomes a new copy of the nearest point with status
     * 0, and the index callback receives its index. Ties keep the earlier point because the
     * comparison is strict.
     */
    public static void findNearestPoint(String key, GestureHost host) {
        float selectionRadius = MatrixUtils.toImageScale(TouchTracker.handleRadius, host.getMatrix());
        ArrayList<CirclePoint> curCirclePointList = circlePointsByKey.get(key);
        if (curCirclePointList != null) {
            // Starting the minimum at the radius means only points strictly inside it can win; if
            // none does, the index stays 0 and the check below fails.
            float closestSquaredDistance = selectionRadius;
            int closestPointIndex = 0;
            for (int i = 0; i < curCirclePointList.size(); i++) {
                float distance = (float) pointDistance(curCirclePointList.get(i).pointX, curCirclePointList.get(i).pointY,
                        TouchTracker.touchX, TouchTracker.touchY);
                if (distance < closestSquaredDistance) {
                    closestSquaredDistance = distance;
                    closestPointIndex = i;
                }
            }

            if (GestureState.selectedPoint != null) {
                GestureState.selectedPoint.setStatus(2f);
            }

            if (closestSquaredDistance < selectionRadius) {
                GestureState.selectedPoint = new CirclePoint(curCirclePointList.get(closestPointIndex).pointX,
                        curCirclePointList.get(closestPointIndex).pointY, 0);
                DebugLog.log(logTag, "CirclePointUtils circlePoint" + GestureState.selectedPoint);
                DebugLog.log(logTag, "CirclePointUtils circlePoint x" + curCirclePointList.get(closestPointIndex));
                if (host.getIndexCallback() != null) {
                    host.getIndexCallback().onIndexSelected(closestPointIndex);
                }
            }

        }
    }

    /**
     * Runs the same scan as findNearestPoint without selecting anything: true when any stored
     * point lies strictly inside the radius around the last touch point; a missing list gives
     * false.
     */
    public static boolean hasPointNear(String key, GestureHost host) {

        ArrayList<CirclePoint> curCirclePointList = circlePointsByKey.get(key);

        boolean blHasPointNear;
        float selectionRadius = MatrixUtils.toImageScale(TouchTracker.handleRadius, host.getMatrix());
        if (curCirclePointList != null) {
            float closestSquaredDistance = selectionRadius;
            for (int i = 0; i < curCirclePointList.size(); i++) {
                float temSquaredDistance = (float) pointDistance(curCirclePointList.get(i).pointX, curCirclePointList.get(i).pointY,
                        TouchTracker.touchX, TouchTracker.touchY);
                if (temSquaredDistance < closestSquaredDistance) {
                    closestSquaredDistance = temSquaredDistance;
                }
            }
            if (closestSquaredDistance < selectionRadius) {
                blHasPointNear = true;
            } else {
                blHasPointNear = false;
            }

        } else {
            blHasPointNear = false;
        }
        return blHasPointNear;

    }

    /**
     * Replaces the entry at selectedIndex with selectedPoint, moved to the given image position
     * and set to status 1; removing and then inserting at the same index keeps the list order.
     * Indexes past the end are ignored.
     */
    public static void movePoint(float imageAxisX, float imageAxisY) {
        if (GestureState.selectedPoint != null) {

            int listSize = circlePointsByKey.get(currentKey).size();
            if (GestureState.selectedIndex > listSize - 1) {
                return;
            }
            circlePointsByKey.get(currentKey).remove(GestureState.selectedIndex);
            GestureState.selectedPoint.setStatus(1);
            if (GestureState.hitResult == 1) {
                GestureState.selectedPoint.setPointX(imageAxisX);
                GestureState.selectedPoint.setPointY(imageAxisY);
            }
            circlePointsByKey.get(currentKey).add(GestureState.selectedIndex, GestureState.selectedPoint);
        }
    }
}
