/*
 * Reads only dsb_min, dsb_max and dsb_value when inflated and paints a plain line with a dot, so
 * the library's other styling attributes and its floating value indicator have no effect here.
 */
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for DiscreteSeekBar (org.adw.library:discrete-seekbar, not served here): the seek bar
 * view that the layouts inflate; a listener hears each change of the value and each drag.
 */
public class DiscreteSeekBar extends View {

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("dsb_min".equals(name)) {
                    min = attrs.getAttributeIntValue(i, min);
                } else if ("dsb_max".equals(name)) {
                    max = attrs.getAttributeIntValue(i, max);
                } else if ("dsb_value".equals(name)) {
                    progress = attrs.getAttributeIntValue(i, progress);
                }
            }
        }
        progress = Math.max(min, Math.min(max, progress));
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min = 0;
    private int max = 100;
    private int progress = 0;
    private OnProgressChangeListener listener;

    /** Told of every change of the value, and of the start and end of a drag. */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the value, kept between min and max (the app:dsb_min / dsb_max attributes). */
    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int progress, boolean fromUser) {
        int value = Math.max(min, Math.min(max, progress));
        if (value != this.progress) {
            this.progress = value;
            if (listener != null) {
                listener.onProgressChanged(this, value, fromUser);
            }
        }
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        setProgress(progress);
    }

    /** A touch or drag sets the value from where along the bar it is. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        if (width > 0) {
            float x = Math.max(0, Math.min(width, event.getX() - getPaddingLeft()));
            setProgress(min + Math.round(x / width * (max - min)), true);
        }
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        float at = max > min ? left + (right - left) * (progress - min) / (max - min) : left;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        // The fill and dot always take this one fixed blue, whatever the layout sets, unlike the
        // library, which takes them from its dsb_progressColor attribute.
        paint.setColor(Color.parseColor("#2196F3"));
        canvas.drawLine(left, y, at, y, paint);
        canvas.drawCircle(at, y, paint.getStrokeWidth() * 2, paint);
    }
}
