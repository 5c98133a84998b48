/*
 * Static geometry and unit helpers: segment direction in degrees, the angle at a vertex, a choice
 * between two angles, distances, a triangle height by Heron's formula, and sp, mm and pt to
 * pixels.
 */
package app.gesture.geometry;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import cn.dravelin.gusture.entity.Angle;

public class AngleUtils {
    public static final String TAG = "AngleUtils";

    public static float computeAngle(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y2 - y1;
        // Gives the direction from the second point to the first, in (0,360) when dx and dy are
        // both nonzero. For (0,0),(1,1): dx=-1, dy=1, atan(1)=45, plus 180 gives 225.
        double degrees = Math.toDegrees(Math.atan((1.0d * dy) / (x2 - x1)));
        if (dx > 0.0f && dy > 0.0f) {
            degrees = 360.0d + degrees;
        } else if ((dx < 0.0f && dy > 0.0f) || (dx < 0.0f && dy < 0.0f)) {
            degrees += 180.0d;
        }
        DebugLog.log(TAG, "currentAngle currentAngle" + degrees);
        return (float) degrees;
    }

    public static float angleBetween(Angle angle) {
        double startDx = angle.startX - angle.middleX;
        double startDy = angle.startY - angle.middleY;
        double endDx = angle.endX - angle.middleX;
        double endDy = angle.endY - angle.middleY;
        // acos of the normalised dot product gives 0 to 180 degrees at the middle point. A
        // zero-length arm makes it 0/0, so the result is NaN.
        return (float) Math.toDegrees(Math.acos((startDx * endDx + startDy * endDy)
                / ((float) Math.abs(Math.sqrt(startDx * startDx + startDy * startDy)) * (float) Math.abs(Math.sqrt(endDx * endDx + endDy * endDy)))));
    }

    public static float normalizeAngle(float first, float second) {
        // Picks the larger value when the two differ by more than 180, else the smaller: 10 and
        // 350 give 350, and 10 and 100 give 10.
        if (first > second) {
            if (first - second > 180.0f) {
                return first;
            }
            return second;
        }
        if (second - first > 180.0f && second > first) {
            return second;
        }
        return first;
    }

    public static double distanceBetween(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return Math.sqrt(dx * dx + dy * dy);
    }

    public static double pointDistance(float x1, float y1, float x2, float y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    public static double pointToTriangleDistance(
            float x,
            float y,
            float x1,
            float y1,
            float x2,
            float y2
    ) {
        double a = distanceBetween(x, y, x1, y1);
        double b = distanceBetween(x, y, x2, y2);
        double c = distanceBetween(x1, y1, x2, y2);
        // With P=(x,y), a=|PA|, b=|PB| and c=|AB|. A on B or P on B gives 0, and P on A gives b.
        if (c <= 1e-6 || b <= 1e-6) {
            return 0;
        }
        if (a <= 1e-6) return b;
        if ((c * c) >= (a * a + b * b)) return b;
        if ((b * b) >= (a * a + c * c)) return c;
        double l = (a + b + c) / 2;
        double s = Math.sqrt((l - a) * l * (l - b) * (l - c));
        // A right or obtuse angle at P or A has already returned b or c. Otherwise this is B's
        // height over line PA: P=(0,0), A=(4,0), B=(2,3) gives area 6, so 2*6/4=3.
        return 2 * s / a;
    }

    public static int spToPx(Context context, float sp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncation rounds positive values: 14 sp at scaledDensity 2.75 is
        // 38.5, which gives 39.
        return (int) (sp * dm.scaledDensity + 0.5f);
    }

    /**
     * mm 转 px
     */
    public static float mmToPx(Context context, int mm) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, (float) mm, context.getResources().getDisplayMetrics());
    }

    /**
     * pt 转 px
     */
    public static float ptToPx(Context context, float pt) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, pt, context.getResources().getDisplayMetrics());
    }
}
