/*
 * Custom view that draws a protractor and holds one angle in 0..180. centerX, centerY and radius
 * are computed from the current size on every call, so drawing and touch handling share the same
 * geometry without any stored layout. A touch turns the pointer offset from the centre into an
 * angle with atan2, and setAngle clamps it and triggers a redraw.
 */
package com.caldatra.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Half-circle protractor, 0 to 180 degrees counter-clockwise from its right end, with an arm at
 * the angle read and that angle written at its centre. While enabled, a touch moves the arm to
 * the touched direction.
 */
public class ProtractorView extends View {

    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint armPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    /**
     * Degrees. The default of 90 points the arm straight up.
     */
    private int angle = 90;

    public ProtractorView(Context context) {
        this(context, null);
    }

    public ProtractorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtractorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setColor(Color.parseColor("#2F80ED"));
        armPaint.setColor(Color.parseColor("#E53935"));
        textPaint.setColor(Color.parseColor("#2F80ED"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the arm, kept within 0..180 degrees. */
    public void setAngle(int angle) {
        this.angle = Math.max(0, Math.min(180, angle));
        invalidate();
    }

    public int getAngle() {
        return angle;
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    /** The base line, low enough to centre the half circle in the view. */
    private float centerY() {
        // For example, in a 400×300 view the radius is 170 and the base line is at y = 235. The
        // arc then spans y 65 to 235, with 65px left above and below.
        return (getHeight() + radius()) / 2f;
    }

    private float radius() {
        // Limited by half the width, or by 0.8 of the height so the half circle fits vertically,
        // then 0.85 of that for a margin.
        return Math.min(getWidth() / 2f, getHeight() * 0.8f) * 0.85f;
    }

    /** A touch below the base line reads as the nearer end, 0 or 180. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            double dx = event.getX() - centerX();
            // Screen y grows downward, so it is reversed here to make upward positive.
            double dy = centerY() - event.getY();
            if (dy < 0) {
                dy = 0;
            }
            // With dy ≥ 0, atan2 returns 0..180. For example, a touch 50px left of and 50px above
            // the centre gives 135.
            setAngle((int) Math.round(Math.toDegrees(Math.atan2(dy, dx))));
            return true;
        }
        // ACTION_UP is consumed so the gesture ends here. Other actions, such as cancel, are
        // passed on.
        return action == MotionEvent.ACTION_UP;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX();
        float cy = centerY();
        float radius = radius();
        if (radius <= 0) {
            return;
        }
        scalePaint.setStrokeWidth(Math.max(2f, radius / 80f));
        armPaint.setStrokeWidth(Math.max(3f, radius / 50f));
        textPaint.setTextSize(radius / 5f);
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at the left end and sweeps 180° clockwise over the top. useCenter closes the
        // shape with two radii that form the base line.
        canvas.drawArc(arc, 180, 180, true, scalePaint);
        for (int degree = 0; degree <= 180; degree += 10) {
            double rad = Math.toRadians(degree);
            // Ticks every 10°, with the ones on multiples of 30 drawn longer (15% of the radius
            // instead of 8%).
            float inner = degree % 30 == 0 ? radius * 0.85f : radius * 0.92f;
            canvas.drawLine(cx + (float) Math.cos(rad) * inner, cy - (float) Math.sin(rad) * inner,
                    cx + (float) Math.cos(rad) * radius, cy - (float) Math.sin(rad) * radius, scalePaint);
        }
        double rad = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(rad) * radius, cy - (float) Math.sin(rad) * radius, armPaint);
        // The text sits a quarter radius below the base line, so the arm does not cover it.
        canvas.drawText(angle + "°", cx, cy + radius / 4f, textPaint);
    }
}
