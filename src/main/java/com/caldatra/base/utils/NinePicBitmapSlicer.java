package com.caldatra.base.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Cuts a picture into a 3 x 3 grid of equal tiles, row by row (the remainder pixels dropped). */
public class NinePicBitmapSlicer extends BitmapSlicer {

    @Override
    protected List<Bitmap> cut(Bitmap bitmap) {
        // Width 100 gives 33-pixel tiles, and the last column is dropped. A side under 3 pixels
        // gives 0, which createBitmap rejects.
        int tileWidth = bitmap.getWidth() / 3;
        int tileHeight = bitmap.getHeight() / 3;
        List<Bitmap> tiles = new ArrayList<>();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                tiles.add(Bitmap.createBitmap(bitmap, column * tileWidth, row * tileHeight, tileWidth, tileHeight));
            }
        }
        return tiles;
    }
}
