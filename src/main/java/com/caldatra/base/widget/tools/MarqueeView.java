/*
 * A runnable, started when the view is attached and stopped when it is detached, reposts itself
 * every 16 ms. Each run moves textX left by textSpeed and calls invalidate. textX starts as NaN
 * because the width is only known at draw time, so the first onDraw places the text at the right
 * edge. setContent resets it to NaN to restart the line.
 */
package com.caldatra.base.widget.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.caldatra.base.R;

/**
 * LED marquee: one line of text that scrolls from the right edge to the left, over and over, at a
 * set speed in pixels per frame.
 */
public class MarqueeView extends View {

    private static final long FRAME_MS = 16;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private int textSpeed = 12;
    /**
     * Left edge of the text in pixels; NaN until the first draw.
     */
    private float textX = Float.NaN;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            // Nothing moves until onDraw has placed the text.
            if (!Float.isNaN(textX)) {
                textX -= textSpeed;
                // The line wraps once its right end passes the left edge; with width 1080 and text
                // 400 px wide, it resets to 1080 when textX drops below -400.
                if (textX + textPaint.measureText(content) < 0) {
                    textX = getWidth();
                }
            }
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = Color.WHITE;
        // Default size in pixels, since getDimension returns pixels.
        float size = 120;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView, defStyleAttr, 0);
            color = a.getColor(R.styleable.MarqueeView_marqueeview_text_color, color);
            size = a.getDimension(R.styleable.MarqueeView_marqueeview_text_size, size);
            textSpeed = a.getInt(R.styleable.MarqueeView_marqueeview_text_speed, textSpeed);
            a.recycle();
        }
        textPaint.setColor(color);
        textPaint.setTextSize(size);
    }

    /** The text to scroll; it starts again from the right edge. */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
        // The next draw puts the new text back at the right edge.
        textX = Float.NaN;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    /** Pixels the text moves each frame. */
    public void setTextSpeed(int speed) {
        textSpeed = speed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing it first keeps a second attach from starting a second loop.
        removeCallbacks(scroller);
        postDelayed(scroller, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Float.isNaN(textX)) {
            textX = getWidth();
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this centres the glyphs vertically; with height 200, ascent -111
        // and descent 29 the baseline is 100 + 41 = 141.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(content, textX, baseline, textPaint);
    }
}
