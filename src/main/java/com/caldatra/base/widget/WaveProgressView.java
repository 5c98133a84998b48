/*
 * Draws everything in onDraw from two fields: progress sets the height of the wave and text is
 * written over the middle, while a circle path clips the background disc and the wave so both stay
 * inside the largest circle that fits the view. Each setter only stores its value and calls
 * invalidate, so the next frame rebuilds both paths from scratch.
 */
package com.caldatra.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round wave gauge: the circle fills with a wave up to progress / 100 and shows a text
 * in the middle.
 */
public class WaveProgressView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private final Path circle = new Path();

    private float progress;
    private final float maxProgress = 100f;
    private String text = "";

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E3F2FD"));
        wavePaint.setColor(Color.parseColor("#42A5F5"));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getProgress() {
        return progress;
    }

    /** Sets the filled part (drawn full from max on) and redraws. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public String getText() {
        return text;
    }

    /** The text in the middle of the gauge. */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f;
        circle.reset();
        circle.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawCircle(w / 2f, h / 2f, r, bgPaint);
        // Water line in pixels: the bottom of the circle at 0, its top at maxProgress, with the
        // ratio clamped to 0..1. With a 200 by 200 view (r = 100) and progress 25 it is 100 + 100
        // - 200 * 0.25 = 150.
        float level = h / 2f + r - 2 * r * Math.max(0f, Math.min(1f, progress / maxProgress));
        float amp = r / 12f;
        wave.reset();
        wave.moveTo(0, level);
        for (float x = 0; x <= w; x += 4) {
            // Two full sine periods across the width, rising and falling by amp around the water
            // line, sampled every 4 pixels.
            wave.lineTo(x, level + amp * (float) Math.sin(2 * Math.PI * x / w * 2));
        }
        wave.lineTo(w, h);
        wave.lineTo(0, h);
        wave.close();
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        textPaint.setTextSize(r / 3f);
        canvas.drawText(text, w / 2f, h / 2f + textPaint.getTextSize() / 3f, textPaint);
    }
}
