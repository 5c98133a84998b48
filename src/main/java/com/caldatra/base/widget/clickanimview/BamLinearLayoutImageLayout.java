/*
 * A RelativeLayout that animates on touch through a private BamAnim. ACTION_DOWN starts the
 * animation at the touch point with the superb flag and records the returned int, and ACTION_UP or
 * ACTION_CANCEL passes that int to startAnimUp. Each constructor stores the Context and loads two
 * drawable resources before making the view clickable. Both setBamListener overloads store the
 * client listener and register this view with BamAnim, and the two-argument overload also keeps an
 * ImageView.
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

public class BamLinearLayoutImageLayout extends RelativeLayout implements BamAnimListener {
    private BamListener bamListener;
    private boolean superb = true;
    private BamAnim bamAnim = new BamAnim();
    private int pivot = 0;
    private Context mContext;
    private Drawable ovalDrawable;
    private Drawable rectDrawable;
    private ImageView imageView;

    public BamLinearLayoutImageLayout(Context context) {
        super(context);
        mContext = context;
        init();
        // Clickable is required so super.onTouchEvent accepts ACTION_DOWN and the later UP or
        // CANCEL that ends the animation is delivered.
        setClickable(true);
    }

    public BamLinearLayoutImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        setClickable(true);
    }

    public BamLinearLayoutImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
        setClickable(true);
    }

    /**
     * Resolves the two drawables once per construction; it relies on mContext already being set by
     * the calling constructor, or mContext.getResources() throws a NullPointerException.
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
        // getAction() is compared unmasked, so ACTION_MOVE and secondary-pointer actions fall to
        // default and make no BamAnim call.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pivot = bamAnim.startAnimDown(BamLinearLayoutImageLayout.this , superb,motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bamAnim.startAnimUp(BamLinearLayoutImageLayout.this, pivot);
                break;
            default:
                break;
        }

        // Returning the superclass result keeps standard click dispatch working alongside the
        // animation.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void bamAnimStatus(int status) {
        if (bamListener != null) {
            bamListener.bamAnimStatus(0);
        }
    }
}
