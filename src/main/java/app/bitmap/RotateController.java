/*
 * Rotates a DrawViewer in quarter turns and resets the gesture state it shares with the drawing
 * screen. The angle lives in the static GestureConfig.scaleY, so leftRotate and rightRotate change
 * what the tap handler in setupListeners and the reset methods read. Taps are mapped back through
 * that angle but open no editor; they only reset note selection and redraw. Both reset methods
 * return the angle to 0 and clear NoteTextStore.
 */
package app.bitmap;

import app.gesture.state.GestureState;

import app.gesture.callback.IndexCallback;
import app.gesture.callback.RectCallback;

import app.gesture.geometry.GestureConfig;
import app.gesture.geometry.NoteTextStore;

import app.util.DisplayUtils;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.caldatra.base.widget.utils.LogUtils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.picture.RotateActivity;
import com.caldatra.spirit.widget.DrawViewer;

/**
 * Rotates the drawing view and resets its gesture state.
 */
public class RotateController {

    /**
     * Static and mutable, so it is shared by every instance.
     */
    public static String tag = "RotateController";
    public DrawViewer drawViewer;
    public RelativeLayout imageLayout;
    public Context context;


    /**
     * image_layout is looked up from the activity, so its layout must already be set.
     */
    public RotateController(RotateActivity rotateActivity, DrawViewer drawViewer) {
        this.drawViewer = drawViewer;
        this.context = rotateActivity;
        this.imageLayout = rotateActivity.findViewById(R.id.image_layout);
    }

    /**
     * The matrix is reset only when a viewer exists, and onDetach then runs in either case.
     */
    public void onResetMatrix(Boolean aBoolean) {
        if (null != drawViewer) {
            drawViewer.setResetMatrix(aBoolean);
        }
        onDetach();

    }


    public void setupListeners() {


        drawViewer.setOnDrawBeginListener(new RectCallback() {
            @Override
            public void onRectChanged(float clickX, float clickY, float formatX, float fromatY) {
                // The same centre-based remap as the text helper. Example: at 180 degrees a tap at
                // (640, 960) on a 1080x1920 screen becomes (440, 960).
                float centerX = DisplayUtils.getScreenWidth(context) / 2.0f;
                float centerY = DisplayUtils.getScreenHeight(context) / 2.0f;
                float x = clickX - centerX;
                float y = clickY - centerY;
                float temp = GestureConfig.scaleY;
                if (temp == 90) {
                    clickX = centerX - y;
                    clickY = centerY + x;
                } else if (temp == 180) {
                    clickX = centerX - x;
                    clickY = centerY - y;
                } else if (temp == 270) {
                    clickX = centerX + y;
                    clickY = centerY - x;
                }

                // Unlike the text helper, there is no editor check; the selection is reset and
                // both views redrawn.
                if (GestureState.cornerSize == GestureState.minDistance) {
                    GestureState.resetNoteSelection();
                    LogUtils.d(tag, "drawTextListener clickX " + clickX + "  clickY " + clickY + " formatX=" + formatX + "  formatY=" + fromatY);
                    drawViewer.invalidate();
                    imageLayout.invalidate();
                }
            }

            @Override
            public void callback() {
                drawViewer.invalidate();
            }
        });


        drawViewer.setOnDrawCleanListener(new IndexCallback() {

            @Override
            public void onIndexSelected(int index) {
                // Only highlights the selected note; nothing is offered for deleting it.
                drawViewer.setHighLight(true, index);
                drawViewer.invalidate();
            }

            @Override
            public void onCleared() {
                onDetach();
                if (GestureState.editFlag) {

                }
            }
        });

    }




    /**
     * Mirrors the text helper's full reset: rotation, scale, mode and flags are restored and all
     * stored notes are dropped.
     */
    public void resetForActivity(Activity act) {
        if (GestureConfig.scaleY != 0) {
            GestureConfig.scaleY = 0;
            drawViewer.setRotation(0);
        }
        GestureState.cornerSize = GestureState.pointSize;
        GestureState.initialScale = 1.0f;
        GestureConfig.mode = 0;
        // The scale is derived from the display's density dpi.
        GestureConfig.scaleX = DisplayUtils.dpiToScale(DisplayUtils.getDensityDpi(act));
        GestureConfig.lastMode = GestureConfig.selectedType;
        GestureConfig.isDrawing = false;
        GestureConfig.isEditable = false;
        GestureConfig.scaleY = 0;


        clearText();
        NoteTextStore.clearAll();
    }


    /**
     * Steps the angle by -90 through 0, -90, -180, -270 and back to 0. It wraps only at exactly
     * -270, so starting from 90 one call gives 0.
     */
    public void leftRotate() {
        float rotation = GestureConfig.scaleY;
        if (rotation == -270) {
            GestureConfig.scaleY = 0;
        } else {
            GestureConfig.scaleY = rotation - 90;
        }
        LogUtils.d(tag, "leftRotate" + GestureConfig.scaleY);
        // The new angle is applied to the view at once, and the tap remap reads it on the next
        // tap.
        drawViewer.setRotation(GestureConfig.scaleY);
        drawViewer.invalidate();
    }


    /**
     * A lighter reset that leaves initialScale, mode and scaleX untouched.
     */
    public void resetState() {
        if (GestureConfig.scaleY != 0) {
            GestureConfig.scaleY = 0;
            drawViewer.setRotation(0);
        }
        GestureConfig.lastMode = GestureConfig.selectedType;
        GestureConfig.isDrawing = false;
        GestureConfig.isEditable = false;
        GestureState.cornerSize = GestureState.pointSize;
        clearText();
        NoteTextStore.clearAll();
    }


    /**
     * Steps the angle by +90 through 0, 90, 180, 270 and back to 0. It wraps only at exactly 270,
     * so starting from -90 one call gives 0.
     */
    public void rightRotate() {
        float rotation = GestureConfig.scaleY;
        if (rotation == 270) {
            GestureConfig.scaleY = 0;
        } else {
            GestureConfig.scaleY = rotation + 90;
        }
        drawViewer.setRotation(GestureConfig.scaleY);
        drawViewer.invalidate();
    }


    public void clearText() {
    }


    public void onDetach() {
    }
}
