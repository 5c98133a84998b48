/*
 * Shared scale, bounds and vertical offset. isInBounds tests 0..maxX and 0..maxY inclusive,
 * toPixels scales a value, and toLocal subtracts offsetY before scaling.
 */
package app.gesture.geometry;

public class CoordinateMapper {

    public static float scale;
    public static float unitScale = (float) Math.sqrt(6.366197723675814);
    public static float maxX = 0f;
    public static float maxY = 0f;
    public static float offsetY = 0f;

    public static boolean isInBounds(float x, float y) {
        // While maxX and maxY are still 0, only the origin passes.
        return y >= 0f && y <= maxY && x >= 0f && x <= maxX;
    }

    public static float toPixels(float value) {
        return value * scale;
    }

    public static float toLocal(float value) {
        return (value - offsetY) * scale;
    }
}
