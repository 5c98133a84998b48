/*
 * An image view that shows a colored variant of an icon, found from an icon name and the theme
 * icon color setting. The name comes from the colorDrawableValue XML attribute in init or from
 * setColorDrawable. It is kept in iconTag so resume() and resume(Boolean) can redo the lookup
 * later. resume(Boolean) picks the gray variant when unselected and the themed one when selected.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.util.AttributeSet
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.ColorUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.widget.utils.LogUtils
import com.google.android.material.imageview.ShapeableImageView

open class ColorImageView : ShapeableImageView {

    private var iconTag: String? = null
    private var colorTag: String? = null

    fun getColorDrawable(): String? {
        return iconTag
    }

    fun setColorDrawable(name: String?) {
        iconTag = name
        // colorTag here is the field, because the local is not in scope in its own initializer. It
        // holds the color cached by init, or null if init read none. The image set here is then
        // replaced by resume(true).
        val colorTag = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
        if (colorTag != null) {
            setImageResource(colorTag)
        }
        resume(true)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        if (isInEditMode){
            return
        }
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView,0,0)
            // Without colorDrawableValue, init returns here and leaves iconTag and colorTag unset.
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
        val colorTag = ShareThemeUtils.getIconColor(LeanCloudApp.instance)
        val colorTbg = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
        // A null lookup keeps the current image.
        if (colorTbg != null) {
            setImageResource(colorTbg)
        }
    }

    fun resume(select : Boolean) {
        var colorTag = ColorChangeUtils.Gery
        if (select) {
            colorTag = ShareThemeUtils.getIconColor(LeanCloudApp.instance)
        }

        val colorTBg = ColorUtils.getInstance().getColorIcon(iconTag, colorTag)
        setImageResource(colorTBg)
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

    constructor(context: Context) : super(context)

}
