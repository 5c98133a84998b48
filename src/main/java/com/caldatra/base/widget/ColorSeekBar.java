/*
 * Seek bar whose thumb and track drawables follow the current theme colour. When inflated from
 * XML, init reads a drawable key from the layout attributes and pairs it with the icon colour
 * stored by ShareThemeUtils. It then asks ColorUtils for matching thumb and progress resource ids
 * and applies each one it gets back.
 */
package com.caldatra.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.caldatra.base.R;
import com.caldatra.base.utils.ColorUtils;
import com.caldatra.base.utils.sp.ShareThemeUtils;
import com.caldatra.base.widget.utils.LogUtils;

public class ColorSeekBar extends AppCompatSeekBar {
    private String colorTag;
    private String iconTag;
    private Context mContext;

    /**
     * A bar built from code without attributes skips init and keeps the platform's default thumb
     * and track.
     */
    public ColorSeekBar(Context context) {
        super(context);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Loads a drawable by resource id through Resources with no theme argument; init passes in the
     * ids returned by ColorUtils.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public Drawable getNewDrawable(int nameID) {
        return getResources().getDrawable(nameID);
    }

    public void resume() {
    }

    @SuppressLint("CustomViewStyleable")
    public void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        // Layout previews stop here, so the editor never reaches ShareThemeUtils or ColorUtils.
        if (isInEditMode()) {
            return;
        }
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, 0, 0);
            String colorDrawableValue = typedArray.getString(R.styleable.RadiusImageView_colorDrawableValue);
            colorTag = ShareThemeUtils.getIconColor(context);
            Integer colorThumb = ColorUtils.getInstance().getColorThumb(colorDrawableValue, colorTag);
            Integer colorScroll = ColorUtils.getInstance().getColorScroll(colorDrawableValue, colorTag);
            LogUtils.d("ColorImageView", "color 111");

            // A null id means ColorUtils has no drawable for this key and colour, so the existing
            // one stays; thumb and track are decided independently of each other.
            if (colorThumb != null) {
                setThumb(getNewDrawable(colorThumb));
            }
            if (colorScroll != null) {
                setProgressDrawable(getNewDrawable(colorScroll));
            }

            iconTag = colorDrawableValue;
            LogUtils.d("ColorImageView", "color " + colorTag + " name" + iconTag);

            // Recycled only inside the attrs branch, the one place the TypedArray is obtained.
            typedArray.recycle();
        }
    }
}
