/*
 * Finds the edges of a bitmap and returns them as a new grey bitmap, or null when there is no
 * source or it is smaller than 3×3, since the 3×3 kernel needs a neighbour on every side. Each
 * pixel is first reduced to one grey level, then the horizontal and vertical Sobel sums over its
 * eight neighbours give the brightness. The one-pixel border is never written, so it stays 0,
 * which is transparent in ARGB_8888.
 */
package com.caldatra.base.utils.talmevik;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The edges of a picture as a grey picture: the Sobel gradient of its grey levels, bright where the
 * picture changes and black where it is flat.
 */
public class ConvertGreyImg {

    private ConvertGreyImg() {
    }

    public static Bitmap convertGreyImg(Bitmap source) {
        if (source == null || source.getWidth() < 3 || source.getHeight() < 3) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // These are the standard luma weights, so a pure red 255 becomes 76 and pure white
            // stays 255.
            grey[i] = (int) (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
        }
        int[] out = new int[pixels.length];
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                int gx = grey[i - width + 1] + 2 * grey[i + 1] + grey[i + width + 1]
                        - grey[i - width - 1] - 2 * grey[i - 1] - grey[i + width - 1];
                int gy = grey[i + width - 1] + 2 * grey[i + width] + grey[i + width + 1]
                        - grey[i - width - 1] - 2 * grey[i - width] - grey[i - width + 1];
                // Gradient length, clamped to 255. For example, a black column left of a white one
                // gives gx = 255 + 510 + 255 = 1020 and gy = 0, which clamps to 255.
                int v = Math.min(255, (int) Math.sqrt(gx * gx + gy * gy));
                out[i] = Color.rgb(v, v, v);
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }
}
