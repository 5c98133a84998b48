package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bubble level: a round vial centred in the view, drawn at (offsetX, offsetY), and a bubble
 * drawn at (bubbleX, bubbleY). The screen moves the bubble from the tilt and redraws.
 */
public class LevelView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap outerCircle;
    private Bitmap bubble;
    private int offsetX;
    private int offsetY;
    private int bubbleX;
    private int bubbleY;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        bubblePaint.setColor(Color.parseColor("#4CAF50"));
        float density = context.getResources().getDisplayMetrics().density;
        // Bitmaps for a 240 dp vial exist from the start, so the getters return them before the
        // first layout.
        makeBitmaps((int) (240 * density));
    }

    /** The vial, square, as wide as its circle. */
    public Bitmap getOuterCircle() {
        return outerCircle;
    }

    /** The bubble, square, as wide as its circle. */
    public Bitmap getBubble() {
        return bubble;
    }

    /** Left edge of the vial in the view. */
    public int getOffsetX() {
        return offsetX;
    }

    /** Top edge of the vial in the view. */
    public int getOffsetY() {
        return offsetY;
    }

    public int getBubbleX() {
        return bubbleX;
    }

    /** Left edge of the bubble in the view. */
    public void setBubbleX(int bubbleX) {
        this.bubbleX = bubbleX;
    }

    public int getBubbleY() {
        return bubbleY;
    }

    /** Top edge of the bubble in the view. */
    public void setBubbleY(int bubbleY) {
        this.bubbleY = bubbleY;
    }

    private void makeBitmaps(int diameter) {
        // At least 10 px for the vial and 2 px for the bubble, so createBitmap never gets a zero
        // size.
        diameter = Math.max(diameter, 10);
        // The bubble is a fifth of the vial: a 500 px vial gets a 100 px bubble.
        int bubbleDiameter = Math.max(diameter / 5, 2);
        outerCircle = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas ring = new Canvas(outerCircle);
        float stroke = Math.max(2f, diameter / 60f);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#9E9E9E"));
        // The radius is pulled in by the stroke so the ring's outer edge stays inside the bitmap.
        ring.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f - stroke, ringPaint);
        // The inner ring, one stroke wider than the bubble, marks the level position.
        ring.drawCircle(diameter / 2f, diameter / 2f, bubbleDiameter / 2f + stroke, ringPaint);
        bubble = Bitmap.createBitmap(bubbleDiameter, bubbleDiameter, Bitmap.Config.ARGB_8888);
        new Canvas(bubble).drawCircle(bubbleDiameter / 2f, bubbleDiameter / 2f, bubbleDiameter / 2f, bubblePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the bitmaps and positions already set.
        if (w > 0 && h > 0) {
            // The vial takes 80% of the smaller side, centred; the bitmaps are made again for
            // every new size.
            makeBitmaps((int) (Math.min(w, h) * 0.8f));
            offsetX = (w - outerCircle.getWidth()) / 2;
            offsetY = (h - outerCircle.getHeight()) / 2;
            // The bubble starts in the middle of the vial.
            bubbleX = offsetX + (outerCircle.getWidth() - bubble.getWidth()) / 2;
            bubbleY = offsetY + (outerCircle.getHeight() - bubble.getHeight()) / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(outerCircle, offsetX, offsetY, null);
        canvas.drawBitmap(bubble, bubbleX, bubbleY, null);
    }
}
