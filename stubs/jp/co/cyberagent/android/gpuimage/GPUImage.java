// Stand-in for GPUImage's GPUImage (jp.co.cyberagent.android:gpuimage 2.1.0, served, but it draws
// through OpenGL ES, which the JVM host lacks: the library's GPUImage refuses to start without
// GLES 2, and its preview frames go through a native YUV decoder). Plain: a preview frame is
// decoded from NV21 in Java, flipped and turned as set, and kept as a bitmap; the picture (a frame
// or one set) is drawn through the filter by PlainRenderer, and shown on the GLSurfaceView as its
// background, fitted inside it.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class GPUImage {
    private Rotation rotation = Rotation.NORMAL;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private Bitmap bitmap;
    private GPUImageFilter filter = new GPUImageFilter();
    private GLSurfaceView glSurfaceView;

    public GPUImage(Context context) {
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        glSurfaceView = view;
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        requestRender();
    }

    public void deleteImage() {
        bitmap = null;
        requestRender();
    }

    /** Shows the filtered picture on the surface view, if there is one. */
    public void requestRender() {
        if (glSurfaceView != null) {
            Bitmap frame = getBitmapWithFilterApplied();
            glSurfaceView.setBackground(frame == null ? null : new FittedDrawable(frame));
        }
    }

    /** The frame is flipped first (in its own axes), then turned clockwise. */
    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        // Only preview frames decoded after this call use these; the library's renderer applies
        // rotation and flips to whatever it draws, a set image too.
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    public void updatePreviewFrame(byte[] data, int width, int height) {
        boolean turned = rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270;
        int outWidth = turned ? height : width;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int fx = flipHorizontal ? width - 1 - x : x;
                int fy = flipVertical ? height - 1 - y : y;
                int dx;
                int dy;
                switch (rotation) {
                    case ROTATION_90: dx = height - 1 - fy; dy = fx; break;
                    case ROTATION_180: dx = width - 1 - fx; dy = height - 1 - fy; break;
                    case ROTATION_270: dx = fy; dy = width - 1 - fx; break;
                    default: dx = fx; dy = fy; break;
                }
                pixels[dy * outWidth + dx] = nv21ToArgb(data, width, height, x, y);
            }
        }
        bitmap = Bitmap.createBitmap(pixels, outWidth, turned ? width : height, Bitmap.Config.ARGB_8888);
    }

    /** The picture (set, or the last frame) drawn through the filter, or null without one. */
    public Bitmap getBitmapWithFilterApplied() {
        return bitmap == null ? null : getBitmapWithFilterApplied(bitmap);
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return PlainRenderer.render(filter, bitmap);
    }

    private static int nv21ToArgb(byte[] data, int width, int height, int x, int y) {
        int luma = data[y * width + x] & 0xff;
        int chroma = width * height + (y / 2) * width + (x / 2) * 2;
        int v = (data[chroma] & 0xff) - 128;
        int u = (data[chroma + 1] & 0xff) - 128;
        int r = clamp(Math.round(luma + 1.402f * v));
        int g = clamp(Math.round(luma - 0.344136f * u - 0.714136f * v));
        int b = clamp(Math.round(luma + 1.772f * u));
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /** A picture drawn whole and centred inside the bounds, keeping its shape. */
    private static final class FittedDrawable extends Drawable {
        private final Bitmap bitmap;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        FittedDrawable(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // This fits the whole picture inside the bounds; the library defaults to CENTER_CROP,
            // which fills the view and crops the overflow.
            float scale = Math.min(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
            float width = bitmap.getWidth() * scale;
            float height = bitmap.getHeight() * scale;
            float left = bounds.left + (bounds.width() - width) / 2;
            float top = bounds.top + (bounds.height() - height) / 2;
            canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
