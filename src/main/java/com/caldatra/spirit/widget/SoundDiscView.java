package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.caldatra.base.utils.sound.ScreenUtil;
import com.caldatra.base.utils.sound.World;
import com.caldatra.spirit.R;

/**
 * The decibel meter's dial: the dial picture with a needle turned to the reading World.dbCount
 * (0 dB far left, 60 dB straight up, 120 dB far right) and the reading in dB under its centre.
 */
public class SoundDiscView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable needle;

    public SoundDiscView(Context context) {
        this(context, null);
    }

    public SoundDiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
        needle = ContextCompat.getDrawable(context, R.drawable.noise_index);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(22 * ScreenUtil.getDensity(context));
    }

    /** Redraws the dial with the current reading; may be called from any thread. */
    public void refresh() {
        // postInvalidate, unlike invalidate, may be called off the main thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float db = World.dbCount;
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        if (needle != null) {
            // The width is at least 2 px, so the needle stays visible when the drawable reports a
            // width of 0 or 1.
            int halfWidth = Math.max(needle.getIntrinsicWidth(), 2) / 2;
            // The needle is at most 90% of half the height, so it stays inside the view.
            int length = Math.min(needle.getIntrinsicHeight(), cy * 9 / 10);
            // save and restore limit the rotation to the needle, so the text is drawn upright.
            canvas.save();
            canvas.rotate(angleOf(db), cx, cy);
            needle.setBounds(cx - halfWidth, cy - length, cx + halfWidth, cy);
            needle.draw(canvas);
            canvas.restore();
        }
        canvas.drawText(Math.round(db) + " dB", cx, cy + getHeight() / 4f, paint);
    }

    private static float angleOf(float db) {
        // The reading is clamped to 0..120, giving a 240 degree sweep. 0 dB maps to -120, 60 dB to
        // 0, and 90 dB to 60.
        return (Math.max(0f, Math.min(120f, db)) - 60f) * 2f;
    }
}
