/*
 * Rejects shapes too small to be deliberate. Each check converts GestureState.textSizeSmall from
 * millimetres to pixels, truncates it to int and compares a span of the shape with it. A span
 * shorter than that threshold returns false, so the caller can discard the touch as accidental.
 */
package app.gesture.geometry;

import app.gesture.state.GestureState;

import android.content.Context;

import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.OvalCircle;
import cn.dravelin.gusture.entity.Rectangular;
import cn.dravelin.gusture.entity.StraightLine;

public class HitTestUtils {

    /**
     * @return false 两点间距离小于设定的textSizeSmall，认为是误触操作，可删除操作路由
     */
    public static boolean isLineFarEnough(Context context, StraightLine stragithA) {
        //两点距离不小于textSizeSmall，否则认为误触
        int val = (int) AngleUtils.mmToPx(context, GestureState.textSizeSmall);

        // The test is strict less-than, so a line exactly at the threshold is kept: with a 20 px
        // threshold, (0,0) to (12,16) has length 20 and passes.
        if (hypot(stragithA.startX - stragithA.endX, stragithA.startY - stragithA.endY) < val) {
            return false;
        }
        return true;
    }

    public static boolean isPointFarEnough(Context context, float p1x, float p1y, float p2x, float p2y) {
        //两点距离不小于textSizeSmall，否则认为误触
        int val = (int) AngleUtils.mmToPx(context, GestureState.textSizeSmall);

        if (hypot(p1x - p2x, p1y - p2y) < val) {
            return false;
        }
        return true;
    }

    public static boolean isPointDistinct(Context context, float p1x, float p1y, float p2x, float p2y) {
        //两点距离不小于textSizeSmall，否则认为误触
        int val = (int) AngleUtils.mmToPx(context, GestureState.textSizeSmall);

        if (hypot(p1x - p2x, p1y - p2y) < val) {
            return false;
        }
        return true;
    }

    /**
     * @return false 两点间距离小于设定的textSizeSmall，认为是误触操作，可删除操作路由
     */
    public static boolean isRectFarEnough(Context context, Rectangular rectf) {
        //Rect A的对角线长度不小于textSizeSmall，否则认为误触
        int val = (int) AngleUtils.mmToPx(context, GestureState.textSizeSmall);

        // Measures the diagonal, so a long thin rectangle passes even when one side is near zero.
        if (hypot(rectf.startX - rectf.endX, rectf.startY - rectf.endY) < val) {
            return false;
        }
        return true;
    }

    public static boolean isOvalFarEnough(Context context, OvalCircle ovalf) {
        //两点距离不小于textSizeSmall，否则认为误触
        int val = (int) AngleUtils.mmToPx(context, GestureState.textSizeSmall);

        // Uses the oval's start-to-end span, the same test as for lines.
        if (hypot(ovalf.startX - ovalf.endX, ovalf.startY - ovalf.endY) < val) {
            return false;
        }
        return true;
    }

    public static boolean isAngleValid(Context context, Angle angle) {

        int val = (int) AngleUtils.mmToPx(context, GestureState.textSizeSmall);

        // 任一边短于设定距离，认为误触操作
        if (hypot(angle.middleX - angle.endX, angle.middleY - angle.endY) < val) {
            return false;
        }
        // This second check spans start to end; the start-to-middle arm is tested by isAngleApart.
        if (hypot(angle.startX - angle.endX, angle.startY - angle.endY) < val) {
            return false;
        }
        // An end still at (0,0), the value resetTempAngle leaves, counts as unplaced and fails.
        if (angle.endX != 0 || angle.endY != 0) {
            return true;
        }
        return false;
    }

    /**
     * @return false 两点间距离小于设定的textSizeSmall，认为是误触操作，无法计算角度值
     */
    public static boolean isAngleApart(Context context, Angle angle) {

        int val = (int) AngleUtils.mmToPx(context, GestureState.textSizeSmall);

        if (hypot(angle.startX - angle.middleX, angle.startY - angle.middleY) < val) {
            return false;
        }

        return true;
    }

    public static double hypot(double x, double y) {
        // Plain square root of the sum of squares: (3,4) gives 5.
        return Math.sqrt(x * x + y * y);
    }
}
