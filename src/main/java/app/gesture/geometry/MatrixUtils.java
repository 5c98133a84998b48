/*
 * Converts screen coordinates to image coordinates from a Matrix's scale (index 0) and
 * translations (indices 2 and 5). It then may mirror them against GestureState.initialX or
 * initialY, depending on GestureConfig.lastMode. Every method refills the shared matrixValues
 * array.
 */
package app.gesture.geometry;

import app.gesture.state.GestureState;

import android.graphics.Matrix;

public class MatrixUtils {

    public static float[] matrixValues = new float[9];

    public static float mirrorX(float value) {
        // Line and circle modes reflect x against initialY: initialY 1000 and value 300 give 700.
        // Other modes return the value unchanged.
        if (GestureConfig.lastMode == GestureConfig.typeLine) {
            return GestureState.initialY - value;
        } else if (GestureConfig.lastMode == GestureConfig.maxPoints) {
            return value;
        } else if (GestureConfig.lastMode == GestureConfig.typeCircle) {
            return GestureState.initialY - value;
        }
        return value;
    }

    public static float mirrorY(float value) {
        // maxPoints and circle modes reflect against initialX; line and any other mode keep the
        // value.
        if (GestureConfig.lastMode == GestureConfig.typeLine) {
            return value;
        } else if (GestureConfig.lastMode == GestureConfig.maxPoints) {
            return GestureState.initialX - value;
        } else if (GestureConfig.lastMode == GestureConfig.typeCircle) {
            return GestureState.initialX - value;
        }
        return value;
    }

    public static float toImageScale(float value, Matrix matrix) {
        matrix.getValues(matrixValues);
        // Divides only when the scale exceeds 1: scale 2 maps 10 to 5, and scale 0.5 leaves 10 as
        // it is.
        if (!(matrixValues[0] > 1f)) return value;
        return value / matrixValues[0];
    }

    public static float unscaleLength(float length, Matrix matrix) {
        matrix.getValues(matrixValues);
        return length / matrixValues[0];
    }

    public static float unscaleSize(float size, Matrix matrix) {
        matrix.getValues(matrixValues);
        return size / matrixValues[0];
    }

    public static float mapToImageX(float screenX, Matrix matrix) {
        matrix.getValues(matrixValues);
        float imageX = (screenX - matrixValues[2]) / matrixValues[0];
        return mirrorX(imageX);
    }

    public static float mapToImageY(float screenY, Matrix matrix) {
        matrix.getValues(matrixValues);
        // y is divided by the x scale at index 0, which assumes uniform scaling: transY 100, scale
        // 2 and screenY 300 give 100 before mirroring.
        float imageY = (screenY - matrixValues[5]) / matrixValues[0];
        return mirrorY(imageY);
    }
}
