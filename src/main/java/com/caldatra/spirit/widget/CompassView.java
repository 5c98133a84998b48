/*
 * Draws a compass face scaled to the smaller side of the view. A fixed red index mark is painted
 * first. The canvas is then turned by minus the stored heading around the centre, and the ring,
 * twelve ticks and four letters are drawn on the turned canvas. setDirectionAngle stores the
 * heading and asks for a redraw.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compass dial: a ring with the four cardinal letters that turns against the heading, so its N
 * keeps pointing north, under a fixed index mark at the top.
 */
public class CompassView extends View {

    /**
     * Indexed by degree / 90 in the tick loop, so 0 gives N, 90 gives E, 180 gives S and 270 gives
     * W.
     */
    private static final String[] CARDINALS = {"N", "E", "S", "W"};
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float directionAngle;

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#424242"));
        textPaint.setColor(Color.parseColor("#424242"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        indexPaint.setColor(Color.parseColor("#E53935"));
    }

    /** The heading in degrees from north, clockwise; the dial turns by its opposite. */
    public void setDirectionAngle(float directionAngle) {
        this.directionAngle = directionAngle;
        invalidate();
    }

    public float getDirectionAngle() {
        return directionAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Forty percent of the smaller side: a 500 by 300 view gets a radius of 120.
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        // Before layout the size is 0 and nothing is drawn.
        if (radius <= 0) {
            return;
        }
        // The stroke is at least 2 px; with radius 120 it is 3.
        ringPaint.setStrokeWidth(Math.max(2f, radius / 40f));
        textPaint.setTextSize(radius / 5f);
        // Drawn before the canvas is saved and turned, so the mark stays at the top, from 1.2 to
        // 0.95 radii above the centre and about radius / 30 + 2 wide.
        canvas.drawRect(cx - radius / 60f - 1, cy - radius * 1.2f, cx + radius / 60f + 1, cy - radius * 0.95f, indexPaint);
        canvas.save();
        // A heading of 90 (east) turns the dial 90 degrees anticlockwise, which moves its N to the
        // left.
        canvas.rotate(-directionAngle, cx, cy);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // Each pass draws a tick and possibly a letter at the top, then turns the canvas 30
        // degrees, so twelve passes go once round the dial.
        for (int degree = 0; degree < 360; degree += 30) {
            canvas.drawLine(cx, cy - radius, cx, cy - radius * 0.9f, ringPaint);
            if (degree % 90 == 0) {
                // Letters sit 0.65 radii above the centre and turn with the dial.
                canvas.drawText(CARDINALS[degree / 90], cx, cy - radius * 0.65f, textPaint);
            }
            canvas.rotate(30, cx, cy);
        }
        // Undoes both the heading turn and the twelve 30-degree turns of the loop.
        canvas.restore();
    }
}
