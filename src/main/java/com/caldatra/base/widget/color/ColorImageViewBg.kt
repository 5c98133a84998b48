/*
 * An image view that shows a colored variant of an icon and remembers whether it is selected.
 * Selected shows the variant for the current theme icon color, and unselected shows the gray
 * variant. init reads the icon name from the colorDrawableValue attribute and paints the themed
 * variant. resume(Boolean) stores the selection and repaints, and resume() repaints with the
 * stored selection after the setting changes.
 */
package com.caldatra.base.widget.color

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.widget.utils.LogUtils
import com.google.android.material.imageview.ShapeableImageView

class ColorImageViewBg : ShapeableImageView {

    private var iconTag: String? = null
    private var colorTag: String? = null
    /**
     * Only resume(Boolean) changes this, so until it is called resume() shows the gray variant.
     */
    private var isSelect : Boolean = false

    var mContext : Context? = null

    fun getColorDrawable(): String? {
        return iconTag
    }

    fun setColorDrawable(name: String?) {
        iconTag = name
        // Uses the colorTag field, which holds the color last read by init or by a selected
        // resume, not a fresh read of the setting. A null lookup keeps the old image.
        val colorTag = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
        if (colorTag != null) {
            setImageResource(colorTag)
        }
    }

    @SuppressLint("CustomViewStyleable")
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        if (isInEditMode){
            return
        }
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView,0,0)
            // A missing colorDrawableValue ends init here with iconTag still null.
            val iconTag = attributes.getString(R.styleable.RadiusImageView_colorDrawableValue)?:return
            colorTag = ShareThemeUtils.getIconColor(context)
            val colorTag = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
            LogUtils.d("ColorImageView","color 111")
            if (colorTag != null) {
                setImageResource(colorTag)
            }
            this.iconTag = iconTag
            LogUtils.d("ColorImageView","color ${this.colorTag} name$iconTag")
            attributes.recycle()
        }
    }

    fun resume() {
        if (isSelect) {
            // mContext is set by init, which every constructor calls.
            colorTag = ShareThemeUtils.getIconColor(mContext)
            val colorTbg = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
            if (colorTbg != null) {
                setImageResource(colorTbg)
            }
        } else {
            val colorTbg = ColorChangeUtils.getInstance().getColorIcon(iconTag, ColorChangeUtils.Gery)
            if (colorTbg != null) {
                setImageResource(colorTbg)
            }
        }
    }

    fun resume(select : Boolean) {
        isSelect = select
        if (isSelect) {
            // Caches the fresh color in the field, so a later setColorDrawable uses it.
            colorTag = ShareThemeUtils.getIconColor(mContext)
            val colorTbg = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
            if (colorTbg != null) {
                setImageResource(colorTbg)
            }
        } else {
            val colorTbg = ColorChangeUtils.getInstance().getColorIcon(iconTag, ColorChangeUtils.Gery)
            if (colorTbg != null) {
                setImageResource(colorTbg)
            }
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

    /**
     * Null attrs still store mContext for the resume methods but skip the icon lookup.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

}
