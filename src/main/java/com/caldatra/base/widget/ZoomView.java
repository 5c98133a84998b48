package com.caldatra.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Camera preview surface of the magnifier and plumb screens, shown under their controls. The
 * camera is a device: on the JVM nothing is drawn on it.
 */
public class ZoomView extends SurfaceView {

    /**
     * Inflation from a layout uses the two- or three-argument constructor.
     */
    public ZoomView(Context context) {
        super(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
