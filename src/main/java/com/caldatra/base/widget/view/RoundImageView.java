/*
 * An ImageView that clips its drawing to a rounded rectangle and strokes a light border along the
 * same outline. Each draw rebuilds the path from the current size, clips the canvas, lets
 * ImageView draw the image, and then draws the border on top.
 */
package com.caldatra.base.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {
    private int mCorner = 10;
    private RectF mRectF = new RectF();
    private Path mPath = new Path();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is as wide as the 10 px corner radius and is centered on the edge, so its
        // outer half is clipped away and about 5 px shows.
        mPaint.setStrokeWidth(mCorner);
        mPaint.setColor(0xFFE6EEF6);
    }


    @Override
    public void draw(Canvas canvas) {
        // Resetting prevents outlines from earlier frames, or from an older size, piling up in the
        // path.
        mPath.reset();
        mRectF.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRectF, mCorner, mCorner, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.drawRoundRect(mRectF, mCorner, mCorner, mPaint);
    }
}
