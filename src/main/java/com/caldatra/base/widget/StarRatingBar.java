/*
 * Builds five children in the constructor, each an ImageView whose image is a ClipDrawable over an
 * amber oval on a grey square, and setStar turns the rating into one clip level per child; getStar
 * returns the clamped value.
 */
package com.caldatra.base.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars, filled up to the rating (halves and other fractions fill part of a star).
 */
public class StarRatingBar extends LinearLayout {

    private static final int STARS = 5;
    private float star;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STARS; i++) {
            ImageView view = new ImageView(context);
            GradientDrawable fill = new GradientDrawable();
            fill.setShape(GradientDrawable.OVAL);
            fill.setColor(0xFFFFB300);
            fill.setSize(size, size);
            view.setImageDrawable(new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL));
            view.setBackgroundColor(0xFFE0E0E0);
            addView(view, new LayoutParams(size, size));
        }
        setStar(0);
    }

    public float getStar() {
        return star;
    }

    /** Fills the stars up to the rating, 0 to 5 (clamped). */
    public void setStar(float star) {
        this.star = Math.max(0f, Math.min(STARS, star));
        for (int i = 0; i < STARS; i++) {
            // Share of star i that is filled, from 0 to 1; the ClipDrawable level runs 0 to 10000
            // and shows that share from the start edge. For a rating of 3.5, stars 0 to 2 get
            // 10000, star 3 gets 5000 and star 4 gets 0.
            float part = Math.max(0f, Math.min(1f, this.star - i));
            ((ImageView) getChildAt(i)).setImageLevel((int) (part * 10000));
        }
    }
}
