package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Mirrored and turned copies of a bitmap, for the viewer's flip buttons. Each call returns a new
 * bitmap and leaves the source as it is; a null source gives null.
 */
public class BitmapFlipper {

    /**
     * Mirrors left to right.
     */
    public static Bitmap flipHorizontal(Bitmap bitmap) {
        return transform(bitmap, -1f, 1f);
    }

    /**
     * Mirrors top to bottom.
     */
    public static Bitmap flipVertical(Bitmap bitmap) {
        return transform(bitmap, 1f, -1f);
    }

    /**
     * Turns by 180 degrees, the same as mirroring on both axes.
     */
    public static Bitmap rotate180(Bitmap bitmap) {
        return transform(bitmap, -1f, -1f);
    }

    /**
     * A recycled bitmap cannot be read, so it is treated like null.
     */
    private static Bitmap transform(Bitmap bitmap, float scaleX, float scaleY) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Matrix matrix = new Matrix();
        // About the centre, a 100 px wide image maps x to 100 - x.
        matrix.postScale(scaleX, scaleY, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
