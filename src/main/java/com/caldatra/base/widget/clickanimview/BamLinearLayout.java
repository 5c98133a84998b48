/*
 * A LinearLayout that plays a press animation through a BamAnim it owns. Touch-down starts the
 * animation at the touch point and passes along the superb flag; up or cancel ends it using the
 * int the down call returned. setBamListener both stores the client listener and registers this
 * layout as the callback of its BamAnim.
 */
package com.caldatra.base.widget.clickanimview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class BamLinearLayout extends LinearLayout implements BamAnimListener {
    private BamListener bamListener;
    private boolean superb = true;
    private BamAnim bamAnim = new BamAnim();
    private int pivot = 0;

    public BamLinearLayout(Context context) {
        super(context);
        // LinearLayout is not clickable by default; without this, ACTION_DOWN is not claimed and
        // the ending UP or CANCEL never reaches onTouchEvent.
        setClickable(true);
    }

    public BamLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

    }

    public BamLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);

    }




    public void setBamListener(BamListener bamListener) {
        this.bamListener = bamListener;
        bamAnim.setListener(this);
    }

    public BamListener getBamListener() {
        return bamListener;
    }

    public void openSuperb() {
        this.superb = true;
    }

    public void closeSuperb() {
        this.superb = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pivot = bamAnim.startAnimDown(BamLinearLayout.this , superb,motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bamAnim.startAnimUp(BamLinearLayout.this, pivot);
                break;
            default:
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void bamAnimStatus(int status) {
        // Guards against callbacks arriving before a client listener has been stored.
        if (bamListener != null) {
            bamListener.bamAnimStatus(0);
        }
    }
}
