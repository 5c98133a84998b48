/*
 * Displays a bitmap with PhotoView zoom and flip state, and draws an overlay on top in the image's
 * matrix space. setBitmap keeps the source bitmap in the static cachedBitmap and shows it flipped
 * according to GestureConfig.lastMode. refreshBitmap toggles the isDrawing or isEditable flag for
 * a horizontal or vertical control, re-renders from cachedBitmap, and moves lastMode to match. The
 * mapping of controls to flags swaps when GestureConfig.scaleY is 90 or 270, and updateRotation
 * writes scaleY from the image matrix. Most of this state lives in static fields of GestureConfig,
 * GestureState and GestureHost, so it is shared with other code.
 */
package com.caldatra.spirit.widget;

import app.gesture.callback.ResetCallback;
import app.gesture.geometry.GestureConfig;
import app.gesture.listener.GestureHost;
import app.gesture.state.GestureState;

import app.util.BitmapFlipper;
import app.util.OverlayDrawer;
import app.util.SizeChangeListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import cn.dravelin.photoview.PhotoView;

import com.caldatra.spirit.R;
import com.blankj.utilcode.util.LogUtils;

// 图片显示
public class DrawViewer extends PhotoView {
    private static final String TAG = DrawViewer.class.getSimpleName();
    private Bitmap displayBitmap;           // 传递给View展示的Bitmap
    /**
     * Its onReset runs after every setBitmap, once the new image has been set.
     */
    public ResetCallback decodeListener;
    /**
     * Receives the matrix's x scale as both arguments on every draw.
     */
    public SizeChangeListener scaleRatioListener;
    /**
     * Draws the overlay in onDraw and takes the line color through applyMode.
     */
    private OverlayDrawer helper;

    public DrawViewer(Context context) {
        super(context);
        // Each constructor casts the context to Activity, so the view must be created with an
        // Activity context.
        helper = new OverlayDrawer((Activity) getContext());
        LogUtils.dTag(TAG, "DcmViewer");
    }

    // 保存原始图片的缓存图片
    public static Bitmap cachedBitmap;
    // 设置ImageView的背景图片
    private void setBitmapBackground(Bitmap bitmap) {
        setBackground(new BitmapDrawable(bitmap));
    }
    /**
     * Adds bitmap filtering and anti-aliasing to every paint used on the canvas, which smooths the
     * overlay when the matrix scales it.
     */
    private DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public DrawViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new OverlayDrawer((Activity) getContext());
        LogUtils.dTag(TAG, "setData DcmViewer 2");
    }

    public DrawViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new OverlayDrawer((Activity) getContext());
        LogUtils.dTag(TAG, "DcmViewer defStyle");
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtils.dTag(TAG, "DcmViewer onDraw onDraw DcmViewer onDraw onDraw");

        // MSCALE_X equals the zoom factor only while the matrix holds no rotation; with rotation
        // it is the scale times the cosine of the angle.
        float[] pointValues = new float[9];
        getSupportMatrix().getValues(pointValues);
        GestureState.initialScale = pointValues[Matrix.MSCALE_X];
        // 同步canvas 和imageview之间的缩放
        canvas.concat(getSupportMatrix());
        // The support matrix is concatenated after super.onDraw, so the base class has already
        // drawn the image and only what helper draws is mapped through zoom and pan.
        canvas.setDrawFilter(drawFilter);
        if (null != scaleRatioListener) {
            scaleRatioListener.onSizeChanged(pointValues[Matrix.MSCALE_X], pointValues[Matrix.MSCALE_X]);
        }

        helper.onDraw(canvas);
    }

    /**
     * cachedBitmap always holds the unflipped source. The displayed copy follows lastMode:
     * typeLine gives flipHorizontal, maxPoints gives flipVertical, typeCircle gives rotate180, and
     * any other mode shows the bitmap as is.
     */
    public void setBitmap(Bitmap bitmap){
        LogUtils.dTag(TAG, "refresh PhotmetrConfig PhotmetrConfig" + GestureConfig.lastMode);
        cachedBitmap = bitmap;
        if (GestureConfig.lastMode == GestureConfig.typeLine){
            bitmap = BitmapFlipper.flipHorizontal(bitmap);
        }else if (GestureConfig.lastMode == GestureConfig.maxPoints){
            bitmap =  BitmapFlipper.flipVertical(bitmap);
        }else if (GestureConfig.lastMode == GestureConfig.typeCircle){
            bitmap = BitmapFlipper.rotate180(bitmap);
        }
        setImageBitmap(bitmap);
        if (null != decodeListener) {
            decodeListener.onReset();
        }
        LogUtils.dTag(TAG, "DcmViewer UpdateHandler handleMessage");
    }

    public void destroyImage(){
        setBitmap(null);
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
                cachedBitmap = null;
        }

        System.gc(); // 提醒系统及时回收
        LogUtils.dTag(TAG, "destoryImage");
    }

    /**
     * The id is the clicked control. A negative scaleY is normalized, so −90 becomes 270. At
     * angles other than 0, 90, 180 or 270, neither flags nor lastMode change, but the image is
     * still set again.
     */
    public void refreshBitmap(int id) {
        float scaleY = GestureConfig.scaleY;
        if (scaleY < 0) {
            scaleY = 360 + GestureConfig.scaleY;
        }
        LogUtils.dTag(TAG, "refreshBitmap CurDcmConfig.rotate" + scaleY);
        // At 0 or 180 the horizontal control toggles isDrawing and the vertical one toggles
        // isEditable; at 90 or 270 the two controls swap.
        if (scaleY == 0 || scaleY == 180) {
            if (id == R.id.horizontal_layout) {
                if (GestureConfig.isDrawing) {
                    GestureConfig.isDrawing = false;
                } else {
                    GestureConfig.isDrawing = true;
                }
            } else if (id == R.id.vertical_layout) {
                if (GestureConfig.isEditable) {
                    GestureConfig.isEditable = false;
                } else {
                    GestureConfig.isEditable = true;
                }
            }
        } else if (scaleY == 90 || scaleY == 270) {
            if (id == R.id.vertical_layout) {
                if (GestureConfig.isDrawing) {
                    GestureConfig.isDrawing = false;
                } else {
                    GestureConfig.isDrawing = true;
                }
            } else if (id == R.id.horizontal_layout) {
                if (GestureConfig.isEditable) {
                    GestureConfig.isEditable = false;
                } else {
                    GestureConfig.isEditable = true;
                }
            }
        }
        // Flips always start from cachedBitmap, so repeated toggles never stack onto an already
        // flipped image.
        if (GestureConfig.isDrawing && !GestureConfig.isEditable) {
            displayBitmap = BitmapFlipper.flipHorizontal(cachedBitmap);
        } else if (!GestureConfig.isDrawing && GestureConfig.isEditable) {
            displayBitmap = BitmapFlipper.flipVertical(cachedBitmap);
        } else if (GestureConfig.isDrawing && GestureConfig.isEditable) {
            displayBitmap = BitmapFlipper.rotate180(cachedBitmap);
        } else {
            displayBitmap = cachedBitmap;
        }
        setImageBitmap(displayBitmap);

        // lastMode tracks the flags so that a later setBitmap gives the same flip: drawing only
        // pairs with typeLine, editable only with maxPoints, both with typeCircle, and neither
        // with selectedType. For example, toggling isDrawing moves selectedType to typeLine and
        // maxPoints to typeCircle.
        if (scaleY == 0 || scaleY == 180) {
            if (id == R.id.horizontal_layout) {
                if (GestureConfig.lastMode == GestureConfig.maxPoints) {
                    GestureConfig.lastMode = GestureConfig.typeCircle;
                } else if (GestureConfig.lastMode == GestureConfig.selectedType) {
                    GestureConfig.lastMode = GestureConfig.typeLine;
                } else if (GestureConfig.lastMode == GestureConfig.typeLine) {
                    GestureConfig.lastMode = GestureConfig.selectedType;
                } else if (GestureConfig.lastMode == GestureConfig.typeCircle) {
                    GestureConfig.lastMode = GestureConfig.maxPoints;
                }
            } else if (id == R.id.vertical_layout) {
                if (GestureConfig.lastMode == GestureConfig.maxPoints) {
                    GestureConfig.lastMode = GestureConfig.selectedType;
                } else if (GestureConfig.lastMode == GestureConfig.selectedType) {
                    GestureConfig.lastMode = GestureConfig.maxPoints;
                } else if (GestureConfig.lastMode == GestureConfig.typeLine) {
                    GestureConfig.lastMode = GestureConfig.typeCircle;
                } else if (GestureConfig.lastMode == GestureConfig.typeCircle) {
                    GestureConfig.lastMode = GestureConfig.typeLine;
                }

            }
        } else if (scaleY == 90 || scaleY == 270) {
            // The same swap of controls as in the flag toggles above.
            if (id == R.id.vertical_layout) {
                if (GestureConfig.lastMode == GestureConfig.maxPoints) {
                    GestureConfig.lastMode = GestureConfig.typeCircle;
                } else if (GestureConfig.lastMode == GestureConfig.selectedType) {
                    GestureConfig.lastMode = GestureConfig.typeLine;
                } else if (GestureConfig.lastMode == GestureConfig.typeLine) {
                    GestureConfig.lastMode = GestureConfig.selectedType;
                } else if (GestureConfig.lastMode == GestureConfig.typeCircle) {
                    GestureConfig.lastMode = GestureConfig.maxPoints;
                }

            } else if (id == R.id.horizontal_layout) {
                if (GestureConfig.lastMode == GestureConfig.maxPoints) {
                    GestureConfig.lastMode = GestureConfig.selectedType;
                } else if (GestureConfig.lastMode == GestureConfig.selectedType) {
                    GestureConfig.lastMode = GestureConfig.maxPoints;
                } else if (GestureConfig.lastMode == GestureConfig.typeLine) {
                    GestureConfig.lastMode = GestureConfig.typeCircle;
                } else if (GestureConfig.lastMode == GestureConfig.typeCircle) {
                    GestureConfig.lastMode = GestureConfig.typeLine;
                }
            }
        }
    }
    /**
     * These values are only stored in static GestureState fields; nothing here invalidates the
     * view.
     */
    public void setHighLight(Boolean edit, int selectPos) {
        GestureState.editFlag = edit;
        GestureState.selectedIndex = selectPos;
    }
    public SizeChangeListener getOnScaleRatioChangeListener() {
        return scaleRatioListener;
    }
    public void setOnScaleRatioChangeListener(SizeChangeListener listener) {
        scaleRatioListener = listener;
    }
    /**
     * The mode value is passed on unchanged as the overlay's line color.
     */
    public void applyMode(int mode) {
        helper.setLineColor(mode);
    }
    public void setResetMatrix(boolean reset) {
        GestureHost.resetMatrix = reset;
    }

    public void updateRotation() {
        float[] f = new float[9];
        getImageMatrix().getValues(f);

// 图片当前的旋转角度
        int degrees = (int) Math.round(Math.atan2(f[Matrix.MSKEW_X], f[Matrix.MSCALE_X]) * (180 / Math.PI));
        // degrees is atan2(MSKEW_X, MSCALE_X); MSKEW_X −1 with MSCALE_X 0 gives −90, so scaleY is
        // 90, and MSKEW_X 1 gives 90, so scaleY is 360 − 90 = 270. The result is always in [0,
        // 360).
        GestureConfig.scaleY = degrees <= 0 ? -degrees : 360 - degrees;
        // Redrawing makes onDraw publish the scale from the new matrix.
        invalidate();
    }

    public ResetCallback getOnDecodeListener() {
        return decodeListener;
    }
    public void setOnDecodeListener(ResetCallback listener) {
        decodeListener = listener;
    }

}
