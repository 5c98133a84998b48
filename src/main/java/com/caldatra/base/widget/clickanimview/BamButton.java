/*
 * A Button with a press animation run through a private BamAnim instance. ACTION_DOWN calls
 * startAnimDown with the touch point and the superb flag, and keeps the int it returns. ACTION_UP
 * or ACTION_CANCEL hands that int back to startAnimUp. Only after setBamListener stores a client
 * BamListener is this view registered with BamAnim, and its bamAnimStatus then relays to that
 * client.
 */
package com.caldatra.base.widget.clickanimview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

@SuppressLint("AppCompatCustomView")
public class BamButton extends Button implements BamAnimListener {
    private BamListener bamListener;
    private boolean superb = true;
    private BamAnim bamAnim = new BamAnim();
    private int pivot = 0;

    public BamButton(Context context) {
        super(context);
        // Being clickable makes super.onTouchEvent accept ACTION_DOWN, so the UP or CANCEL that
        // ends the animation reaches this view.
        setClickable(true);
    }

    public BamButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

    }

    public BamButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
                pivot = bamAnim.startAnimDown(BamButton.this, superb, motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bamAnim.startAnimUp(BamButton.this, pivot);
                break;
            default:
                break;
        }
        // The superclass result is returned so normal click handling still runs after the
        // animation calls.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void bamAnimStatus(int status) {
        if (bamListener != null) {
            bamListener.bamAnimStatus(0);
        }
    }
}
