/*
 * Shows a theme-colored icon chosen by a name string. The name comes from the colorDrawableValue
 * attribute or the colorDrawable property, and it is resolved to a drawable resource together with
 * a color key. Only the constructors that receive attributes run init, which stores the theme icon
 * color before looking up the icon. The one-argument constructor therefore leaves both tags null
 * until colorDrawable is set. Later redraws go through the resume overloads, which ignore the
 * stored color and pick Blue or Gery instead.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.util.AttributeSet
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.ColorUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.widget.utils.LogUtils
import com.google.android.material.imageview.ShapeableImageView

class ColorImageViewMain: ShapeableImageView {
    /**
     * Icon name last applied; stays null until init finds the attribute or colorDrawable is
     * assigned.
     */
    private var iconTag: String? = null
    /**
     * Color key read from ShareThemeUtils in init; only the colorDrawable setter uses it.
     */
    private var colorTag: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, set: AttributeSet?) {
        // Layout previews skip the theme and icon lookups.
        if (isInEditMode) {
            return
        }

        if (set != null) {
            val a = context.obtainStyledAttributes(set, R.styleable.RadiusImageView, 0, 0)
            val name = a.getString(R.styleable.RadiusImageView_colorDrawableValue)
            // Without the attribute the array is still recycled before returning, and neither tag
            // is set.
            if(name == null){
                a.recycle()
                return
            }
            val color = ShareThemeUtils.getIconColor(context)
            colorTag = color

            val iconId = ColorChangeUtils.getInstance().getColorIcon(name, color)
            LogUtils.d("ColorImageView", "color 111")
            if(iconId != null){
                setImageResource(iconId)
            }

            iconTag = name
            LogUtils.d("ColorImageView", "color $color name$name")
            a.recycle()
        }
    }

    var colorDrawable: String?
        get() = iconTag
        /**
         * 设置图标名称
         * @param name
         */
        set(name){
            iconTag = name
            val iconid = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
            if(iconid != null){
                setImageResource(iconid)
            }
            // This runs after the themed lookup, so the image finally shown comes from the Blue
            // lookup in resume(true).
            this.resume(true)
        }

    /**
     * Reapplies the stored icon name in Blue and keeps the current image when no resource is
     * found.
     */
    fun resume(){
        val color = ColorChangeUtils.Blue
        val iconid = ColorChangeUtils.getInstance().getColorIcon(iconTag, color)
        if(iconid != null){
            setImageResource(iconid)
        }
    }

    /**
     * true selects Blue and false selects Gery, and the lookup goes through ColorUtils rather than
     * ColorChangeUtils.
     */
    fun resume(resume: Boolean){
        var color = ColorChangeUtils.Blue
        if(!resume){
            color = ColorChangeUtils.Gery
        }

        val iconid = ColorUtils.getInstance().getColorIcon(iconTag, color)
        setImageResource(iconid)
    }
}
