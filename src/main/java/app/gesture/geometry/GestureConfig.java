/*
 * Shared static drawing state: current and last mode, the type values MatrixUtils compares with
 * lastMode, drawing and editing flags, and x and y scale factors.
 */
package app.gesture.geometry;

public class GestureConfig {
    public static int selectedType;
    public static boolean isDrawing = false;
    public static boolean isEditable = false;
    public static int mode;
    public static int lastMode;

    public static int typeLine = 1;
    public static int typeCircle = 3;
    public static int maxPoints = 2;

    public static float scaleX;
    public static float scaleY;
}
