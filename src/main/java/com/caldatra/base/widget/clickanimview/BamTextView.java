/*
 * Animates a TextView on touch with a BamAnim it owns. ACTION_DOWN starts the animation at the
 * touch point, passing the superb flag, and keeps the returned int. ACTION_UP or ACTION_CANCEL
 * passes that int to startAnimUp, and the superclass then handles the touch as usual. Status
 * reaches the client BamListener only after setBamListener.
 */
package com.caldatra.base.widget.clickanimview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView with the press animation. setBamListener also makes this view the BamAnim callback.
 */
@SuppressLint("AppCompatCustomView")
public class BamTextView extends TextView implements BamAnimListener {
    private BamListener bamListener;
    //开关标志位，默认为true，当bam不需要反馈时(比如不可点击)设置该标志位
    private boolean superb = true;
    /**
     * Holds what startAnimDown returned until the next UP or CANCEL; it is 0 before any press.
     */
    private int pivot = 0;
    private BamAnim bamAnim = new BamAnim();

    public BamTextView(Context context) {
        super(context);
        // TextView is not clickable by default; this lets super.onTouchEvent claim ACTION_DOWN so
        // the ending UP or CANCEL is delivered.
        setClickable(true);
    }

    public BamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

    }

    public BamTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }


    /**
     * 设置bam的监听器
     * */
    public void setBamListener(BamListener bamListener) {
        this.bamListener = bamListener;
        bamAnim.setListener(this);
    }
    public BamListener getBamListener() {
        return bamListener;
    }
    /**
     * 开启bam开关
     *
     * */
    public void openSuperb(){
        this.superb=true;
    }

    /**
     * 关闭bam开关,一般是不可点击特效后
     * false bam将失效
     * */
    public void closeSuperb(){
        this.superb=false;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pivot = bamAnim.startAnimDown(BamTextView.this , superb,motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bamAnim.startAnimUp(BamTextView.this, pivot);
                break;
            default:
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void bamAnimStatus(int status) {
        // Callbacks are dropped while no client listener is stored.
        if (bamListener != null) {
            bamListener.bamAnimStatus(0);
        }
    }

}
