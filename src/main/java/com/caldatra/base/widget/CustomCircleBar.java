/*
 * Draws a percentage ring sized to the smaller inner side of the view. setPercent and
 * setCustomText store clamped or non-null values and request a redraw. onDraw then works out the
 * stroke, radius and text size from the current size, so the ring scales with the view and no
 * layout pass is needed.
 */
package com.caldatra.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.caldatra.base.R;

/**
 * Circular progress ring: a grey track with an arc of {@code circle_color_bar} covering the
 * percentage, clockwise from the top, and a text ({@code circle_text_color}) in the middle.
 */
public class CustomCircleBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private int percent;
    private String customText = "";

    public CustomCircleBar(Context context) {
        this(context, null);
    }

    public CustomCircleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int barColor = Color.parseColor("#4CAF50");
        int textColor = Color.BLACK;
        if (attrs != null) {
            // Both attributes are optional; any missing one keeps the default colour set just
            // above.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCircleBar, defStyleAttr, 0);
            barColor = a.getColor(R.styleable.CustomCircleBar_circle_color_bar, barColor);
            textColor = a.getColor(R.styleable.CustomCircleBar_circle_text_color, textColor);
            a.recycle();
        }
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(barColor);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the filled share of the ring, 0 to 100 (clamped), and redraws. */
    public void setPercent(int percent) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    /** Sets the text shown in the middle of the ring, and redraws. */
    public void setCustomText(String text) {
        // null is shown as empty text.
        this.customText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The largest square that fits inside the padding. When there is no room, nothing is
        // drawn.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // The stroke is a tenth of the side, so it stays in proportion at any size.
        float stroke = size / 10f;
        trackPaint.setStrokeWidth(stroke);
        barPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius is pulled in by half a stroke so the stroke stays inside the square. For
        // example, a 200px view gets stroke 20 and radius 90, and the ring covers 80 to 100px from
        // the centre.
        float radius = (size - stroke) / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.drawCircle(cx, cy, radius, trackPaint);
        // -90° is the top and a positive sweep runs clockwise, so 25% sweeps 90° and ends at the
        // right.
        canvas.drawArc(arcRect, -90f, 360f * percent / 100f, false, barPaint);

        textPaint.setTextSize(size / 5f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so this baseline puts the middle of the glyphs on cy.
        float baseline = cy - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(customText, cx, baseline, textPaint);
    }
}
