/*
 * Handles single-touch input for drawing and editing straight lines stored per page key in
 * ShapeStore.linesByKey. Each event is mapped into image space. Down runs hitTest against the
 * selected line; move either previews a new line or edits the selection through dragSelected; up
 * either commits a new line or treats the gesture as a tap and calls selectNearest. Shared state
 * lives in static GestureState and TouchTracker fields, so the hit result from the down event
 * steers every later move.
 */
package app.gesture.handler;

import state.GestureState;
import app.gesture.state.TouchTracker;

import app.gesture.geometry.AngleUtils;
import app.gesture.geometry.DebugLog;
import app.gesture.geometry.GestureConfig;
import app.gesture.geometry.HitTestUtils;
import app.gesture.geometry.MatrixUtils;
import geometry.ShapeStore;

import app.gesture.listener.GestureHost;

import android.view.MotionEvent;

import cn.dravelin.gusture.entity.StraightLine;

import java.util.ArrayList;

public class StraightLineTool {
    /**
     * Tag passed to DebugLog by dragSelected.
     */
    public static String TAG = "StraightLineTool";

    public static void handleDown(float touchX, float touchY, GestureHost host) {
        // The hit code is kept for the rest of the gesture; a miss (0) clears the tracker's
        // circles.
        GestureState.hitResult = hitTest(touchX, touchY, host);
        if (GestureState.hitResult == 0) {
            TouchTracker.clearCircles();
        }
    }

    public static void onTouchEvent(MotionEvent motionEvent, GestureHost host) {
        float x1 = motionEvent.getX();
        float y1 = motionEvent.getY();
        float touchX = MatrixUtils.mapToImageX(x1, host.getMatrix());
        float touchY = MatrixUtils.mapToImageY(y1, host.getMatrix());
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            TouchTracker.setDownPoint(touchX, touchY);
            TouchTracker.recordDown(motionEvent);
            handleDown(touchX, touchY, host);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            TouchTracker.setTouchPoint(touchX, touchY);
            TouchTracker.recordMove(motionEvent);
            // Outside edit mode, the preview line appears only after the finger has moved far
            // enough from the down point.
            if (!GestureState.editFlag && HitTestUtils.isPointFarEnough(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, touchX, touchY)) {
                ShapeStore.setTempLine(TouchTracker.downX, TouchTracker.downY, touchX, touchY);
            } else if (GestureState.editFlag && GestureState.hitResult == -1) {
                // For a body drag, the deltas are converted to image scale and their signs are
                // flipped according to GestureConfig.lastMode before both endpoints are shifted.
                float dragX = MatrixUtils.unscaleLength(TouchTracker.moveDeltaX, host.getMatrix());
                float dragY = MatrixUtils.unscaleSize(TouchTracker.moveDeltaY, host.getMatrix());
                if (GestureConfig.lastMode == GestureConfig.typeLine) {
                    dragX = -dragX;
                } else if (GestureConfig.lastMode == GestureConfig.maxPoints) {
                    dragY = -dragY;
                } else if (GestureConfig.lastMode == GestureConfig.typeCircle) {
                    dragX = -dragX;
                    dragY = -dragY;
                }
                dragSelected(dragX, dragY);
            } else if (GestureState.editFlag) {
                // The absolute touch point becomes the new position of the grabbed endpoint.
                dragSelected(touchX, touchY);
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The current point is written directly, because selectNearest below reads these
            // fields.
            TouchTracker.touchX = touchX;
            TouchTracker.touchY = touchY;
            // Far enough means a drawn line; a shorter gesture is a tap that selects the nearest
            // line.
            if (HitTestUtils.isPointFarEnough(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, touchX, touchY)) {
                if (ShapeStore.linesByKey.get(ShapeStore.currentKey) == null) {
                    ShapeStore.linesByKey.put(ShapeStore.currentKey, new ArrayList<>());
                }
                // In edit mode the drag was already written back by dragSelected, so no new line
                // is added.
                if (!GestureState.editFlag) {
                    ShapeStore.linesByKey.get(ShapeStore.currentKey).add(new StraightLine(TouchTracker.downX, TouchTracker.downY, touchX, touchY, 0.0f));
                }
            } else {
                selectNearest(ShapeStore.currentKey, host);
            }
            // Runs after both branches; after a tap on a page with no lines, the list passed here
            // is null.
            TouchTracker.resetListPoints(ShapeStore.linesByKey.get(ShapeStore.currentKey));
            ShapeStore.resetTempLine();
        }
    }

    // Returns 1 for the start handle, 2 for the end handle, -1 for the line body, 0 for no hit.
    public static int hitTest(float touchX, float touchY, GestureHost host) {
        float realityCircleRadius = MatrixUtils.toImageScale(TouchTracker.scaledSize, host.getMatrix());
        if (GestureState.selectedLine != null) {
            // All three distances are truncated to int. Example: with radius 15, start 10 away and
            // end 40 away returns 1; if both endpoints are beyond 15 but the line is 6 away, it
            // returns -1.
            int startDis = (int) AngleUtils.pointDistance(GestureState.selectedLine.startX, GestureState.selectedLine.startY, touchX, touchY);
            int endDis = (int) AngleUtils.pointDistance(GestureState.selectedLine.endX, GestureState.selectedLine.endY, touchX, touchY);
            int moveDis = (int) AngleUtils.pointToTriangleDistance(GestureState.selectedLine.startX, GestureState.selectedLine.startY, GestureState.selectedLine.endX, GestureState.selectedLine.endY, touchX, touchY);
            // On equal endpoint distances within the radius, the start handle wins because it is
            // tested first.
            if (startDis <= endDis && startDis <= realityCircleRadius) {
                return 1;
            }
            if (endDis <= startDis && endDis <= realityCircleRadius) {
                return 2;
            }
            if (moveDis < realityCircleRadius) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Picks the line closest to the last touch point, within the handle radius converted to image
     * scale.
     */
    public static void selectNearest(String pageKey, GestureHost host) {
        ArrayList<StraightLine> list = ShapeStore.linesByKey.get(pageKey);
        float realRadius = MatrixUtils.toImageScale(TouchTracker.handleRadius, host.getMatrix());
        if (list != null) {
            int gottenIndex = 0;
            // gotten starts at the radius, so only a line strictly closer can be chosen;
            // gottenIndex stays 0 when none qualifies, and the later check rejects that case.
            // Example: with radius 30 and lines at 25 and 10, index 1 is chosen.
            float gotten = realRadius;
            for (int i = 0; i < list.size(); i++) {
                float toLine = (float) AngleUtils.pointToTriangleDistance(list.get(i).startX, list.get(i).startY, list.get(i).endX, list.get(i).endY, TouchTracker.touchX, TouchTracker.touchY);
                if (toLine < gotten) {
                    gottenIndex = i;
                    gotten = toLine;
                }
            }
            if (GestureState.selectedLine != null) {
                // The old selection is reset to status 0 even if the tap selects nothing.
                GestureState.selectedLine.setStatus(0.0f);
            }
            if (gotten < realRadius && host.getSelectionListener() != null) {
                // The selection is a new StraightLine copied from the entry, set only when a
                // listener exists to receive the index.
                GestureState.selectedLine = new StraightLine(list.get(gottenIndex).startX, list.get(gottenIndex).startY, list.get(gottenIndex).endX, list.get(gottenIndex).endY);
                host.getSelectionListener().onSelected(gottenIndex);
            }
        }
    }

    /**
     * Removes the entry at selectedIndex, edits selectedLine by hitResult, and reinserts it at the
     * same index. It expects a list for currentKey and returns early when the index is past the
     * last entry.
     */
    public static void dragSelected(float dragX, float dragY) {
        if (GestureState.selectedLine != null) {
            int numOfLines = ShapeStore.linesByKey.get(ShapeStore.currentKey).size();
            if (GestureState.selectedIndex > numOfLines - 1) {
                return;
            }
            DebugLog.log(TAG, "Constant.straightLine " + GestureState.selectedLine);
            ShapeStore.linesByKey.get(ShapeStore.currentKey).remove(GestureState.selectedIndex);
            GestureState.selectedLine.setStatus(1.0f);
            // Endpoint hits move that endpoint to the absolute touch position; a body hit (-1)
            // adds the delta to both endpoints, so the length stays unchanged.
            if (GestureState.hitResult == 1) {
                GestureState.selectedLine.setStartX(dragX);
                GestureState.selectedLine.setStartY(dragY);
            } else if (GestureState.hitResult == 2) {
                GestureState.selectedLine.setEndX(dragX);
                GestureState.selectedLine.setEndY(dragY);
            } else if (GestureState.hitResult == -1) {
                GestureState.selectedLine.setStartX(GestureState.selectedLine.startX + dragX);
                GestureState.selectedLine.setStartY(GestureState.selectedLine.startY + dragY);
                GestureState.selectedLine.setEndX(GestureState.selectedLine.endX + dragX);
                GestureState.selectedLine.setEndY(GestureState.selectedLine.endY + dragY);
            }
            ShapeStore.linesByKey.get(ShapeStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedLine);
        }
    }
}
