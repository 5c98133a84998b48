package com.caldatra.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

/**
 * On-screen ruler in millimetres along the left edge. The screen calls
 * setSize(widthMm, heightMm).setTextSize(..).setLineLength(..).build() with the screen's measured
 * size, so one millimetre is the screen's pixel height divided by heightMm.
 */
public class RulerView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int heightMm;
    private float textSize = 24f;
    /**
     * This is the centimetre mark length in pixels. Half-centimetre marks are 75% of it and
     * millimetre marks 50%.
     */
    private int lineLength = 40;
    private float pxPerMm;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2f);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Sets the screen's size in whole millimetres; the scale runs along the height. */
    public RulerView setSize(int widthMm, int heightMm) {
        // Only the height is kept. widthMm plays no part in the scale.
        this.heightMm = heightMm;
        return this;
    }

    public RulerView setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    /** Sets the length in pixels of the centimetre marks; half and millimetre marks are shorter. */
    public RulerView setLineLength(int lineLength) {
        this.lineLength = lineLength;
        return this;
    }

    /** Works out the millimetre scale from the settings and redraws. */
    public void build() {
        textPaint.setTextSize(textSize);
        // For example, 2340 px over 150 mm gives 15.6 px per mm. A heightMm of 0 or less leaves
        // the scale at 0, and onDraw then draws nothing.
        pxPerMm = heightMm > 0 ? screenHeightPx() / (float) heightMm : 0f;
        invalidate();
    }

    private int screenHeightPx() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getResources().getDisplayMetrics().heightPixels;
        }
        Point point = new Point();
        // The real size covers the whole display, including system bars, so it matches the
        // screen's full measured height.
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until build has set a positive scale.
        if (pxPerMm <= 0f) {
            return;
        }
        int mm = 0;
        // Each y is worked out afresh as mm × pxPerMm, so rounding does not add up down the ruler.
        // The 0 mark lies on the top edge.
        for (float y = 0f; y <= getHeight(); y = ++mm * pxPerMm) {
            float length;
            if (mm % 10 == 0) {
                length = lineLength;
                if (mm > 0) {
                    // The label is the centimetre number, skipped at 0. It sits to the right of
                    // the mark and is pushed down by a third of the text size so it lines up with
                    // the line.
                    canvas.drawText(String.valueOf(mm / 10), length + textSize / 3f,
                        y + textSize / 3f, textPaint);
                }
            } else if (mm % 5 == 0) {
                length = lineLength * 0.75f;
            } else {
                length = lineLength * 0.5f;
            }
            canvas.drawLine(0f, y, length, y, linePaint);
        }
    }
}
