/*
 * An image view whose outline stroke follows the theme icon color. init maps the tag from
 * ShareThemeUtils.getIconColor to one of the svg color resources. It wraps that color in a
 * ColorStateList and applies it as the stroke color. resume() repeats this after the setting
 * changes.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.google.android.material.imageview.ShapeableImageView

class ColorShapeableImageView : ShapeableImageView {
    private var mContext: Context? = null
    /**
     * The pressed and default colors could differ, but every call here passes the same color for
     * both, so pressing leaves the stroke unchanged.
     */
    private fun createColorStateList(pressed: Int, normal: Int): ColorStateList {
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            )
        val colors = intArrayOf(pressed, normal)
        return ColorStateList(states, colors)
    }


    private fun init() {
        if (isInEditMode){
            return
        }
        val colorTag = ShareThemeUtils.getIconColor(mContext)
        val strokeColor: ColorStateList
        if (colorTag == ColorChangeUtils.Blue) {
            strokeColor = createColorStateList(resources.getColor(R.color.svg_blue), resources.getColor(R.color.svg_blue))
        } else if (colorTag == ColorChangeUtils.Orange) {
            strokeColor = createColorStateList(resources.getColor(R.color.svg_orange), resources.getColor(R.color.svg_orange))
        } else if (colorTag == ColorChangeUtils.White) {
            strokeColor = createColorStateList(resources.getColor(R.color.svg_white), resources.getColor(R.color.svg_white))
        } else if (colorTag == ColorChangeUtils.Gold) {
            strokeColor = createColorStateList(resources.getColor(R.color.svg_gold), resources.getColor(R.color.svg_gold))
        } else if (colorTag == ColorChangeUtils.Red) {
            strokeColor = createColorStateList(resources.getColor(R.color.svg_red), resources.getColor(R.color.svg_red))
        } else if (colorTag == ColorChangeUtils.Green) {
            strokeColor = createColorStateList(resources.getColor(R.color.svg_green), resources.getColor(R.color.svg_green))
        } else {
            strokeColor = createColorStateList(resources.getColor(R.color.svg_light_blue), resources.getColor(R.color.svg_light_blue))
        }

        setStrokeColor(strokeColor)
    }

    fun resume() {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // mContext must be set before init, because init reads the setting through it.
        mContext = context
        init()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()
    }

    constructor(context: Context) : super(context) {
        // No stroke is applied here; call resume() to apply it.
        mContext = context
    }

}
