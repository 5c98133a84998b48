/*
 * A RadioButton that runs a press animation through a BamAnim it owns. Touch-down starts the
 * animation at the touch point and keeps the int BamAnim returns, and touch-up or cancel passes
 * that int back. The superb flag, switched by openSuperb and closeSuperb, goes to BamAnim on each
 * press. setBamListener works in both directions: it stores the client listener and makes this
 * view the callback of its BamAnim.
 */
package com.caldatra.base.widget.clickanimview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioButton;

@SuppressLint("AppCompatCustomView")
public class BamRadioButton extends RadioButton implements BamAnimListener {
    private BamListener bamListener;
    private boolean superb = true;
    private BamAnim bamAnim = new BamAnim();
    private int pivot = 0;

    public BamRadioButton(Context context) {
        super(context);
        setClickable(true);
    }

    public BamRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

    }

    public BamRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // getAction() is not masked, so ACTION_MOVE and secondary-pointer actions land in default
        // and make no BamAnim call.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pivot = bamAnim.startAnimDown(BamRadioButton.this , superb,motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bamAnim.startAnimUp(BamRadioButton.this, pivot);
                break;
            default:
                break;
        }
        // super.onTouchEvent still handles the tap, so the check state still toggles through
        // performClick.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void bamAnimStatus(int status) {
        if (bamListener != null) {
            bamListener.bamAnimStatus(0);
        }
    }
}
