/*
 * Routes touch events for angle shapes, converting each event's coordinates into image space
 * through the host matrix before using them. On down it hit-tests the selected angle; on move it
 * either previews a new angle or drags the selected one; on up it commits a leg, finishes an angle
 * or selects one. Drawing an angle takes two gestures tracked by GestureState.initialMode: mode 1
 * draws the first leg from the down point to the vertex, mode 2 draws the second leg, and mode 3
 * stores the Angle and its label AngleRectF, then returns to mode 1. All state lives in static
 * fields of GestureState, TouchTracker and ShapeStore under ShapeStore.currentKey, where the angle
 * list and the label list are used as parallel lists addressed by the same index.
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

import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.AngleRectF;
import cn.dravelin.gusture.entity.RectFx;

import java.util.ArrayList;

/**
 * 角度手势触摸处理器
 * <p>
 * 依赖 {@link GestureState}、{@link TouchTracker} 和 {@link ShapeStore} 中的静态字段。
 */
public class AngleTouchHelper {

    /**
     * 角度手势触摸事件主入口
     */
    public static void onTouch(MotionEvent event, GestureHost host) {
        // Raw view coordinates are mapped into image space below, so every stored point and every
        // distance check in this class works in one coordinate space.
        float touchX = event.getX();
        float touchY = event.getY();
        touchX = MatrixUtils.mapToImageX(touchX, host.getMatrix());
        touchY = MatrixUtils.mapToImageY(touchY, host.getMatrix());

        // Only down, move and up are handled; any other action, such as cancel, matches no branch
        // and changes nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 记录按下位置
            TouchTracker.setDownPoint(touchX, touchY);
            // The hit result stored on down decides, for the rest of the gesture, which move
            // branch runs and which coordinates moveAngle changes.
            TouchTracker.recordDown(event);

            // 命中测试与选中
            hitTestAndSelect(touchX, touchY, host);

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 记录移动位置
            TouchTracker.setTouchPoint(touchX, touchY);
            TouchTracker.recordMove(event);

            // 点击到一半后画线（创建角度时第一次移动）
            if (!GestureState.editFlag && HitTestUtils.isPointFarEnough(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, touchX, touchY)
                    && GestureState.initialMode == 1) {
                ShapeStore.tempAngle.setStartX(TouchTracker.downX);
                ShapeStore.tempAngle.setStartY(TouchTracker.downY);
                ShapeStore.tempAngle.setMiddleX(touchX);
                ShapeStore.tempAngle.setMiddleY(touchY);
            }
            // 合并属于同一角度的线（创建第二条腿）
            else if (GestureState.initialMode == 2) {
                ShapeStore.tempAngle.setEndX(touchX);
                ShapeStore.tempAngle.setEndY(touchY);
            }
            // 角度整体移动（editFlag && 在线条上）
            else if (GestureState.editFlag && GestureState.initialMode == 1 && GestureState.hitResult == -1) {
                float tmpX = MatrixUtils.unscaleLength(TouchTracker.moveDeltaX, host.getMatrix());
                float tmpY = MatrixUtils.unscaleSize(TouchTracker.moveDeltaY, host.getMatrix());
                // 根据上一次选中模式反转坐标符号
                if (GestureConfig.lastMode == GestureConfig.typeLine) {
                    tmpX = -tmpX;
                } else if (GestureConfig.lastMode == GestureConfig.maxPoints) {
                    tmpY = -tmpY;
                } else if (GestureConfig.lastMode == GestureConfig.typeCircle) {
                    tmpX = -tmpX;
                    tmpY = -tmpY;
                }
                // moveAngle must run first, because replaceRect rebuilds the label ring from the
                // already updated selectedAngle.
                moveAngle(tmpX, tmpY);
                replaceRect();
            }
            // 角度顶点移动
            else if (GestureState.editFlag && GestureState.initialMode == 1) {
                moveAngle(touchX, touchY);
                replaceRect();
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            TouchTracker.setTouchPoint(touchX, touchY);

            // 新建角度：第一次松手（画起始线）
            if (!GestureState.editFlag && HitTestUtils.isPointFarEnough(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, touchX, touchY)
                    && GestureState.initialMode == 1) {
                // The first release stores the first leg and switches to mode 2, so the next
                // gesture draws the second leg.
                ShapeStore.setTempAngle(TouchTracker.downX, TouchTracker.downY, touchX, touchY);
                GestureState.initialMode = 2;
            }
            // 新建角度：第二次松手（合并第二条线，完成角度绘制）
            else if (!GestureState.editFlag && GestureState.initialMode == 2) {
                // The second release ends the angle whatever the distance moved; mode 3 makes the
                // block below build the label.
                ShapeStore.setTempAngleEnd(touchX, touchY);
                GestureState.initialMode = 3;
                // The list for the current key is created on first use.
                if (ShapeStore.anglesByKey.get(ShapeStore.currentKey) == null) {
                    ShapeStore.anglesByKey.put(ShapeStore.currentKey, new ArrayList<Angle>());
                }
                // The stored Angle is built from the temp angle's six coordinates with status 0f.
                ShapeStore.anglesByKey.get(ShapeStore.currentKey).add(new Angle(
                        ShapeStore.copyTempAngle().getStartX(), ShapeStore.copyTempAngle().getStartY(),
                        ShapeStore.copyTempAngle().getMiddleX(), ShapeStore.copyTempAngle().getMiddleY(),
                        ShapeStore.copyTempAngle().getEndX(), ShapeStore.copyTempAngle().getEndY(), 0f));
            }
            // 点击选中已有角度
            else if (!HitTestUtils.isPointFarEnough(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, touchX, touchY)
                    && GestureState.initialMode == 1) {
                selectNearest(ShapeStore.currentKey, host);
            }

            // 如果第二次松手完成，生成角度标签圆环
            if (GestureState.initialMode == 3) {
                float vertexX = ShapeStore.copyTempAngle().middleX;
                float vertexY = ShapeStore.copyTempAngle().middleY;
                Angle angle = ShapeStore.copyTempAngle();
                float length1 = AngleUtils.computeAngle(angle.startX, angle.startY, angle.middleX, angle.middleY);
                float length2 = AngleUtils.computeAngle(angle.endX, angle.endY, angle.middleX, angle.middleY);
                Float degree = AngleUtils.angleBetween(ShapeStore.copyTempAngle());
                float sweepAngle = AngleUtils.normalizeAngle(length1, length2);
                if (ShapeStore.angleRectsByKey.get(ShapeStore.currentKey) == null) {
                    ShapeStore.angleRectsByKey.put(ShapeStore.currentKey, new ArrayList<AngleRectF>());
                }
                ShapeStore.angleRectsByKey.get(ShapeStore.currentKey).add(new AngleRectF(
                        new RectFx(vertexX - GestureState.fontSize, vertexY - GestureState.fontSize,
                                vertexX + GestureState.fontSize, vertexY + GestureState.fontSize),
                        sweepAngle, degree));
                // Clearing the temp angle and going back to mode 1 lets the next gesture start a
                // new angle.
                ShapeStore.resetTempAngle();
                GestureState.initialMode = 1;
            }

            // Runs on every release with the current key's angle list, which is still null if no
            // angle has been stored under that key.
            TouchTracker.resetListPoints(ShapeStore.anglesByKey.get(ShapeStore.currentKey));
        }
    }

    /**
     * 命中测试并选中角度
     */
    public static void hitTestAndSelect(float x, float y, GestureHost host) {
        // A miss clears the circles, but the current selectedAngle is left in place.
        GestureState.hitResult = hitTest(x, y, host);
        if (GestureState.hitResult == 0) {
            TouchTracker.clearCircles();
        }
    }

    /**
     * 角度命中判定
     * @return -1=整体拖动, 0=无命中, 1=第一个端点, 2=角的顶点, 3=第二个端点
     */
    public static int hitTest(float x, float y, GestureHost host) {
        // The handle tolerance is converted to image scale so it can be compared with image-space
        // distances.
        float handleDistance = MatrixUtils.toImageScale(TouchTracker.scaledSize, host.getMatrix());

        // With no selected angle the result is 0.
        if (GestureState.selectedAngle != null) {
            // 计算到三个点的距离
            int vertex1Dist = (int) AngleUtils.pointDistance(GestureState.selectedAngle.startX, GestureState.selectedAngle.startY, x, y);
            int vertex2Dist = (int) AngleUtils.pointDistance(GestureState.selectedAngle.middleX, GestureState.selectedAngle.middleY, x, y);
            int vertex3Dist = (int) AngleUtils.pointDistance(GestureState.selectedAngle.endX, GestureState.selectedAngle.endY, x, y);

            // 计算到两条线（三角形边）的距离
            float line1Dist = (float) AngleUtils.pointToTriangleDistance(
                    GestureState.selectedAngle.startX, GestureState.selectedAngle.startY,
                    GestureState.selectedAngle.middleX, GestureState.selectedAngle.middleY,
                    x, y);
            float line2Dist = (float) AngleUtils.pointToTriangleDistance(
                    GestureState.selectedAngle.middleX, GestureState.selectedAngle.middleY,
                    GestureState.selectedAngle.endX, GestureState.selectedAngle.endY,
                    x, y);

            // 判定选中顶点
            if (vertex1Dist <= vertex2Dist && vertex1Dist <= vertex3Dist && vertex1Dist <= handleDistance) {
                return 1;
            } else if (vertex2Dist <= vertex1Dist && vertex2Dist <= vertex3Dist && vertex2Dist <= handleDistance) {
                return 2;
            } else if (vertex3Dist <= vertex1Dist && vertex3Dist <= vertex2Dist && vertex3Dist <= handleDistance) {
                return 3;
            } else if (line1Dist < handleDistance || line2Dist < handleDistance) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 选中最近的角度
     */
    public static void selectNearest(String currentKey, GestureHost host) {
        ArrayList<Angle> angles = ShapeStore.anglesByKey.get(currentKey);
        ArrayList<AngleRectF> angleRects = ShapeStore.angleRectsByKey.get(currentKey);
        // Selection uses handleRadius, a different tolerance from the scaledSize used by hitTest.
        float handleDistance = MatrixUtils.toImageScale(TouchTracker.handleRadius, host.getMatrix());

        if (angles != null && angleRects != null) {
            // The search starts at the tolerance, so only a leg strictly closer can win, and each
            // win lowers the bar; nearestIndex 0 is used only if the check below passes.
            float nearestDist = handleDistance;
            int nearestIndex = 0;
            float line1Dist;
            float line2Dist;

            // 遍历所有角度，找到最近的那条线
            for (int i = 0; i < angles.size(); i++) {
                line1Dist = (float) AngleUtils.pointToTriangleDistance(
                        angles.get(i).startX, angles.get(i).startY,
                        angles.get(i).middleX, angles.get(i).middleY,
                        TouchTracker.touchX, TouchTracker.touchY);
                line2Dist = (float) AngleUtils.pointToTriangleDistance(
                        angles.get(i).middleX, angles.get(i).middleY,
                        angles.get(i).endX, angles.get(i).endY,
                        TouchTracker.touchX, TouchTracker.touchY);
                // Example with tolerance 30: angle 0 has legs 25 and 40, so index 0 wins at 25;
                // angle 1 has legs 28 and 12, so index 1 wins at 12.
                if (line1Dist < nearestDist || line2Dist < nearestDist) {
                    nearestIndex = i;
                    nearestDist = line1Dist < line2Dist ? line1Dist : line2Dist;
                }
            }

            // 取消之前选中的角度
            if (GestureState.selectedAngle != null) {
                // The old selection is reset to status 0f even when this tap selects nothing new.
                GestureState.selectedAngle.setStatus(0f);
            }
            // The selection is a new Angle and AngleRectF built from the stored values;
            // selectedIndex is not set here, yet moveAngle and replaceRect rely on it to address
            // these lists.
            if (nearestDist < handleDistance && host.getSelectListener() != null) {
                GestureState.selectedAngle = new Angle(
                        angles.get(nearestIndex).startX, angles.get(nearestIndex).startY,
                        angles.get(nearestIndex).middleX, angles.get(nearestIndex).middleY,
                        angles.get(nearestIndex).endX, angles.get(nearestIndex).endY);
                GestureState.selectedAngleRect = new AngleRectF(
                        angleRects.get(nearestIndex).getRectF(), angleRects.get(nearestIndex).getStartAngle(),
                        angleRects.get(nearestIndex).getSweepAngle());
                host.getSelectListener().onSelect(nearestIndex);
            }
        }
    }

    /**
     * 重建角度标签圆环
     */
    public static void replaceRect() {
        // Needs both a selected angle and a selected label; an index past the end of the list
        // leaves everything unchanged.
        if (GestureState.selectedAngleRect != null && GestureState.selectedAngle != null) {
            int listAngleSize = ShapeStore.angleRectsByKey.get(ShapeStore.currentKey).size();
            if (GestureState.selectedIndex > listAngleSize - 1) {
                return;
            }
            // Removing and later inserting at the same index keeps the label's position, and
            // afterwards the list holds the selectedAngleRect object itself.
            ShapeStore.angleRectsByKey.get(ShapeStore.currentKey).remove(GestureState.selectedIndex);

            float length1 = AngleUtils.computeAngle(GestureState.selectedAngle.startX, GestureState.selectedAngle.startY, GestureState.selectedAngle.middleX, GestureState.selectedAngle.middleY);
            float length2 = AngleUtils.computeAngle(GestureState.selectedAngle.endX, GestureState.selectedAngle.endY, GestureState.selectedAngle.middleX, GestureState.selectedAngle.middleY);
            Float degree = AngleUtils.angleBetween(GestureState.selectedAngle);
            float sweepAngle = AngleUtils.normalizeAngle(length1, length2);

            // The ring is re-centred on the possibly moved vertex with the same fontSize half-side
            // used at creation.
            GestureState.selectedAngleRect.setRectF(new RectFx(
                    GestureState.selectedAngle.middleX - GestureState.fontSize, GestureState.selectedAngle.middleY - GestureState.fontSize,
                    GestureState.selectedAngle.middleX + GestureState.fontSize, GestureState.selectedAngle.middleY + GestureState.fontSize));
            GestureState.selectedAngleRect.setSweepAngle(degree);
            // As when the angle is created, normalizeAngle of the two leg values goes into the
            // start angle, and the value from angleBetween gives the sweep.
            GestureState.selectedAngleRect.setStartAngle(sweepAngle);

            ShapeStore.angleRectsByKey.get(ShapeStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedAngleRect);
        }
    }

    /**
     * 移动选中的角度
     */
    public static void moveAngle(float x, float y) {
        if (GestureState.selectedAngle != null) {
            int listLineSize = ShapeStore.anglesByKey.get(ShapeStore.currentKey).size();
            // An index past the end of the list returns without changing anything.
            if (GestureState.selectedIndex > listLineSize - 1) {
                return;
            }
            ShapeStore.anglesByKey.get(ShapeStore.currentKey).remove(GestureState.selectedIndex);
            // The edited angle gets status 1f, while selectNearest resets a previous selection to
            // 0f.
            GestureState.selectedAngle.setStatus(1f);

            // 根据命中的顶点索引移动对应坐标
            if (GestureState.hitResult == 1) {
                GestureState.selectedAngle.setStartX(x);
                GestureState.selectedAngle.setStartY(y);
            } else if (GestureState.hitResult == 2) {
                GestureState.selectedAngle.setMiddleX(x);
                GestureState.selectedAngle.setMiddleY(y);
            } else if (GestureState.hitResult == 3) {
                GestureState.selectedAngle.setEndX(x);
                GestureState.selectedAngle.setEndY(y);
            } else if (GestureState.hitResult == -1) {
                // 整体平移
                GestureState.selectedAngle.setStartX(GestureState.selectedAngle.startX + x);
                GestureState.selectedAngle.setStartY(GestureState.selectedAngle.startY + y);
                GestureState.selectedAngle.setMiddleX(GestureState.selectedAngle.middleX + x);
                GestureState.selectedAngle.setMiddleY(GestureState.selectedAngle.middleY + y);
                GestureState.selectedAngle.setEndX(GestureState.selectedAngle.endX + x);
                GestureState.selectedAngle.setEndY(GestureState.selectedAngle.endY + y);
            }
            // Reinserting at the same index leaves the list holding selectedAngle itself, so later
            // drags change the stored entry directly.
            ShapeStore.anglesByKey.get(ShapeStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedAngle);
        }
    }
}
