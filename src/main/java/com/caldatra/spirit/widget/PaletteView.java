package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple drawing board: the finger draws strokes with the pen or erases them, and strokes can be
 * undone, redone and cleared. The strokes are kept in an offscreen buffer that is drawn on top of
 * the view's background.
 */
public class PaletteView extends View {

    /** What a new stroke does: draw with the pen, or erase. */
    public enum Mode {
        DRAW,
        ERASER
    }

    /** One finished stroke: its path and the paint it was drawn with. */
    private static final class Stroke {
        final Path path;
        final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> removedStrokes = new ArrayList<>();
    /**
     * One shared paint is used for the stroke in progress. Every finished stroke gets its own
     * copy, so later colour, size or mode changes never alter it.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Bitmap buffer;
    private Canvas bufferCanvas;
    private Path currentPath;
    private float lastX;
    private float lastY;
    private Mode mode = Mode.DRAW;
    private int penColor = Color.BLACK;
    private float penSize;
    private float eraserSize;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        penSize = 6 * density;
        eraserSize = 30 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        applyMode();
    }

    /** Switches between drawing and erasing for the next strokes. */
    public void setMode(Mode mode) {
        if (mode != null && mode != this.mode) {
            this.mode = mode;
            applyMode();
        }
    }

    /** Pen colour of the next strokes. */
    public void setPenColor(int color) {
        penColor = color;
        applyMode();
    }

    /** Pen width of the next strokes, in dp as chosen on the size slider. */
    public void setPenRawSize(int size) {
        // The slider value is in dp. For example, 4 at density 2.5 gives a 10 px pen.
        penSize = size * getResources().getDisplayMetrics().density;
        applyMode();
    }

    /** Takes back the last stroke. */
    public void undo() {
        if (!strokes.isEmpty()) {
            // An undone stroke is kept for redo until a new stroke is finished.
            removedStrokes.add(strokes.remove(strokes.size() - 1));
            redrawBuffer();
        }
    }

    /** Puts back the last stroke that was taken back. */
    public void redo() {
        if (!removedStrokes.isEmpty()) {
            strokes.add(removedStrokes.remove(removedStrokes.size() - 1));
            redrawBuffer();
        }
    }

    /** Removes every stroke. */
    public void clear() {
        strokes.clear();
        removedStrokes.clear();
        redrawBuffer();
    }

    /** The picture as shown: background and strokes. */
    public Bitmap getBitmap() {
        // Zero sizes are raised to 1 because Bitmap.createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes first, so erased or untouched areas come out white instead of transparent.
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }

    private void applyMode() {
        if (mode == Mode.ERASER) {
            // CLEAR wipes buffer pixels to transparent, which lets the view's background show
            // through. This only works because strokes are drawn into the separate buffer.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(eraserSize);
        } else {
            paint.setXfermode(null);
            paint.setColor(penColor);
            paint.setStrokeWidth(penSize);
        }
    }

    private void redrawBuffer() {
        // Before the first layout there is no buffer. The strokes are kept and drawn once
        // onSizeChanged creates it.
        if (buffer != null) {
            buffer.eraseColor(Color.TRANSPARENT);
            for (Stroke stroke : strokes) {
                bufferCanvas.drawPath(stroke.path, stroke.paint);
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A resize makes a new buffer and replays every stroke at its original coordinates.
            // Strokes are not scaled.
            buffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(buffer);
            redrawBuffer();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (buffer != null) {
            canvas.drawBitmap(buffer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The path is null if this gesture did not start with a down event on this view.
                if (currentPath == null) {
                    return false;
                }
                // The last point is the control point and the midpoint is the end, which smooths
                // the line. From (0,0) to (10,4), the curve ends at (5,2).
                currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                // bufferCanvas is null until the view has a size. The path still grows and is kept
                // once the finger lifts.
                if (bufferCanvas != null) {
                    // The buffer is rebuilt from the finished strokes plus the stroke so far.
                    buffer.eraseColor(Color.TRANSPARENT);
                    for (Stroke stroke : strokes) {
                        bufferCanvas.drawPath(stroke.path, stroke.paint);
                    }
                    bufferCanvas.drawPath(currentPath, paint);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath == null) {
                    return false;
                }
                // This closes the last half segment that quadTo left open, up to the lift point.
                currentPath.lineTo(x, y);
                strokes.add(new Stroke(currentPath, new Paint(paint)));
                // A new stroke drops the redo history.
                removedStrokes.clear();
                currentPath = null;
                redrawBuffer();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
