package cn.dravelin.photoview;

import app.gesture.callback.ActionCallback;
import app.gesture.callback.ClickCallback;
import app.gesture.callback.IndexCallback;
import app.gesture.callback.ItemCallback;
import app.gesture.callback.RectCallback;
import app.gesture.listener.GestureHost;
import app.gesture.listener.OnSingleScrollListener;
import app.gesture.state.GestureCallbacks;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zoomable ImageView: pinch zoom, drag and fling, and the shape tools' touch handling, all done
 * by its {@link GestureHost}. The image is drawn through a matrix (ScaleType.MATRIX).
 */
public class PhotoView extends AppCompatImageView implements GestureCallbacks {

    /**
     * Created in the constructor, so it is null only while the superclass constructor runs.
     */
    private GestureHost attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attacher has to exist before update() below, and before any later image change
        // reaches the null checks in the setters.
        attacher = new GestureHost(this);
        // ImageView applies its image matrix only in MATRIX mode, and the attacher's zoom and pan
        // are drawn through that matrix.
        super.setScaleType(ScaleType.MATRIX);
        // Picks up an image the superclass constructor may already have set, since that earlier
        // call skipped update() while the attacher was null.
        attacher.update();
    }

    /**
     * The zoom and pan on top of the fitted image (live, not a copy).
     */
    public Matrix getSupportMatrix() {
        return attacher.getMatrix();
    }

    /**
     * Drops zoom and pan, back to the fitted image.
     */
    public void reset() {
        attacher.reset();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor may set an image before the attacher exists.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Same guard as in setImageDrawable.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setOnRotateListener(ItemCallback rotateListener) {
        // These setters only forward to the attacher; PhotoView keeps no copy of the listeners.
        attacher.setOnRotateListener(rotateListener);
    }

    @Override
    public void setOnDrawCleanListener(IndexCallback cleanListener) {
        attacher.setOnDrawCleanListener(cleanListener);
    }

    @Override
    public void setOnDrawBeginListener(RectCallback drawListener) {
        attacher.setOnDrawBeginListener(drawListener);
    }

    @Override
    public void setOnSingleScrollListener(OnSingleScrollListener onSingleScrollListener) {
        attacher.setOnSingleScrollListener(onSingleScrollListener);
    }

    @Override
    public void setOnSingleTapListener(ActionCallback onSingleTapListener) {
        attacher.setOnSingleTapListener(onSingleTapListener);
    }

    @Override
    public void setOnShowEditDialogListener(ClickCallback editListener) {
        attacher.setOnShowEditDialogListener(editListener);
    }
}
