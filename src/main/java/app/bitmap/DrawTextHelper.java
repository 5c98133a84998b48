/*
 * Drives text notes on a drawing screen: a tap reported by the viewer is mapped back through the
 * current view rotation, and a floating editor opens at that point. When the editor loses focus,
 * any non-blank text is stored as a NoteText in NoteTextStore's list for the current page.
 * Selecting an existing note shows a delete icon bound to that note's index. The reset methods
 * zero the rotation in GestureConfig.scaleY and clear gesture flags and stored notes; that state
 * is static and shared with other controllers. Nothing responds to taps until setupListeners has
 * been called.
 */
package app.bitmap;

import app.gesture.state.GestureState;

import app.gesture.callback.ClickCallback;
import app.gesture.callback.IndexCallback;
import app.gesture.callback.RectCallback;

import app.gesture.geometry.GestureConfig;
import app.gesture.geometry.NoteTextStore;

import app.util.DisplayUtils;
import app.util.Logger;

import app.callback.FocusListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dravelin.gusture.entity.NoteText;

import com.caldatra.base.utils.AttributeSetUtils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.picture.DrawActivity;
import com.caldatra.spirit.widget.DrawViewer;
import com.caldatra.spirit.widget.EditNoteText;

import java.util.ArrayList;

public class DrawTextHelper {

    /**
     * Static and mutable, so it is shared by every instance.
     */
    public static String tag = "DrawTextHelper";
    public DrawViewer drawViewer;
    public EditNoteText editText;
    public DrawActivity activity;
    public RelativeLayout imageLayout;
    public Context context;
    public ImageView deleteImage;
    public AttributeSet attributeSet;
    /**
     * Starts as black until setColor replaces it.
     */
    public int color = Color.BLACK;

    /**
     * Every view is found with findViewById on the activity, so its layout must already be set;
     * otherwise editText is null and init() throws at once.
     */
    public DrawTextHelper(DrawActivity activity, DrawViewer drawViewer) {
        this.drawViewer = drawViewer;
        this.activity = activity;
        this.context = activity;
        this.attributeSet = AttributeSetUtils.getCurrentAttributeSet(activity, R.layout.activity_draw);
        this.imageLayout = activity.findViewById(R.id.image_layout);
        deleteImage = activity.findViewById(R.id.delete_iv);
        this.editText = activity.findViewById(R.id.editLayout);
        editText.init();
    }

    /**
     * Guarded against a missing editor; dropping focus after emptying the text means nothing is
     * left to store.
     */
    public void clearText() {
        if (editText != null) {
            editText.setText("");
            editText.clearFocus();
        }
    }

    public void applyColor(int color) {
        drawViewer.applyMode(color);
    }


    public void setupListeners() {


        drawViewer.setOnDrawBeginListener(new RectCallback() {
            @Override
            public void onRectChanged(float clickX, float clickY, float formatX, float fromatY) {
                // The tap is turned about the screen centre to undo the view rotation. Example: on
                // a 1080x1920 screen the centre is (540, 960); a tap at (640, 960) gives x=100,
                // y=0, and at 90 degrees it becomes (540, 1060).
                float centerX = DisplayUtils.getScreenWidth(context) / 2.0f;
                float centerY = DisplayUtils.getScreenHeight(context) / 2.0f;
                float x = clickX - centerX;
                float y = clickY - centerY;
                // scaleY holds the rotation in degrees. Only exactly 90, 180 and 270 remap the
                // point; any other value, 0 included, leaves it unchanged.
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

                // The editor opens only while it is hidden, so a tap during editing does not move
                // it.
                if (GestureState.cornerSize == GestureState.minDistance && editText.getVisibility() == View.INVISIBLE) {
                    GestureState.resetNoteSelection();
                    Logger.log(tag, "drawTextListener clickX " + clickX + "  clickY " + clickY + " formatX=" + formatX + "  formatY=" + fromatY);
                    editText.setVisibility(View.VISIBLE);
                    editText.setX(clickX);
                    editText.setY(clickY);
                    editText.setStartX(clickX);
                    // The stored start point is one editor height above the tap. Before layout
                    // getHeight() is 0, so the start Y then equals the tap Y.
                    editText.setStartY(clickY - editText.getHeight());
                    // The editor is turned to the same angle as the view.
                    editText.setRotation(GestureConfig.scaleY);
                    editText.requestFocus();
                    DisplayUtils.showKeyboard(activity, context);
                    // A fresh listener is installed each time the editor opens, and it reads the
                    // editor's current start point and text.
                    editText.setmOnFocusChangeListener(new FocusListener() {
                        @Override
                        public void onFocusChanged(Boolean hasFocus) {
                            Logger.log(tag, "onFocusChange robin onTextChanged onFocusChange" + hasFocus);
                            // Every branch adds the same note whenever the trimmed text is
                            // non-empty, and creates the current page's list first when it is
                            // absent. Blank input such as "   " trims to length 0, so nothing is
                            // stored.
                            if (NoteTextStore.matchesPosition(editText.getStartX(), editText.getStartY())
                                    && editText.getText().toString().trim().length() > 0) {
                                if (NoteTextStore.notesByPage.get(NoteTextStore.currentKey) == null) {
                                    NoteTextStore.notesByPage.put(NoteTextStore.currentKey, new ArrayList<>());
                                }
                                NoteTextStore.notesByPage.get(NoteTextStore.currentKey)
                                        .add(new NoteText(editText.getStartX(), editText.getStartY(),
                                                editText.getText().toString(), 0));
                            } else if (editText.getText().toString().trim().length() > 0
                                    && NoteTextStore.notesByPage.get(NoteTextStore.currentKey) != null) {
                                NoteTextStore.notesByPage.get(NoteTextStore.currentKey)
                                        .add(new NoteText(editText.getStartX(), editText.getStartY(),
                                                editText.getText().toString(), 0));
                            } else if (editText.getText().toString().trim().length() > 0) {
                                if (NoteTextStore.notesByPage.get(NoteTextStore.currentKey) == null) {
                                    NoteTextStore.notesByPage.put(NoteTextStore.currentKey, new ArrayList<>());
                                }
                                NoteTextStore.notesByPage.get(NoteTextStore.currentKey)
                                        .add(new NoteText(editText.getStartX(), editText.getStartY(),
                                                editText.getText().toString(), 0));
                            }
                            // The listener removes itself and the editor is hidden, so each
                            // opening stores at most one note and the next tap can open the editor
                            // again.
                            editText.setmOnFocusChangeListener(null);
                            editText.setVisibility(View.INVISIBLE);
                            drawViewer.invalidate();
                        }
                    });
                    drawViewer.invalidate();
                    editText.setVisibility(View.VISIBLE);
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
                deleteImage.setVisibility(View.VISIBLE);
                drawViewer.setHighLight(true, index);
                drawViewer.invalidate();
                // The click listener is replaced on every selection and captures that index, so
                // the delete icon always removes the most recently selected note.
                deleteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The note is removed from the store by index, then the icon is hidden.
                        NoteTextStore.removeNote(index);
                        deleteImage.setVisibility(View.INVISIBLE);
                        drawViewer.invalidate();
                    }
                });
            }

            @Override
            public void onCleared() {
                // Drops the editor's focus whenever the viewer reports a clear.
                clearEditFocus();
                // The delete icon stays visible while GestureState.editFlag is set.
                if (!GestureState.editFlag) {
                    deleteImage.setVisibility(View.INVISIBLE);
                }
            }
        });

    }


    public void clearEditFocus() {
        if (editText != null) {
            editText.clearFocus();
        }
    }


    /**
     * A full reset: rotation, scale, mode and drawing flags are all restored, and every stored
     * note is removed.
     */
    public void resetDrawing(Activity act) {
        // setRotation is called only when the view is actually turned.
        if (GestureConfig.scaleY != 0) {
            GestureConfig.scaleY = 0;
            drawViewer.setRotation(0);
        }
        GestureState.cornerSize = GestureState.pointSize;
        GestureState.initialScale = 1.0f;
        GestureConfig.mode = 0;
        // The scale is recomputed from the display's density dpi passed through dpiToScale.
        GestureConfig.scaleX = DisplayUtils.dpiToScale(DisplayUtils.getDensityDpi(act));
        // The currently selected type is recorded as the last mode.
        GestureConfig.lastMode = GestureConfig.selectedType;
        GestureConfig.isDrawing = false;
        GestureConfig.isEditable = false;
        GestureConfig.scaleY = 0;


        // Empties the editor, drops the notes of every page and hides the delete icon.
        clearText();
        NoteTextStore.clearAll();
        deleteImage.setVisibility(View.INVISIBLE);
    }


    /**
     * A lighter reset than resetDrawing that leaves initialScale, mode and scaleX untouched.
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
        deleteImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Only drawViewer is null-checked here; the editor focus is cleared in either case.
     */
    public void onResetMatrix(Boolean aBoolean) {
        if (null != drawViewer)
            drawViewer.setResetMatrix(aBoolean);
        clearEditFocus();


    }


    /**
     * The value is kept in the field even when there is no editor to receive it.
     */
    public void setColor(int color) {
        this.color = color;
        if (editText != null) {
            editText.setColor(color);
        }
    }


    public void registerEditDialogListener() {
        // The callback does nothing except log.
        drawViewer.setOnShowEditDialogListener(new ClickCallback() {
            @Override
            public void onClick() {
                Logger.log(tag, "showEditDialog dcmViewer  " + drawViewer);
            }
        });

    }

}
