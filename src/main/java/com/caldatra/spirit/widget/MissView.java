package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Backdrop of the about screen: draws the picture it is given over its whole area, scaled to
 * cover it and centred (the edges that overflow are cut off).
 */
public class MissView extends View {

    /**
     * Filtering smooths the picture when it is scaled up or down to fill the view.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect source = new Rect();
    private final Rect target = new Rect();
    private Bitmap bitmap;

    public MissView(Context context) {
        this(context, null);
    }

    public MissView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MissView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A zero width or height would divide by zero in the crop below.
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        // The two products are compared as long so that picture size times view size cannot
        // overflow int.
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        // The part of the picture with the view's proportions, as large as fits, in the middle.
        if ((long) bw * height > (long) bh * width) {
            // Wider picture: keep the full height and cut the sides. For a 2000x1000 picture in a
            // 500x500 view, cut is 1000 and the source runs from x 500 to 1500.
            int cut = bh * width / height;
            source.set((bw - cut) / 2, 0, (bw + cut) / 2, bh);
        } else {
            // Taller picture: keep the full width and cut the top and bottom the same way.
            int cut = bw * height / width;
            source.set(0, (bh - cut) / 2, bw, (bh + cut) / 2);
        }
        target.set(0, 0, width, height);
        canvas.drawBitmap(bitmap, source, target, paint);
    }
}
