package com.caldatra.base.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Cuts a picture into pieces off the UI thread and reports the pieces (or the failure) to its
 * listener on the UI thread; subclasses say how to cut.
 */
public abstract class BitmapSlicer {

    public interface BitmapSliceListener {
        void onSliceSuccess(Bitmap srcBitmap, List<Bitmap> desBitmaps);

        void onSliceFailed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    protected Bitmap srcBitmap;
    private BitmapSliceListener listener;

    public BitmapSlicer setSrcBitmap(Bitmap srcBitmap) {
        this.srcBitmap = srcBitmap;
        return this;
    }

    public BitmapSlicer registerListener(BitmapSliceListener listener) {
        this.listener = listener;
        return this;
    }

    /** The pieces of the picture, in reading order. */
    protected abstract List<Bitmap> cut(Bitmap bitmap);

    public void slice() {
        // Source and listener are taken at the call, so later setSrcBitmap or registerListener
        // calls don't change a slice under way.
        final Bitmap bitmap = srcBitmap;
        final BitmapSliceListener target = listener;
        new Thread(() -> {
            List<Bitmap> pieces = null;
            try {
                // A null or recycled picture fails without cutting; a RuntimeException from cut,
                // or a null from it, fails as well.
                pieces = bitmap == null || bitmap.isRecycled() ? null : cut(bitmap);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            final List<Bitmap> result = pieces;
            handler.post(() -> {
                // Without a listener the pieces are dropped.
                if (target == null) {
                    return;
                }
                if (result == null) {
                    target.onSliceFailed();
                } else {
                    // Reports the picture that was cut, not whatever srcBitmap holds now.
                    target.onSliceSuccess(bitmap, result);
                }
            });
        }).start();
    }
}
