package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round spirit level driven by two tilt angles in radians: the first moves the bubble across,
 * the second up and down; a tilt of 90 degrees puts it on the rim.
 */
public class LevelOrienView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double horizontalAngle;
    private double verticalAngle;

    public LevelOrienView(Context context) {
        this(context, null);
    }

    public LevelOrienView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelOrienView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#9E9E9E"));
        bubblePaint.setColor(Color.parseColor("#4CAF50"));
    }

    /** Sets both tilts, in radians, and redraws the bubble. */
    public void setAngle(double horizontalAngle, double verticalAngle) {
        this.horizontalAngle = horizontalAngle;
        this.verticalAngle = verticalAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) * 0.45f;
        if (radius <= 0) {
            return;
        }
        float bubbleRadius = radius / 6f;
        ringPaint.setStrokeWidth(Math.max(2f, radius / 30f));
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // The inner ring, a little larger than the bubble, marks where the bubble sits when level.
        canvas.drawCircle(cx, cy, bubbleRadius * 1.3f, ringPaint);
        // The bubble's centre moves at most this far, so it reaches the rim but never crosses it.
        float travel = radius - bubbleRadius;
        // sin of a tilt kept within ±90 degrees gives −1 to 1: 30 degrees moves half the travel,
        // 90 the whole.
        float dx = (float) (Math.sin(clamp(horizontalAngle)) * travel);
        float dy = (float) (Math.sin(clamp(verticalAngle)) * travel);
        float distance = (float) Math.hypot(dx, dy);
        // Both tilts at 90 degrees give a distance of √2 × travel, scaled back to travel.
        if (distance > travel) {
            // Keeps the bubble inside the rim when both tilts are large.
            dx = dx * travel / distance;
            dy = dy * travel / distance;
        }
        canvas.drawCircle(cx + dx, cy + dy, bubbleRadius, bubblePaint);
    }

    private static double clamp(double angle) {
        return Math.max(-Math.PI / 2, Math.min(Math.PI / 2, angle));
    }
}
