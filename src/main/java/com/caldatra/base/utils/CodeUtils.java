package com.caldatra.base.utils;

import android.graphics.Bitmap;

/**
 * A plain black-on-white QR code picture of a text, with an optional centre logo
 * ({@link CodeCreator} does the drawing).
 */
public class CodeUtils {

    private CodeUtils() {
    }

    public static Bitmap createImage(String content, int width, int height, Bitmap logo) {
        // Opaque black modules on opaque white; null when the text can't be encoded.
        return CodeCreator.createQRCode(content, width, height, "#FF000000", "#FFFFFFFF", logo);
    }
}
