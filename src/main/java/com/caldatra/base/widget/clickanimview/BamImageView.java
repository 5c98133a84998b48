/*
 * An ImageView that animates on touch through its own BamAnim. A press starts the animation at the
 * touch coordinates, and the release or cancel that follows finishes it with the value the start
 * call produced. openSuperb and closeSuperb toggle a flag handed to BamAnim on every press. Status
 * is relayed outward once setBamListener has been called.
 */
package com.caldatra.base.widget.clickanimview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class BamImageView extends ImageView implements BamAnimListener {
    private BamListener bamListener;
    private boolean superb = true;
    private BamAnim bamAnim = new BamAnim();
    /**
     * Set by startAnimDown on each ACTION_DOWN and read by the next ACTION_UP or ACTION_CANCEL; it
     * stays 0 if a release comes with no press seen.
     */
    private int pivot = 0;

    public BamImageView(Context context) {
        super(context);
        // A plain ImageView is not clickable, so without this its onTouchEvent would decline
        // ACTION_DOWN and the release would never arrive.
        setClickable(true);
    }

    public BamImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

    }

    public BamImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                pivot = bamAnim.startAnimDown(BamImageView.this , superb,motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bamAnim.startAnimUp(BamImageView.this, pivot);
                break;
            default:
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void bamAnimStatus(int status) {
        if (bamListener != null) {
            bamListener.bamAnimStatus(0);
        }
    }
}
