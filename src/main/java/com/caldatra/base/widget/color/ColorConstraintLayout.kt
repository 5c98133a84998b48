/*
 * A ConstraintLayout that repaints its background from the theme setting when inflated from XML
 * and whenever resume() is called. The value from ShareThemeUtils.getBackground goes to
 * doRefreshColor, which decides what is painted.
 */
package com.caldatra.base.widget.color

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.sp.ShareThemeUtils

class ColorConstraintLayout : ConstraintLayout {
    private var mContext: Context? = null

    /**
     * Runs from the constructors that take attrs, and paints only when attrs is non-null, so a
     * layout built in code gets nothing until resume(). In the layout editor it returns before
     * reading the setting.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        if (isInEditMode){
            return
        }

        if (attrs != null) {
            val colorTag = ShareThemeUtils.getBackground(context)
            doRefreshColor(colorTag)
        }
    }

    fun resume() {
        // Reads the setting through the application instance, so it does not depend on init having
        // stored mContext.
        val colorTag = ShareThemeUtils.getBackground(LeanCloudApp.instance)
        doRefreshColor(colorTag)
    }

    // The background is always white; the theme value is not applied.
    @SuppressLint("UseCompatLoadingForDrawables")
    fun doRefreshColor(color: Int) {
        setBackgroundColor(
            resources.getColor(R.color.white)
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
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
    constructor(context: Context) : super(context)

}
