/*
 * A RelativeLayout with a touch animation driven by its own BamAnim. A press calls startAnimDown
 * with the touch coordinates and the superb flag, and stores the returned int. The matching
 * release or cancel gives that int to startAnimUp. Construction saves the Context and resolves two
 * drawable resources, then makes the layout clickable so the full gesture is delivered. Either
 * setBamListener overload stores the client listener and registers this layout with BamAnim.
 */
package com.caldatra.base.widget.clickanimview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.caldatra.base.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BamRelativeImageLayout extends RelativeLayout implements BamAnimListener {
    private BamListener bamListener;
    private boolean superb = true;
    private BamAnim bamAnim = new BamAnim();
    private int pivot = 0;
    private Context mContext;
    private Drawable ovalDrawable;
    private Drawable rectDrawable;
    /**
     * Set only by the two-argument setBamListener; it stays null otherwise.
     */
    private ImageView imageView;

    public BamRelativeImageLayout(Context context) {
        super(context);
        mContext = context;
        init();
        setClickable(true);
    }

    public BamRelativeImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        setClickable(true);
    }

    public BamRelativeImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
        setClickable(true);
    }

    /**
     * Must run after mContext is assigned, because it reads resources through that field; the
     * constructors keep this order.
     */
    private void init() {
        Resources res = mContext.getResources();
        ovalDrawable = res.getDrawable(R.drawable.corners_gery_oval_20_bg);
        rectDrawable = res.getDrawable(R.drawable.corners_gery_rect_20_bg);
    }


    public void setBamListener(BamListener bamListener, RoundedImageView imageView, LinearLayout linearLayout) {
        this.bamListener = bamListener;
        bamAnim.setListener(this);

    }

    public void setBamListener(BamListener bamListener, ImageView imageView) {
        this.bamListener = bamListener;
        bamAnim.setListener(this);
        this.imageView = imageView;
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
                // superb is read only here, so changing it between down and up does not stop the
                // startAnimUp call below.
                pivot = bamAnim.startAnimDown(BamRelativeImageLayout.this , superb,motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bamAnim.startAnimUp(BamRelativeImageLayout.this, pivot);
                break;
            default:
                break;
        }

        // Returning the superclass result keeps the normal click path running after the animation
        // hooks.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void bamAnimStatus(int status) {
        if (bamListener != null) {
            bamListener.bamAnimStatus(0);
        }
    }
}
