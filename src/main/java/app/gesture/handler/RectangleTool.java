/*
 * Handles single-touch input for drawing and editing axis-aligned rectangles, stored per page key
 * in ShapeStore.rectsByKey. onTouchEvent maps each event into image coordinates through the host
 * matrix. On down it runs hitTest against the selected rectangle; on move it either previews a new
 * rectangle or reshapes the selection through dragSelected; on up it either commits a new
 * rectangle or treats the gesture as a tap and calls selectNearest. State is shared through static
 * fields: GestureState holds the edit flag, hit result, selection and index, and TouchTracker
 * holds the down point, current point and move deltas, so hitTest must run on down before any move
 * edits.
 */
package app.gesture.handler;

import state.GestureState;
import app.gesture.state.TouchTracker;

import app.gesture.geometry.AngleUtils;
import app.gesture.geometry.GestureConfig;
import app.gesture.geometry.HitTestUtils;
import app.gesture.geometry.MatrixUtils;
import geometry.ShapeStore;

import app.gesture.listener.GestureHost;

import android.view.MotionEvent;

import cn.dravelin.gusture.entity.Rectangular;

import java.util.ArrayList;

public class RectangleTool {
    /**
     * Stores the hit code for the whole gesture, so that later move events know which corner or
     * edge to edit; a miss (0) clears the tracker's circles.
     */
    public static void handleDown(float touchX, float touchY, GestureHost host) {
        GestureState.hitResult = hitTest(touchX, touchY, host);
        if (GestureState.hitResult == 0) {
            TouchTracker.clearCircles();
        }
    }

    public static void onTouchEvent(MotionEvent motionEvent, GestureHost host) {
        float x1 = motionEvent.getX();
        float y1 = motionEvent.getY();
        // Touch coordinates are mapped through the host matrix into image space, the same space in
        // which rectangles are stored and hit-tested.
        float touchX = MatrixUtils.mapToImageX(x1, host.getMatrix());
        float touchY = MatrixUtils.mapToImageY(y1, host.getMatrix());
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            TouchTracker.setDownPoint(touchX, touchY);
            TouchTracker.recordDown(motionEvent);
            handleDown(touchX, touchY, host);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            TouchTracker.setTouchPoint(touchX, touchY);
            TouchTracker.recordMove(motionEvent);
            // Outside edit mode, a preview rectangle from the down point to the finger appears
            // only once the finger has moved a distinct distance, so small jitters do not start a
            // shape.
            if (!GestureState.editFlag && HitTestUtils.isPointDistinct(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, touchX, touchY)) {
                ShapeStore.setTempRect(TouchTracker.downX, TouchTracker.downY, touchX, touchY);
            } else if (GestureState.editFlag && GestureState.hitResult == -1) {
                // For a body drag, the move deltas are converted to image scale, X and Y through
                // different MatrixUtils helpers, and their signs are flipped according to
                // GestureConfig.lastMode before the whole rectangle is translated.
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
                // The absolute touch point becomes the new corner position for hits 1 to 4; with
                // hit 0, dragSelected only swaps the stored entry for the selection copy.
                dragSelected(touchX, touchY);
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            TouchTracker.setTouchPoint(touchX, touchY);
            // Movement beyond the threshold counts as a drawn rectangle; anything shorter is a tap
            // used for selection.
            if (HitTestUtils.isPointDistinct(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, touchX, touchY)) {
                // The page's list is created lazily, so the add below and resetListPoints receive
                // a list.
                if (ShapeStore.rectsByKey.get(ShapeStore.currentKey) == null) {
                    ShapeStore.rectsByKey.put(ShapeStore.currentKey, new ArrayList<>());
                }
                // In edit mode the gesture was a drag of an existing rectangle that dragSelected
                // already wrote back, so nothing new is added.
                if (!GestureState.editFlag) {
                    ShapeStore.rectsByKey.get(ShapeStore.currentKey).add(new Rectangular(TouchTracker.downX, TouchTracker.downY, touchX, touchY, 0.0f));
                }
            } else {
                selectNearest(ShapeStore.currentKey, host);
            }
            // Runs after both branches; after a tap on a page with no rectangles, the list passed
            // here is null.
            TouchTracker.resetListPoints(ShapeStore.rectsByKey.get(ShapeStore.currentKey));
            ShapeStore.resetTempRect();
        }
    }

    // Returns 1..4 for the corner handles, -1 for an edge, 0 for no hit.
    public static int hitTest(float touchX, float touchY, GestureHost host) {
        // The handle size is converted to image scale so that the tolerance is compared in the
        // same space as the touch point.
        float realityCircleRadius = MatrixUtils.toImageScale(TouchTracker.scaledSize, host.getMatrix());
        if (GestureState.selectedRect != null) {
            // Corner distances are truncated to int, and corners are checked in order 1 to 4, so
            // on a tie within the radius the earlier corner wins. Example: with radius 20, a touch
            // 5 from top-left and 40 from the others returns 1.
            int startDis = (int) AngleUtils.pointDistance(GestureState.selectedRect.left, GestureState.selectedRect.top, touchX, touchY);
            int endDis = (int) AngleUtils.pointDistance(GestureState.selectedRect.right, GestureState.selectedRect.top, touchX, touchY);
            int endDis2 = (int) AngleUtils.pointDistance(GestureState.selectedRect.right, GestureState.selectedRect.bottom, touchX, touchY);
            int endDis3 = (int) AngleUtils.pointDistance(GestureState.selectedRect.left, GestureState.selectedRect.bottom, touchX, touchY);
            float moveDis = (float) AngleUtils.pointToTriangleDistance(GestureState.selectedRect.left, GestureState.selectedRect.top, GestureState.selectedRect.right, GestureState.selectedRect.top, touchX, touchY);
            float moveDis2 = (float) AngleUtils.pointToTriangleDistance(GestureState.selectedRect.left, GestureState.selectedRect.top, GestureState.selectedRect.left, GestureState.selectedRect.bottom, touchX, touchY);
            float moveDis3 = (float) AngleUtils.pointToTriangleDistance(GestureState.selectedRect.left, GestureState.selectedRect.bottom, GestureState.selectedRect.right, GestureState.selectedRect.bottom, touchX, touchY);
            float moveDis4 = (float) AngleUtils.pointToTriangleDistance(GestureState.selectedRect.right, GestureState.selectedRect.top, GestureState.selectedRect.right, GestureState.selectedRect.bottom, touchX, touchY);
            if (startDis <= endDis && startDis <= endDis2 && startDis <= endDis3 && startDis <= realityCircleRadius) {
                return 1;
            }
            if (endDis <= startDis && endDis <= endDis2 && endDis <= endDis3 && endDis <= realityCircleRadius) {
                return 2;
            }
            if (endDis2 <= startDis && endDis2 <= endDis && endDis2 <= endDis3 && endDis2 <= realityCircleRadius) {
                return 3;
            }
            if (endDis3 <= startDis && endDis3 <= endDis && endDis3 <= endDis2 && endDis3 <= realityCircleRadius) {
                return 4;
            }
            // Edges are tried only after every corner fails, and with a strict less-than, so a
            // point exactly at the radius counts for a corner but not for an edge.
            if (moveDis < realityCircleRadius || moveDis2 < realityCircleRadius || moveDis3 < realityCircleRadius || moveDis4 < realityCircleRadius) {
                return -1;
            }
        }
        return 0;
    }

    public static void selectNearest(String pageKey, GestureHost host) {
        // Reads TouchTracker.touchX/touchY, so the current point must be set before this is
        // called.
        float realRadius = MatrixUtils.toImageScale(TouchTracker.handleRadius, host.getMatrix());
        ArrayList<Rectangular> list = ShapeStore.rectsByKey.get(pageKey);
        if (list != null) {
            int gottenListIndex = 0;
            // gotten starts at the radius, so only an edge strictly closer can win;
            // gottenListIndex stays 0 when nothing qualifies, and the check after the loop filters
            // that case out.
            float gotten = realRadius;
            for (int i = 0; i < list.size(); i++) {
                float toTopLine = (float) AngleUtils.pointToTriangleDistance(list.get(i).left, list.get(i).top, list.get(i).right, list.get(i).top, TouchTracker.touchX, TouchTracker.touchY);
                float toLeftLine = (float) AngleUtils.pointToTriangleDistance(list.get(i).left, list.get(i).top, list.get(i).left, list.get(i).bottom, TouchTracker.touchX, TouchTracker.touchY);
                float toBottomLine = (float) AngleUtils.pointToTriangleDistance(list.get(i).left, list.get(i).bottom, list.get(i).right, list.get(i).bottom, TouchTracker.touchX, TouchTracker.touchY);
                float toRightLine = (float) AngleUtils.pointToTriangleDistance(list.get(i).right, list.get(i).top, list.get(i).right, list.get(i).bottom, TouchTracker.touchX, TouchTracker.touchY);
                // These two steps keep the smaller of top/left and of bottom/right. Example: edges
                // at 12, 8, 30 and 25 give 8 and 25; with gotten at 20, index i is taken and
                // gotten becomes 8.
                if (!(toTopLine < toLeftLine)) {
                    toTopLine = toLeftLine;
                }
                if (!(toBottomLine < toRightLine)) {
                    toBottomLine = toRightLine;
                }
                // A later rectangle wins only if strictly closer, so on equal distances the
                // earlier index is kept.
                if (toTopLine < gotten || toBottomLine < gotten) {
                    gottenListIndex = i;
                    gotten = toTopLine < toBottomLine ? toTopLine : toBottomLine;
                }
            }
            if (GestureState.selectedRect != null) {
                // The previous selection is reset to status 0 even when the tap selects nothing.
                GestureState.selectedRect.setStatus(0.0f);
            }
            if (gotten < realRadius && host.getSelectionListener() != null) {
                // A new Rectangular copied from the list entry becomes the selection, and
                // selection happens only when a listener exists to receive the index.
                GestureState.selectedRect = new Rectangular(list.get(gottenListIndex).left, list.get(gottenListIndex).top, list.get(gottenListIndex).right, list.get(gottenListIndex).bottom);
                host.getSelectionListener().onSelected(gottenListIndex);
            }
        }
    }

    /**
     * Replaces the list entry at selectedIndex with the edited selection: it removes the entry,
     * adjusts selectedRect by hitResult, and inserts it back at the same index, so list order and
     * size are kept. It expects a list for currentKey and returns without change when
     * selectedIndex is past the last entry.
     */
    public static void dragSelected(float dragX, float dragY) {
        if (GestureState.selectedRect != null) {
            int numOfLines = ShapeStore.rectsByKey.get(ShapeStore.currentKey).size();
            if (GestureState.selectedIndex > numOfLines - 1) {
                return;
            }
            ShapeStore.rectsByKey.get(ShapeStore.currentKey).remove(GestureState.selectedIndex);
            GestureState.selectedRect.setStatus(1.0f);
            // A corner hit sets the two sides meeting at that corner to the absolute touch
            // position; for example, hit 3 moves right and bottom.
            if (GestureState.hitResult == 1) {
                GestureState.selectedRect.setLeft(dragX);
                GestureState.selectedRect.setTop(dragY);
            } else if (GestureState.hitResult == 2) {
                GestureState.selectedRect.setRight(dragX);
                GestureState.selectedRect.setTop(dragY);
            } else if (GestureState.hitResult == 3) {
                GestureState.selectedRect.setRight(dragX);
                GestureState.selectedRect.setBottom(dragY);
            } else if (GestureState.hitResult == 4) {
                GestureState.selectedRect.setLeft(dragX);
                GestureState.selectedRect.setBottom(dragY);
            } else if (GestureState.hitResult == -1) {
                // A body hit adds the same delta to all four sides, so width and height stay
                // unchanged.
                GestureState.selectedRect.setLeft(GestureState.selectedRect.left + dragX);
                GestureState.selectedRect.setTop(GestureState.selectedRect.top + dragY);
                GestureState.selectedRect.setRight(GestureState.selectedRect.right + dragX);
                GestureState.selectedRect.setBottom(GestureState.selectedRect.bottom + dragY);
            }
            ShapeStore.rectsByKey.get(ShapeStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedRect);
        }
    }
}
