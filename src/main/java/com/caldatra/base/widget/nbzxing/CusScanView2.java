package com.caldatra.base.widget.nbzxing;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scan view of the second scan screen; the same view as {@link CusScanView}.
 */
public class CusScanView2 extends CusScanView {

    /**
     * Each constructor only passes through, so XML layouts and styles treat this exactly like
     * CusScanView.
     */
    public CusScanView2(Context context) {
        super(context);
    }

    public CusScanView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusScanView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
