/*
 * A RelativeLayout that plays a press animation through a private BamAnim. ACTION_DOWN starts it
 * at the touch point, gated by the superb flag, and saves the int returned; ACTION_UP or
 * ACTION_CANCEL ends it with that int. Once setBamListener runs, BamAnim reports to this layout,
 * which passes status on to the client listener.
 */
package com.caldatra.base.widget.clickanimview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BamRelativeLayout extends RelativeLayout implements BamAnimListener {
    private BamListener bamListener;
    private boolean superb = true;
    private BamAnim bamAnim = new BamAnim();
    private int pivot = 0;
    private ImageView imageView;

    public BamRelativeLayout(Context context) {
        super(context);
        // RelativeLayout is not clickable by default, so this is what lets super.onTouchEvent
        // claim ACTION_DOWN and receive the closing UP or CANCEL.
        setClickable(true);
    }

    public BamRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

    }

    public BamRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Only DOWN, UP and CANCEL reach BamAnim; moves and unmasked pointer actions take the
        // default branch.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pivot = bamAnim.startAnimDown(BamRelativeLayout.this , superb,motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bamAnim.startAnimUp(BamRelativeLayout.this, pivot);
                break;
            default:
                break;
        }
        // The superclass result is returned so ordinary click listeners still fire.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void bamAnimStatus(int status) {
        if (bamListener != null) {
            bamListener.bamAnimStatus(0);
        }
    }
}
