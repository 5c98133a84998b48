// Stand-in for GPUImage's GPUImageView (jp.co.cyberagent.android:gpuimage 2.1.0, served, but it
// draws on an OpenGL ES surface, which the JVM host lacks). Plain: an image view that shows the
// frame its GPUImage drew last.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GPUImageView extends FrameLayout {
    private final GPUImage gpuImage;
    private final ImageView imageView;
    private float ratio;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gpuImage = new GPUImage(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    /** Width to height of the view; 0 fills the room it is given. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    /** Each frame is drawn as it comes, whichever the mode. */
    public void setRenderMode(int renderMode) {
    }

    public void updatePreviewFrame(byte[] data, int width, int height) {
        gpuImage.updatePreviewFrame(data, width, height);
        imageView.setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio != 0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (width / ratio < height) {
                height = Math.round(width / ratio);
            } else {
                width = Math.round(height * ratio);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
