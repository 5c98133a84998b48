package app.gesture.listener;

import app.gesture.callback.ActionCallback;
import app.gesture.callback.ClickCallback;
import app.gesture.callback.IndexCallback;
import app.gesture.callback.ItemCallback;
import app.gesture.callback.RectCallback;
import app.gesture.handler.AngleTouchHelper;
import app.gesture.handler.CircleGestureHandler;
import app.gesture.handler.CircleTouchHelper;
import app.gesture.handler.NoteTextHandler;
import app.gesture.handler.RectangleTool;
import app.gesture.handler.StraightLineTool;
import app.gesture.state.GestureCallbacks;
import app.gesture.state.GestureState;
import app.gesture.state.TouchTracker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.OverScroller;

import gesture.GestureListener;
import gesture.ScrollFlingDetector;

/**
 * Touch and matrix controller of a zoomable image view (the PhotoView attacher). The image is
 * fitted to the view by a base matrix; zoom and pan live in the support matrix, which is what
 * {@link #getMatrix()} returns and what the shape tools map touches through.
 * <p>
 * GestureState.cornerSize picks the tool: edgeSize lines, lineSize angles, rotateSize rectangles,
 * hitMode ovals, dragMode points, minDistance text notes. Those tools get the single-finger touch
 * stream; any other value (pointSize after a reset) is the viewing mode, with pinch zoom, drag and
 * fling.
 */
public class GestureHost implements View.OnTouchListener, View.OnLayoutChangeListener,
        GestureListener, GestureCallbacks {

    /**
     * When true, a new image set on the view drops zoom and pan; when false they are kept, so a
     * flipped copy of the same picture stays where it was.
     */
    public static boolean resetMatrix = true;

    /**
     * Selection report of the oval and angle tools.
     */
    public interface SelectListener {
        void onSelect(int index);
    }

    /**
     * Selection report of the line and rectangle tools.
     */
    public interface SelectionListener {
        void onSelected(int index);
    }

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix supportMatrix = new Matrix();
    /**
     * Scratch for the base matrix followed by the support matrix, reused so no Matrix is made per
     * frame.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    private final ScrollFlingDetector dragDetector;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;
    private FlingRunnable currentFling;
    /**
     * True once the single-scroll listener took a scroll of this gesture; drag panning then stops
     * until the next ACTION_DOWN.
     */
    private boolean scrollConsumed;

    private ItemCallback rotateListener;
    private IndexCallback indexCallback;
    private RectCallback rectCallback;
    private ClickCallback clickCallback;
    private OnSingleScrollListener singleScrollListener;
    private ActionCallback singleTapListener;

    public GestureHost(ImageView imageView) {
        this.imageView = imageView;
        Context context = imageView.getContext();
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        TouchTracker.initTouchSize(context);

        dragDetector = new ScrollFlingDetector(context, this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // A NaN or infinite factor would leave the matrix unusable, so that step is
                // dropped.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                onMove(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) {
                    singleTapListener.onAction();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // e1 may be null when the detector missed the down event; the listener is then not
                // asked.
                scrollConsumed = singleScrollListener != null && e1 != null
                        && singleScrollListener.onScroll(e1, e2, distanceX, distanceY);
                return scrollConsumed;
            }
        });
    }

    public Matrix getMatrix() {
        return supportMatrix;
    }

    public View getView() {
        return imageView;
    }

    public IndexCallback getIndexCallback() {
        return indexCallback;
    }

    public RectCallback getRectCallback() {
        return rectCallback;
    }

    public ClickCallback getClickCallback() {
        return clickCallback;
    }

    /**
     * The clean listener's onIndexSelected under the oval and angle tools' form; null when no
     * clean listener is set.
     */
    public SelectListener getSelectListener() {
        final IndexCallback callback = indexCallback;
        // A new adapter each call, bound to the listener set now; a later setOnDrawCleanListener
        // does not reach it.
        return callback == null ? null : callback::onIndexSelected;
    }

    /**
     * The clean listener's onIndexSelected under the line and rectangle tools' form; null when no
     * clean listener is set.
     */
    public SelectionListener getSelectionListener() {
        final IndexCallback callback = indexCallback;
        return callback == null ? null : callback::onIndexSelected;
    }

    @Override
    public void setOnRotateListener(ItemCallback rotateListener) {
        this.rotateListener = rotateListener;
    }

    @Override
    public void setOnDrawCleanListener(IndexCallback cleanListener) {
        this.indexCallback = cleanListener;
    }

    @Override
    public void setOnDrawBeginListener(RectCallback drawListener) {
        this.rectCallback = drawListener;
    }

    @Override
    public void setOnSingleScrollListener(OnSingleScrollListener onSingleScrollListener) {
        this.singleScrollListener = onSingleScrollListener;
    }

    @Override
    public void setOnSingleTapListener(ActionCallback onSingleTapListener) {
        this.singleTapListener = onSingleTapListener;
    }

    @Override
    public void setOnShowEditDialogListener(ClickCallback editListener) {
        this.clickCallback = editListener;
    }

    /**
     * Called when the view gets a new image: refits it, and drops zoom and pan if resetMatrix is
     * set.
     */
    public void update() {
        // Refit first, so the bound check below uses the new drawable's size.
        updateBaseMatrix(imageView.getDrawable());
        // resetMatrix is static, so one setting covers every GestureHost.
        if (resetMatrix) {
            supportMatrix.reset();
        }
        checkAndDisplayMatrix();
    }

    /**
     * Back to the fitted image, without zoom or pan.
     */
    public void reset() {
        cancelFling();
        supportMatrix.reset();
        checkAndDisplayMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch stops a running fling before anything else reads the matrix.
            cancelFling();
            scrollConsumed = false;
            ViewParent parent = v.getParent();
            if (parent != null) {
                // The parent may not intercept for the rest of the gesture, in every mode, shape
                // tools included.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Sees every event in every mode, so single taps and the scroll listener also work under
        // shape tools.
        tapDetector.onTouchEvent(event);
        // Read per event: switching tools mid-gesture sends the rest of that gesture to the new
        // tool.
        int tool = GestureState.cornerSize;
        if (isShapeTool(tool)) {
            // Shape tools are single-finger; a second finger is ignored.
            if (event.getPointerCount() == 1) {
                dispatchToTool(tool, event);
            }
        } else if (imageView.getDrawable() != null) {
            scaleDetector.onTouchEvent(event);
            // ACTION_POINTER_UP still counts the lifting finger, so 2 means exactly one stays
            // down.
            if (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
                // The finger left on the screen carries on the drag from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                // Resets the drag's reference point; left as it was, the next move would jump by
                // the distance between the fingers.
                dragDetector.lastX = event.getX(remaining);
                dragDetector.lastY = event.getY(remaining);
            }
            dragDetector.onTouchEvent(event);
        }
        // A touch that starts away from every shape leaves the selection cleared.
        if (action == MotionEvent.ACTION_DOWN && !GestureState.editFlag && indexCallback != null) {
            indexCallback.onCleared();
        }
        if (rectCallback != null) {
            rectCallback.callback();
        }
        imageView.invalidate();
        // True for every event, so the view's own touch handling, clicks included, never runs.
        return true;
    }

    private static boolean isShapeTool(int tool) {
        return tool == GestureState.edgeSize || tool == GestureState.lineSize
                || tool == GestureState.rotateSize || tool == GestureState.hitMode
                || tool == GestureState.dragMode || tool == GestureState.minDistance;
    }

    private void dispatchToTool(int tool, MotionEvent event) {
        if (tool == GestureState.edgeSize) {
            StraightLineTool.onTouchEvent(event, this);
        } else if (tool == GestureState.lineSize) {
            AngleTouchHelper.onTouch(event, this);
        } else if (tool == GestureState.rotateSize) {
            RectangleTool.onTouchEvent(event, this);
        } else if (tool == GestureState.hitMode) {
            CircleTouchHelper.onTouch(event, this);
        } else if (tool == GestureState.dragMode) {
            CircleGestureHandler.onCircleTouch(event, this);
        } else if (tool == GestureState.minDistance) {
            NoteTextHandler.onNoteTouch(event, this);
        }
    }

    /**
     * Pinch: scales by rate about (x, y), within GestureState.minScale..maxScale.
     */
    @Override
    public void onMove(float rate, float x, float y) {
        // Scale of the zoom alone, so the limits are relative to the fitted image.
        float scale = getScale();
        // Outside the limits, steps back toward them are still allowed. If maxScale were 3, at 2.9
        // a rate of 1.1 (3.19) is refused, but 0.9 passes.
        if ((scale * rate < GestureState.maxScale || rate < 1f)
                && (scale * rate > GestureState.minScale || rate > 1f)) {
            supportMatrix.postScale(rate, rate, x, y);
            checkAndDisplayMatrix();
        }
    }

    @Override
    public void onScroll(float dx, float dy, MotionEvent event) {
        // No pan during a pinch or with two fingers; the scale detector has those.
        if (scrollConsumed || scaleDetector.isInProgress() || event.getPointerCount() > 1) {
            return;
        }
        supportMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
    }

    /**
     * Velocities come negated from the detector, in the direction the content offset moves.
     */
    @Override
    public void onFling(float x, float y, float vx, float vy) {
        cancelFling();
        // The old runnable was stopped above; a frame of it still posted returns at once, as its
        // scroller is finished.
        currentFling = new FlingRunnable(imageView.getContext());
        currentFling.fling(viewWidth(), viewHeight(), (int) vx, (int) vy);
        PostOnAnimationHelper.postOnAnimation(imageView, currentFling);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real change of position or size refits; zoom and pan are kept.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(imageView.getDrawable());
            checkAndDisplayMatrix();
        }
    }

    private void cancelFling() {
        if (currentFling != null) {
            currentFling.cancel();
            currentFling = null;
        }
    }

    private float getScale() {
        supportMatrix.getValues(matrixValues);
        // Length of the first column, which is the scale even when the matrix rotates: 0.6 and 0.8
        // give 1.0.
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    private int viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private int viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        // Base then support: zoom and pan apply in view coordinates after the fit.
        drawMatrix.postConcat(supportMatrix);
        return drawMatrix;
    }

    /**
     * Null without a drawable. The rect returned is shared and overwritten by the next call.
     */
    private RectF getDisplayRect(Matrix matrix) {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    /**
     * Fits the drawable inside the view, centred (FIT_CENTER).
     */
    private void updateBaseMatrix(Drawable drawable) {
        // Reset first, so with no drawable or an unmeasured view the fit is the identity.
        baseMatrix.reset();
        int viewWidth = viewWidth();
        int viewHeight = viewHeight();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        // E.g. a 2000x1000 image in a 1000x1000 view: scale 0.5, shown 1000x500 and 250 px down.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    private void checkAndDisplayMatrix() {
        // Bounds are corrected on the support matrix before the view gets the matrix, so no
        // out-of-bounds frame is drawn.
        checkMatrixBounds();
        imageView.setImageMatrix(getDrawMatrix());
    }

    /**
     * Keeps the image on screen: centred on an axis where it is smaller than the view, otherwise
     * with no gap at its edges.
     */
    private void checkMatrixBounds() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return;
        }
        float deltaX = boundDelta(rect.left, rect.right, viewWidth());
        float deltaY = boundDelta(rect.top, rect.bottom, viewHeight());
        supportMatrix.postTranslate(deltaX, deltaY);
    }

    private static float boundDelta(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            // E.g. 600 wide at left 100 in a 1000 view: (1000 - 600) / 2 - 100 = 100 moves it to
            // the centre.
            return (viewSize - size) / 2f - start;
        } else if (start > 0) {
            // Larger than the view with a gap on the left: the left edge goes to 0.
            return -start;
        } else if (end < viewSize) {
            // A gap on the right: end 900 in a 1000 view moves it 100 to the right.
            return viewSize - end;
        }
        return 0f;
    }

    /**
     * Moves the image on after a fling, one animation frame at a time.
     */
    private class FlingRunnable implements Runnable {
        private final OverScroller scroller;
        private int currentX;
        private int currentY;

        FlingRunnable(Context context) {
            scroller = new OverScroller(context);
        }

        void cancel() {
            scroller.forceFinished(true);
        }

        void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            RectF rect = getDisplayRect(getDrawMatrix());
            if (rect == null) {
                return;
            }
            // Scroll position is the negated left edge: an image at left -300 is scrolled 300 in.
            int startX = Math.round(-rect.left);
            int startY = Math.round(-rect.top);
            int minX, maxX, minY, maxY;
            // Range 0..overflow, e.g. 1500 wide in a 1000 view gives 0..500; an image that fits
            // cannot move along that axis.
            if (viewWidth < rect.width()) {
                minX = 0;
                maxX = Math.round(rect.width() - viewWidth);
            } else {
                minX = maxX = startX;
            }
            if (viewHeight < rect.height()) {
                minY = 0;
                maxY = Math.round(rect.height() - viewHeight);
            } else {
                minY = maxY = startY;
            }
            currentX = startX;
            currentY = startY;
            if (startX != maxX || startY != maxY) {
                scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
            }
        }

        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                // Offsets grow as the content moves left or up, so the image moves by the negated
                // change.
                supportMatrix.postTranslate(currentX - newX, currentY - newY);
                checkAndDisplayMatrix();
                currentX = newX;
                currentY = newY;
                // Reposts itself each frame until the scroller is done or cancel() has finished
                // it.
                PostOnAnimationHelper.postOnAnimation(imageView, this);
            }
        }
    }
}
