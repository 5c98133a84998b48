/*
 * Handles touch for ovals stored as a box from a start corner to an end corner, mapping each event
 * into image space first. On down it hit-tests the selected oval's corners and edges; on move it
 * either previews a new oval in ShapeStore's temp oval or drags one corner or the whole box of the
 * selected oval; on up it stores a new oval after a drag or selects the nearest one after a tap.
 * State is shared through static fields of GestureState, TouchTracker and ShapeStore under
 * ShapeStore.currentKey, and the hitResult set on down picks which coordinates moveCircle changes.
 */
package app.gesture.handler;

import state.GestureState;
import app.gesture.state.TouchTracker;

import app.gesture.listener.GestureHost;

import app.gesture.geometry.GestureConfig;
import app.gesture.geometry.AngleUtils;
import app.gesture.geometry.HitTestUtils;
import app.gesture.geometry.MatrixUtils;
import geometry.ShapeStore;

import android.view.MotionEvent;

import cn.dravelin.gusture.entity.OvalCircle;

import java.util.ArrayList;

/**
 * 圆触摸处理器
 * <p>
 * 依赖 {@link GestureState}、{@link TouchTracker} 和 {@link ShapeStore} 中的静态字段。
 */
public class CircleTouchHelper {

    /**
     * 圆触摸事件主入口
     */
    public static void onTouch(MotionEvent event, GestureHost host) {
        // Raw view coordinates are converted to image space so they compare directly with the
        // stored oval corners.
        float touchX = event.getX();
        float touchY = event.getY();
        touchX = MatrixUtils.mapToImageX(touchX, host.getMatrix());
        touchY = MatrixUtils.mapToImageY(touchY, host.getMatrix());

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 记录按下位置
            TouchTracker.setDownPoint(touchX, touchY);
            TouchTracker.recordDown(event);

            // 命中测试与选中
            hitTestAndSelect(touchX, touchY, host);

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 记录移动位置
            TouchTracker.setTouchPoint(touchX, touchY);
            // The move delta recorded here is used only by the whole-body drag branch below.
            TouchTracker.recordMove(event);

            // While not editing, the temp oval is redrawn on each move from the down point to the
            // finger.
            if (!GestureState.editFlag) {
                // 新建圆：拖拽时更新临时圆
                ShapeStore.setTempOval(TouchTracker.downX, TouchTracker.downY, touchX, touchY, 1);
            } else if (GestureState.editFlag && GestureState.hitResult == -1) {
                // 整体平移已有圆
                float tmpX = MatrixUtils.unscaleLength(TouchTracker.moveDeltaX, host.getMatrix());
                float tmpY = MatrixUtils.unscaleSize(TouchTracker.moveDeltaY, host.getMatrix());
                if (GestureConfig.lastMode == GestureConfig.typeLine) {
                    tmpX = -tmpX;
                } else if (GestureConfig.lastMode == GestureConfig.maxPoints) {
                    tmpY = -tmpY;
                } else if (GestureConfig.lastMode == GestureConfig.typeCircle) {
                    tmpX = -tmpX;
                    tmpY = -tmpY;
                }
                moveCircle(tmpX, tmpY);
            } else if (GestureState.editFlag) {
                // 移动圆的角点
                moveCircle(touchX, touchY);
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 记录松手位置
            TouchTracker.setTouchPoint(touchX, touchY);

            // isPointDistinct separates a drag from a tap; in edit mode a drag stores nothing,
            // though the list for the key is still created if it is missing.
            if (HitTestUtils.isPointDistinct(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, touchX, touchY)) {
                // 不是点击，是拖拽区域 -> 画圆
                if (ShapeStore.ovalsByKey.get(ShapeStore.currentKey) == null) {
                    ShapeStore.ovalsByKey.put(ShapeStore.currentKey, new ArrayList<OvalCircle>());
                }
                if (!GestureState.editFlag) {
                    // A new oval is stored with status 0f and spans the down point to the release
                    // point.
                    ShapeStore.ovalsByKey.get(ShapeStore.currentKey).add(
                            new OvalCircle(TouchTracker.downX, TouchTracker.downY, touchX, touchY, 0f));
                }
            } else {
                // 点击，选中最近的圆
                selectNearest(ShapeStore.currentKey, host);
            }
            // The temp oval is cleared on every release, so the preview disappears whether or not
            // an oval was stored.
            TouchTracker.resetListPoints(ShapeStore.ovalsByKey.get(ShapeStore.currentKey));
            ShapeStore.resetTempOval();
        }
    }

    /**
     * 命中测试并选中圆
     */
    public static void hitTestAndSelect(float x, float y, GestureHost host) {
        // A miss clears the circles but leaves the current selectedOval in place.
        GestureState.hitResult = hitTest(x, y, host);
        if (GestureState.hitResult == 0) {
            TouchTracker.clearCircles();
        }
    }

    /**
     * 圆命中判定
     * @return 0=无命中, 1=左上角, 2=右上角, 3=右下角, 4=左下角, -1=整体拖动
     */
    public static int hitTest(float x, float y, GestureHost host) {
        // The tolerance is converted to image scale to match the image-space distances below.
        float handleDistance = MatrixUtils.toImageScale(TouchTracker.scaledSize, host.getMatrix());

        if (GestureState.selectedOval != null) {
            // 计算到四个角的距离
            int distTopLeft = (int) AngleUtils.pointDistance(GestureState.selectedOval.startX, GestureState.selectedOval.startY, x, y);
            int distTopRight = (int) AngleUtils.pointDistance(GestureState.selectedOval.endX, GestureState.selectedOval.startY, x, y);
            int distBottomRight = (int) AngleUtils.pointDistance(GestureState.selectedOval.endX, GestureState.selectedOval.endY, x, y);
            int distBottomLeft = (int) AngleUtils.pointDistance(GestureState.selectedOval.startX, GestureState.selectedOval.endY, x, y);

            // 计算到四条边的距离
            float distTop = (float) AngleUtils.pointToTriangleDistance(
                    GestureState.selectedOval.startX, GestureState.selectedOval.startY,
                    GestureState.selectedOval.endX, GestureState.selectedOval.startY,
                    x, y);
            float distLeft = (float) AngleUtils.pointToTriangleDistance(
                    GestureState.selectedOval.startX, GestureState.selectedOval.startY,
                    GestureState.selectedOval.startX, GestureState.selectedOval.endY,
                    x, y);
            float distBottom = (float) AngleUtils.pointToTriangleDistance(
                    GestureState.selectedOval.startX, GestureState.selectedOval.endY,
                    GestureState.selectedOval.endX, GestureState.selectedOval.endY,
                    x, y);
            float distRight = (float) AngleUtils.pointToTriangleDistance(
                    GestureState.selectedOval.endX, GestureState.selectedOval.startY,
                    GestureState.selectedOval.endX, GestureState.selectedOval.endY,
                    x, y);

            // 判定选中角或边
            if (distTopLeft <= distTopRight && distTopLeft <= distBottomRight && distTopLeft <= distBottomLeft && distTopLeft <= handleDistance) {
                return 1;
            } else if (distTopRight <= distTopLeft && distTopRight <= distBottomRight && distTopRight <= distBottomLeft && distTopRight <= handleDistance) {
                // A nearest top-right or bottom-left corner returns 2 or 4, matching the
                // corner branches in moveCircle.
                return 2;
            } else if (distBottomRight <= distTopLeft && distBottomRight <= distTopRight && distBottomRight <= distBottomLeft && distBottomRight <= handleDistance) {
                return 3;
            } else if (distBottomLeft <= distTopLeft && distBottomLeft <= distTopRight && distBottomLeft <= distBottomRight && distBottomLeft <= handleDistance) {
                return 4;
            } else if (distTop < handleDistance || distLeft < handleDistance || distBottom < handleDistance || distRight < handleDistance) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 选中最近的圆
     */
    public static void selectNearest(String currentKey, GestureHost host) {
        ArrayList<OvalCircle> ovals = ShapeStore.ovalsByKey.get(currentKey);
        // Selection uses handleRadius, not the scaledSize tolerance used by hitTest.
        float handleDistance = MatrixUtils.toImageScale(TouchTracker.handleRadius, host.getMatrix());

        if (ovals != null) {
            // Starting at the tolerance means only an edge strictly closer can win, and each win
            // lowers the bar.
            float nearestDist = handleDistance;
            int nearestIndex = 0;
            float distTop;
            float distLeft;
            float distBottom;
            float distRight;

            // 遍历所有圆，找到最近的边
            for (int i = 0; i < ovals.size(); i++) {
                distTop = (float) AngleUtils.pointToTriangleDistance(ovals.get(i).startX, ovals.get(i).startY, ovals.get(i).endX, ovals.get(i).startY, TouchTracker.touchX, TouchTracker.touchY);
                distLeft = (float) AngleUtils.pointToTriangleDistance(ovals.get(i).startX, ovals.get(i).startY, ovals.get(i).startX, ovals.get(i).endY, TouchTracker.touchX, TouchTracker.touchY);
                distBottom = (float) AngleUtils.pointToTriangleDistance(ovals.get(i).startX, ovals.get(i).endY, ovals.get(i).endX, ovals.get(i).endY, TouchTracker.touchX, TouchTracker.touchY);
                distRight = (float) AngleUtils.pointToTriangleDistance(ovals.get(i).endX, ovals.get(i).startY, ovals.get(i).endX, ovals.get(i).endY, TouchTracker.touchX, TouchTracker.touchY);
                // These lines reduce four edges to two values: distTop becomes min(top, left) and
                // distBottom becomes min(bottom, right), e.g. top 8, left 5, bottom 20, right 12
                // give 5 and 12, so this oval competes at 5.
                if (!(distTop < distLeft)) distTop = distLeft;
                if (!(distBottom < distRight)) distBottom = distRight;
                if (distTop < nearestDist || distBottom < nearestDist) {
                    nearestIndex = i;
                    nearestDist = distTop < distBottom ? distTop : distBottom;
                }
            }

            // 取消之前选中的圆
            if (GestureState.selectedOval != null) {
                // The previous selection gets status 2f whether or not a new oval is selected.
                GestureState.selectedOval.setStatus(2f);
            }
            // The selection is a new OvalCircle copied from the list entry; selectedIndex is not
            // set here, but moveCircle relies on it.
            if (nearestDist < handleDistance && host.getSelectListener() != null) {
                GestureState.selectedOval = new OvalCircle(
                        ovals.get(nearestIndex).startX, ovals.get(nearestIndex).startY,
                        ovals.get(nearestIndex).endX, ovals.get(nearestIndex).endY);
                host.getSelectListener().onSelect(nearestIndex);
            }
        }
    }

    /**
     * 移动选中的圆
     */
    public static void moveCircle(float x, float y) {
        if (GestureState.selectedOval != null) {
            int listOvalSize = ShapeStore.ovalsByKey.get(ShapeStore.currentKey).size();
            // An index past the end of the list returns without changes.
            if (GestureState.selectedIndex > listOvalSize - 1) {
                return;
            }
            ShapeStore.ovalsByKey.get(ShapeStore.currentKey).remove(GestureState.selectedIndex);
            GestureState.selectedOval.setStatus(1f);

            // 根据命中的角/边索引移动对应坐标
            if (GestureState.hitResult == 1) {
                GestureState.selectedOval.setStartX(x);
                GestureState.selectedOval.setStartY(y);
            } else if (GestureState.hitResult == 2) {
                GestureState.selectedOval.setEndX(x);
                GestureState.selectedOval.setStartY(y);
            } else if (GestureState.hitResult == 3) {
                GestureState.selectedOval.setEndX(x);
                GestureState.selectedOval.setEndY(y);
            } else if (GestureState.hitResult == 4) {
                GestureState.selectedOval.setStartX(x);
                GestureState.selectedOval.setEndY(y);
            } else if (GestureState.hitResult == -1) {
                // 整体平移
                GestureState.selectedOval.setStartX(GestureState.selectedOval.startX + x);
                GestureState.selectedOval.setStartY(GestureState.selectedOval.startY + y);
                GestureState.selectedOval.setEndX(GestureState.selectedOval.endX + x);
                GestureState.selectedOval.setEndY(GestureState.selectedOval.endY + y);
            }
            // Reinserting at the same index keeps the order, and the list then holds selectedOval
            // itself.
            ShapeStore.ovalsByKey.get(ShapeStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedOval);
        }
    }
}
