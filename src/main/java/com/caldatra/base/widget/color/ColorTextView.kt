/*
 * A text view whose text color follows the theme icon color setting. init reads the setting when
 * the view is inflated with attributes, and resume() rereads it through the application instance.
 * Both pass the tag to refresh, which maps it to one of the svg color resources.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.widget.utils.LogUtils

class ColorTextView : AppCompatTextView {
    private var mContext: Context? = null
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        if (isInEditMode){
            return
        }

        if (attrs != null) {
            val colorTag = ShareThemeUtils.getIconColor(context)
            LogUtils.d("ColorTextView","color $colorTag")
            refresh(colorTag)
        }
    }

    /**
     * Needs mContext to be set; every constructor sets it through init.
     */
    fun refresh(color: String) {

        // Tags are compared by string equality against the ColorChangeUtils constants. Any tag
        // that matches none of them gets light blue.
        if (color == ColorChangeUtils.Blue) {
            setTextColor(
                mContext!!.resources.getColor(R.color.svg_blue)
            )
        } else if (color == ColorChangeUtils.Orange) {
            setTextColor(
                mContext!!.resources.getColor(R.color.svg_orange)
            )
        } else if (color == ColorChangeUtils.White) {
            setTextColor(
                mContext!!.resources.getColor(R.color.svg_white)
            )
        } else if (color == ColorChangeUtils.Gold) {
            setTextColor(
                mContext!!.resources.getColor(R.color.svg_gold)
            )
        } else if (color == ColorChangeUtils.Red) {
            setTextColor(
                mContext!!.resources.getColor(R.color.svg_red)
            )
        } else if (color == ColorChangeUtils.Green) {
            setTextColor(
                mContext!!.resources.getColor(R.color.svg_green)
            )
        } else {
            setTextColor(
                mContext!!.resources.getColor(R.color.svg_light_blue)
            )
        }

    }

    /**
     * Call after the setting changes. It reads the setting through the application instance, not
     * the context given to init.
     */
    fun resume() {
        val colorTag = ShareThemeUtils.getIconColor(LeanCloudApp.instance)
        refresh(colorTag)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,attrs
    ) {
        init(context, attrs)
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
        // With null attrs, init only stores mContext, so the default text color stays until
        // resume() or refresh is called.
        init(context, null)
    }

}
