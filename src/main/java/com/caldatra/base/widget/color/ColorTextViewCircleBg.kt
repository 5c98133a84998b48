/*
 * Themed text view that picks a rounded background drawable from the icon colour stored in
 * ShareThemeUtils. init styles it once at inflation. resume(Boolean) records whether it is
 * selected and restyles it, and resume() reapplies the styling from that stored flag. Selected
 * views get the themed background, and unselected views get a transparent background. Call
 * resume(Boolean) before resume(), or the view is styled as unselected.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils

class ColorTextViewCircleBg : AppCompatTextView {
    /**
     * Written only by resume(Boolean) and read by resume(). It starts false, so calling resume()
     * first gives the unselected look.
     */
    private var isSelect = false
    /**
     * Maps the stored icon colour to a matching rounded background. The six named colours each
     * have their own drawable, and any other value falls back to light blue. Text colour is not
     * touched here. The layout editor preview returns early, and a null attrs sets nothing.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        if (isInEditMode) {
            return
        }
        attrs?.let {
            val color = ShareThemeUtils.getIconColor(context)
            if (color == ColorChangeUtils.Blue) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_blue)
            } else if (color == ColorChangeUtils.Orange) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_orange)
            } else if (color == ColorChangeUtils.White) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_white)

            } else if (color == ColorChangeUtils.Gold) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_gold)
            } else if (color == ColorChangeUtils.Red) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_red)
            } else if (color == ColorChangeUtils.Green) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_green)
            } else {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_light_blue)
            }
        }
    }

    /**
     * Views created in code skip init, so they keep the default background until resume is called.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Stores the flag, then restyles. Selected gives the themed background with svg_white text,
     * except White, whose text is switched to svg_black. Unselected gives the transparent
     * background with white text.
     */
    fun resume(isSelect: Boolean) {
        this.isSelect = isSelect
        if (isSelect) {
            val color = ShareThemeUtils.getIconColor(context)
            this.setTextColor(context.resources.getColor(R.color.svg_white))
            if (color == ColorChangeUtils.Blue) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_blue)

            } else if (color == ColorChangeUtils.Orange) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_orange)
            } else if (color == ColorChangeUtils.White) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_white)
                this.setTextColor(context.resources.getColor(R.color.svg_black))
            } else if (color == ColorChangeUtils.Gold) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_gold)
            } else if (color == ColorChangeUtils.Red) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_red)
            } else if (color == ColorChangeUtils.Green) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_green)
            } else {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_light_blue)
            }
        } else {
            this.setBackgroundResource(R.drawable.corners_translate_bg)
            this.setTextColor(context.resources.getColor(R.color.white))
        }
    }

    /**
     * Reapplies styling from the stored flag without changing it, reading the icon colour again so
     * a changed theme shows. The selected branch matches resume(Boolean), but the unselected
     * branch here sets svg_black text instead of white.
     */
    fun resume() {
        if (isSelect) {
            val color = ShareThemeUtils.getIconColor(context)
            this.setTextColor(context.resources.getColor(R.color.svg_white))
            if (color == ColorChangeUtils.Blue) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_blue)

            } else if (color == ColorChangeUtils.Orange) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_orange)
            } else if (color == ColorChangeUtils.White) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_white)
                this.setTextColor(context.resources.getColor(R.color.svg_black))
            } else if (color == ColorChangeUtils.Gold) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_gold)
            } else if (color == ColorChangeUtils.Red) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_red)
            } else if (color == ColorChangeUtils.Green) {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_green)
            } else {
                this.setBackgroundResource(R.drawable.corners_add_all_20_bg_light_blue)
            }
        } else {
            this.setBackgroundResource(R.drawable.corners_translate_bg)
            this.setTextColor(context.resources.getColor(R.color.svg_black))
        }

    }
}
