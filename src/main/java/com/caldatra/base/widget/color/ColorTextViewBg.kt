/*
 * A button-like text view whose background and text color depend on the theme icon color setting
 * and on a selected flag. init styles an inflated view with the themed background right away.
 * resume(Boolean) stores the flag and restyles, and resume() restyles with the stored flag after
 * the setting changes. Selected uses white text on a rounded background chosen by the tag, with
 * black text for the White tag. Unselected uses corners_translate_bg and black text.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils

/**
 * Button-like text view: selected shows a themed rounded background, unselected shows a
 * transparent one with black text.
 */
class ColorTextViewBg : AppCompatTextView {
    /**
     * Starts false and only resume(Boolean) sets it, so calling resume() first gives the
     * unselected style even though init showed the themed one.
     */
    private var isSelect = false
    var mContext: Context? = null
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        if (isInEditMode){
            return
        }

        if (attrs != null) {
            val colorTag = ShareThemeUtils.getIconColor(context)
            // White is set first and the White branch then overrides it. For tag White the text
            // ends up black on the white background, while other tags keep white text.
            setTextColor(
                context.resources
                    .getColor(R.color.svg_white)
            )
            if (colorTag == ColorChangeUtils.Blue) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_blue)
            } else if (colorTag == ColorChangeUtils.Orange) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_orange)
            } else if (colorTag == ColorChangeUtils.White) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_white)
                setTextColor(
                    context.resources
                        .getColor(R.color.svg_black)
                )
            } else if (colorTag == ColorChangeUtils.Gold) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_gold)
            } else if (colorTag == ColorChangeUtils.Red) {
                // Red, Green and any other tag use the 20-radius drawables here, while the listed
                // colors above use 5-radius ones.
                setBackgroundResource(R.drawable.corners_add_all_20_bg_red)
            } else if (colorTag == ColorChangeUtils.Green) {
                setBackgroundResource(R.drawable.corners_add_all_20_bg_green)
            } else {
                setBackgroundResource(R.drawable.corners_add_all_20_bg_light_blue)
            }
        }
    }

    fun resume(isSelect : Boolean) {
        this.isSelect = isSelect
        if (isSelect) {
            val colorTag = ShareThemeUtils.getIconColor(mContext)
            setTextColor(
                context.resources
                    .getColor(R.color.svg_white)
            )
            // Unlike init and resume(), this chain has no Red or Green case, so those tags, like
            // any unknown tag, get the black 5-radius background.
            if (colorTag == ColorChangeUtils.Blue) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_blue)
            } else if (colorTag == ColorChangeUtils.Orange) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_orange)
            } else if (colorTag == ColorChangeUtils.White) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_white)
                setTextColor(
                    context.resources
                        .getColor(R.color.svg_black)
                )
            } else if (colorTag == ColorChangeUtils.Gold) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_gold)
            } else {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_black)
            }

        } else {
            // The unselected style does not read the setting, so every tag gives the same
            // transparent look.
            setBackgroundResource(R.drawable.corners_translate_bg)
            setTextColor(
                context.resources
                    .getColor(R.color.svg_black)
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context) : super(context) {
        // Null attrs store mContext for the resume methods but apply no style.
        init(context, null)
    }

    fun resume() {
        if (isSelect) {
            // mContext comes from init, which every constructor calls.
            val colorTag = ShareThemeUtils.getIconColor(mContext)
            setTextColor(
                context.resources
                    .getColor(R.color.svg_white)
            )
            // Here Red, Green and unknown tags get 5-radius drawables, unlike the 20-radius ones
            // init picks for them.
            if (colorTag == ColorChangeUtils.Blue) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_blue)
            } else if (colorTag == ColorChangeUtils.Orange) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_orange)
            } else if (colorTag == ColorChangeUtils.White) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_white)
                setTextColor(
                    context.resources
                        .getColor(R.color.svg_black)
                )
            } else if (colorTag == ColorChangeUtils.Gold) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_gold)
            } else if (colorTag == ColorChangeUtils.Red) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_red)
            } else if (colorTag == ColorChangeUtils.Green) {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_green)
            } else {
                setBackgroundResource(R.drawable.corners_add_all_5_bg_light_blue)
            }

        } else {
            setBackgroundResource(R.drawable.corners_translate_bg)
            setTextColor(
                context.resources
                    .getColor(R.color.svg_black)
            )
        }
    }
}
