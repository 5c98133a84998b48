package com.caldatra.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes a QR code picture of a text: dark modules in the foreground colour on the background
 * colour, with an optional logo in the centre (then with the highest error correction, so the code
 * still reads under the logo).
 */
public class CodeCreator {

    private CodeCreator() {
    }

    /**
     * The code of the text (UTF-8) at width x height pixels, or null when the text can't be
     * encoded. Colours are "#RRGGBB" or "#AARRGGBB".
     */
    public static Bitmap createQRCode(String content, int width, int height, String foregroundColor,
                                      String backgroundColor, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level M recovers about 15% damaged modules, H about 30%; a logo a fifth of the side
        // covers about 4% of the area.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        // A quiet zone of one module instead of ZXing's usual four.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // ZXing throws IllegalArgumentException for empty content or a bad size; both give
            // null.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The matrix is never smaller than the code itself, even when a smaller size is asked for.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // A malformed colour throws IllegalArgumentException here, not caught.
        int foreground = Color.parseColor(foregroundColor);
        int background = Color.parseColor(backgroundColor);
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? foreground : background;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            drawLogo(bitmap, logo);
        }
        return bitmap;
    }

    /** The logo, scaled to a fifth of the code's side, keeping its proportions, in the centre. */
    private static void drawLogo(Bitmap code, Bitmap logo) {
        // A 500 px code gives side 100; a 300 x 150 logo scales by 1/3 to 100 x 50 and sits at
        // left 200, top 225.
        int side = Math.min(code.getWidth(), code.getHeight()) / 5;
        float scale = Math.min((float) side / logo.getWidth(), (float) side / logo.getHeight());
        // At least 1 px, so a tiny code never gets an empty target rect.
        int logoWidth = Math.max(1, Math.round(logo.getWidth() * scale));
        int logoHeight = Math.max(1, Math.round(logo.getHeight() * scale));
        int left = (code.getWidth() - logoWidth) / 2;
        int top = (code.getHeight() - logoHeight) / 2;
        // A null source rect draws the whole logo.
        new Canvas(code).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
    }
}
