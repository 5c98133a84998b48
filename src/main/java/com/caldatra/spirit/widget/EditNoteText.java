package com.caldatra.spirit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.callback.FocusListener;

/**
 * The box a note is typed in on the annotation screen, placed where the picture was tapped. It
 * remembers that point (startX, startY) and tells its focus listener when the typing ends, i.e.
 * when it loses the focus.
 */
public class EditNoteText extends AppCompatEditText {
    private float startX;
    private float startY;
    /**
     * Read when the focus goes, so a listener set after init() is still called.
     */
    private FocusListener mOnFocusChangeListener;

    public EditNoteText(Context context) {
        super(context);
    }

    public EditNoteText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditNoteText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Reports the loss of the focus to the focus listener set then. */
    public void init() {
        // Only the loss of the focus is passed on, always as false; gaining it is never reported,
        // and before init() nothing is.
        setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && mOnFocusChangeListener != null) {
                mOnFocusChangeListener.onFocusChanged(false);
            }
        });
    }

    public void setmOnFocusChangeListener(FocusListener listener) {
        mOnFocusChangeListener = listener;
    }

    public void setColor(int color) {
        setTextColor(color);
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }
}
