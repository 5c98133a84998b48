package com.caldatra.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Picture helpers of the picture tools: the EXIF turn of a photo, turning a bitmap, and redrawing a
 * picture as text characters or as plain colour blocks.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /** The clockwise turn (0, 90, 180 or 270) the photo's EXIF orientation asks for; 0 without one. */
    public static int getBitmapDegree(String path) {
        // An unreadable file and a bad path both end in the catch below and count as no turn, so
        // the photo is used as it is.
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored orientations (flips, transpose, transverse) also give 0: only plain
                // turns are reported.
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** The bitmap turned clockwise by degree; the same bitmap when degree is 0 (or it is null). */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // Any multiple of 360, negative ones too, returns the input object itself rather than a
        // copy.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // A 90 or 270 turn swaps width and height. The true flag smooths the turned pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The picture redrawn as the text's characters, one after another row by row on a grid of
     * fontSize-pixel cells over the background colour, each character in the picture's colour at
     * its cell.
     */
    public static Bitmap getTextBitmap(Bitmap bitmap, int backgroundColor, String text, int fontSize) {
        // A fontSize of 0 or less would keep the loops from advancing, so the step is at least 1
        // pixel.
        int size = Math.max(1, fontSize);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(backgroundColor);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the glyph in its cell, with ascent negative and descent positive. Size 20,
        // ascent -18.5 and descent 4.9 give 10 + 6.8 = 16.8.
        float baseline = size / 2f - (metrics.ascent + metrics.descent) / 2f;
        int index = 0;
        for (int y = 0; y < height; y += size) {
            for (int x = 0; x < width; x += size) {
                // The colour comes from the cell's centre pixel, clamped so the part-cells at the
                // right and bottom edges stay inside the bitmap.
                paint.setColor(bitmap.getPixel(Math.min(width - 1, x + size / 2), Math.min(height - 1, y + size / 2)));
                // text must hold at least one character, because codePointAt(0) throws on an empty
                // one.
                int codePoint = text.codePointAt(index);
                // Steps by whole code points, so a surrogate pair stays one character, and wraps
                // at the end. "ab" goes a, b, a, b.
                index = (index + Character.charCount(codePoint)) % text.length();
                canvas.drawText(new String(Character.toChars(codePoint)), x + size / 2f, y + baseline, paint);
            }
        }
        return result;
    }

    /** The picture pixelated: each blockSize x blockSize block filled with the block's mean colour. */
    public static Bitmap getBlockBitmap(Bitmap bitmap, int blockSize) {
        int size = Math.max(1, blockSize);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int top = 0; top < height; top += size) {
            for (int left = 0; left < width; left += size) {
                int bottom = Math.min(height, top + size);
                int right = Math.min(width, left + size);
                // Long sums avoid overflow for large blocks.
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int c = pixels[y * width + x];
                        a += Color.alpha(c);
                        r += Color.red(c);
                        g += Color.green(c);
                        b += Color.blue(c);
                    }
                }
                // Edge blocks are smaller and are averaged over their own pixels. Width 10 with
                // size 4 gives blocks 4, 4 and 2 wide.
                int n = (bottom - top) * (right - left);
                // Integer division truncates, so a mean of 127.9 becomes 127.
                int mean = Color.argb((int) (a / n), (int) (r / n), (int) (g / n), (int) (b / n));
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        pixels[y * width + x] = mean;
                    }
                }
            }
        }
        // The result is a new ARGB_8888 bitmap whatever the input's config, and the input is left
        // unchanged.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
