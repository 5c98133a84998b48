package com.caldatra.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Colour-pick pointer drawn over a picture: a cross-hair with a ring, starting at the centre of the
 * view and moved by touch steps. get_x/get_y give its position in the view's coordinates.
 */
public class SelectView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A value of -1 means no position has been set yet. get_x and get_y then report the centre.
     */
    private float x = -1f;
    private float y = -1f;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f);
        linePaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first size puts the pointer in the centre. Later sizes keep its position but bring
        // it inside the new bounds.
        if (x < 0 || y < 0) {
            x = w / 2f;
            y = h / 2f;
        } else {
            x = clamp(x, w);
            y = clamp(y, h);
        }
    }

    /** Moves the pointer by (dx, dy), keeping it inside the view, and redraws. */
    public void postPosition(float dx, float dy) {
        // This starts from get_x and get_y, so a move made before the view has a size starts from
        // the centre.
        x = clamp(get_x() + dx, getWidth());
        y = clamp(get_y() + dy, getHeight());
        invalidate();
    }

    public float get_x() {
        return x < 0 ? getWidth() / 2f : x;
    }

    public float get_y() {
        return y < 0 ? getHeight() / 2f : y;
    }

    /** Sets the pointer's line colour from red, green and blue (0-255), and redraws. */
    public void setLineaColor(int r, int g, int b) {
        linePaint.setColor(Color.rgb(r, g, b));
        invalidate();
    }

    private static float clamp(float v, int max) {
        // The range includes both 0 and max, so the pointer may sit on the view's right or bottom
        // edge.
        return Math.max(0f, Math.min(max, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float px = get_x();
        float py = get_y();
        // The ring radius is one twentieth of the smaller side, at least 12 px. A 600 px side
        // gives 30.
        float r = Math.max(12f, Math.min(getWidth(), getHeight()) / 20f);
        canvas.drawCircle(px, py, r, linePaint);
        // Each arm runs from r/3 out to 2r, leaving the middle open so the picked point stays
        // visible.
        canvas.drawLine(px - 2 * r, py, px - r / 3, py, linePaint);
        canvas.drawLine(px + r / 3, py, px + 2 * r, py, linePaint);
        canvas.drawLine(px, py - 2 * r, px, py - r / 3, linePaint);
        canvas.drawLine(px, py + r / 3, px, py + 2 * r, linePaint);
    }
}
