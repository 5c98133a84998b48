package com.caldatra.base.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Pixel work of the hidden-picture maker: scaling, and the "two pictures in one" picture that shows
 * the cover on a white background and the hidden picture on a black one.
 */
public class BitmapPixelUtil {

    /** Hears how far the making has come, from 0 to 1. */
    public interface ProgressListener {
        void onProgress(float progress);
    }

    private BitmapPixelUtil() {
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * A grey picture with transparency, of the cover's size: over white it shows the cover (its
     * grey levels lifted into 128-255), over black the hidden picture (its grey levels in 0-127).
     * Each pixel's alpha a and grey g solve a*g + (255 - a)*255 = cover and a*g = hidden.
     */
    public static Bitmap makeHideImage(Bitmap cover, Bitmap hidden, ProgressListener listener) {
        int width = cover.getWidth();
        int height = cover.getHeight();
        int[] coverPixels = new int[width * height];
        int[] hiddenPixels = new int[width * height];
        cover.getPixels(coverPixels, 0, width, 0, 0, width, height);
        // Both pixel arrays must share the cover's size so that index i names the same pixel in
        // each.
        Bitmap sameSize = hidden.getWidth() == width && hidden.getHeight() == height
                ? hidden : scaleBitmap(hidden, width, height);
        sameSize.getPixels(hiddenPixels, 0, width, 0, 0, width, height);
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                // Cover grey 200 gives light 228; hidden grey 100 gives dark 50; alpha is 255 -
                // 178 = 77 and value round(50 * 255 / 77) = 166. Over white 77 * 166 / 255 + 178 ≈
                // 228, over black ≈ 50.
                int light = 128 + grey(coverPixels[i]) / 2;
                int dark = grey(hiddenPixels[i]) / 2;
                // light is 128-255 and dark 0-127, so alpha is 0-254; since light ≤ 255, alpha ≥
                // dark and value stays within 0-255.
                int alpha = 255 - (light - dark);
                // alpha 0 (white cover over black hidden) is fully transparent, so its grey does
                // not matter and the division is skipped.
                int value = alpha == 0 ? 0 : Math.min(255, Math.round(dark * 255f / alpha));
                out[i] = Color.argb(alpha, value, value, value);
            }
            if (listener != null) {
                // Reported after each row; the last row gives exactly 1.
                listener.onProgress((y + 1) / (float) height);
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int grey(int color) {
        // Luma weights of red, green and blue, truncated to 0-255.
        return (int) (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color));
    }
}
