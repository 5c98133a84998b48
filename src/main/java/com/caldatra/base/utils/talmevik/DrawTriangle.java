/*
 * Draws one solid triangle onto a canvas from three Pnt corners.
 */
package com.caldatra.base.utils.talmevik;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Fills a triangle in one colour, edges included so that neighbours leave no gap. */
public class DrawTriangle {

    private DrawTriangle() {
    }

    public static void drawTriangle(Pnt[] corners, int fillColor, Canvas canvas, Resources resources) {
        Paint paint = new Paint();
        paint.setColor(fillColor);
        // Stroking the 1px outline on top of the fill widens the shape by half a pixel on each
        // edge.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1f);
        Path path = new Path();
        // Only corners 0 to 2 are read, and the double coordinates are cut to float for the Path.
        path.moveTo((float) corners[0].coord(0), (float) corners[0].coord(1));
        path.lineTo((float) corners[1].coord(0), (float) corners[1].coord(1));
        path.lineTo((float) corners[2].coord(0), (float) corners[2].coord(1));
        path.close();
        canvas.drawPath(path, paint);
    }
}
