// Stand-in for GPUImage's GPUImageView (jp.co.cyberagent.android:gpuimage 2.1.0, served, but it
// draws on an OpenGL ES surface, which the JVM host lacks). Plain: an image view that shows the
// frame its GPUImage drew last, through the filter; a save writes that picture as the library's
// does (JPEG under the public Pictures folder, then a media scan).
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageView extends FrameLayout {
    public interface OnPictureSavedListener {
        void onPictureSaved(Uri uri);
    }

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
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        gpuImage.setFilter(filter);
        requestRender();
    }

    /** Draws the last frame again, through the filter now set. */
    public void requestRender() {
        Bitmap frame = gpuImage.getBitmapWithFilterApplied();
        if (frame != null) {
            imageView.setImageBitmap(frame);
        }
    }

    /**
     * Saves the picture shown (a blank one of the view's size before the first frame) as
     * Pictures/folderName/fileName and hands its media-store uri to the listener once scanned.
     */
    public void saveToPictures(String folderName, String fileName, OnPictureSavedListener listener) {
        // The picture is taken at the frame's own size and written on the calling thread, whereas
        // GPUImage's view grabs its surface at the view's size and saves on a background task.
        Bitmap picture = gpuImage.getBitmapWithFilterApplied();
        if (picture == null) {
            picture = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName + "/" + fileName);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        MediaScannerConnection.scanFile(getContext(), new String[] {file.toString()}, null, (path, uri) -> {
            if (listener != null) {
                handler.post(() -> listener.onPictureSaved(uri));
            }
        });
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
