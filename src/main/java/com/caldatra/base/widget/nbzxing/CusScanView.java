package com.caldatra.base.widget.nbzxing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.cameraview.AspectRatio;

/**
 * QR scan view of the scan screen: it holds the camera preview and draws the scan frame over it,
 * a centred square with corner marks and the area outside it dimmed. The camera is a device: on
 * the JVM the preview stays empty.
 */
public class CusScanView extends FrameLayout {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Gets each code the camera's frames hold; the host has no camera, so none comes.
    private ScanListener scanListener;

    public CusScanView(Context context) {
        this(context, null);
    }

    public CusScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A FrameLayout skips its own drawing unless told otherwise.
        setWillNotDraw(false);
        // Black at alpha 0x60 (about 38%), so the preview stays visible under the dimming.
        maskPaint.setColor(Color.parseColor("#60000000"));
        cornerPaint.setColor(Color.parseColor("#4CAF50"));
        cornerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the frame lies over the camera preview.
        super.dispatchDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Before layout there is no size to place the frame in.
        if (w == 0 || h == 0) {
            return;
        }
        // The frame is two thirds of the shorter side, in the middle.
        float side = Math.min(w, h) * 2f / 3f;
        // On a 1080×1920 view the frame is 720 px, from 180 to 900 across and 600 to 1320 down.
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        float right = left + side;
        float bottom = top + side;

        // The side strips span only the frame's height, so no area is dimmed twice.
        canvas.drawRect(0, 0, w, top, maskPaint);
        canvas.drawRect(0, bottom, w, h, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, w, bottom, maskPaint);

        // On a 720 px frame the marks are 72 px long and 12 px thick, never thinner than 4 px.
        float len = side / 10f;
        float thick = Math.max(4f, side / 60f);
        // Each corner is two bars forming an L inside the frame.
        canvas.drawRect(left, top, left + len, top + thick, cornerPaint);
        canvas.drawRect(left, top, left + thick, top + len, cornerPaint);
        canvas.drawRect(right - len, top, right, top + thick, cornerPaint);
        canvas.drawRect(right - thick, top, right, top + len, cornerPaint);
        canvas.drawRect(left, bottom - thick, left + len, bottom, cornerPaint);
        canvas.drawRect(left, bottom - len, left + thick, bottom, cornerPaint);
        canvas.drawRect(right - len, bottom - thick, right, bottom, cornerPaint);
        canvas.drawRect(right - thick, bottom - len, right, bottom, cornerPaint);
    }

    /** Ties the camera to the activity's lifecycle; the host has no camera to start or stop. */
    public void synchLifeStart(Activity activity) {
    }

    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /** The ratio of the camera preview; the host has no preview to size. */
    public void setAspectRatio(AspectRatio aspectRatio) {
    }
}
