/*
 * Draws a horizontal progress bar across the view's height. A reach-coloured part covers the
 * progress share of a grey track, and the percentage text is aligned to the right. setProgress
 * clamps the value and asks for a redraw. onDraw works out all sizes from the view size and the
 * measured width of "100%".
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar from 0 to 100: the reached part in the reach colour, the rest in grey, and the
 * percentage written after it.
 */
public class HorizontalProgressView extends View {

    private final Paint reachPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept within 0..100 by setProgress.
     */
    private int progress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reachPaint.setColor(Color.parseColor("#2F80ED"));
        normalPaint.setColor(Color.parseColor("#E0E0E0"));
        textPaint.setColor(Color.parseColor("#424242"));
        // 14 sp: scaledDensity includes the user's font scale.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Sets the progress, kept within 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setReachBarColor(int color) {
        reachPaint.setColor(color);
        invalidate();
    }

    public int getReachBarColor() {
        return reachPaint.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = progress + "%";
        // Measuring "100%" rather than the shown text keeps the bar length and text column fixed
        // while the digits change.
        float textWidth = textPaint.measureText("100%");
        // The bar leaves room for the text plus a gap of half the height: width 600, height 60 and
        // text 80 give 490. It never goes below 0.
        float barWidth = Math.max(0f, getWidth() - textWidth - getHeight() / 2f);
        // The bar is a quarter of the height and centred: height 60 gives a bar 15 high starting
        // at 22.5.
        float barHeight = getHeight() / 4f;
        float top = (getHeight() - barHeight) / 2f;
        // With 490 px and progress 40, the reached part is 196 px.
        float reached = barWidth * progress / 100f;
        canvas.drawRect(0, top, reached, top + barHeight, reachPaint);
        canvas.drawRect(reached, top, barWidth, top + barHeight, normalPaint);
        // ascent is negative, so this centres the text's glyph box vertically on the view.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The text starts where a right-aligned "100%" would start, so shorter values keep the
        // same left edge.
        canvas.drawText(text, getWidth() - textWidth, baseline, textPaint);
    }
}
