/*
 * A LinearLayoutCompat that repaints its background through doRefreshColor when inflated with
 * attributes and whenever resume() is called. It uses the value from
 * ShareThemeUtils.getBackground.
 */
package com.caldatra.base.widget.color

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.sp.ShareThemeUtils

class ColorLinearLayoutCompat : LinearLayoutCompat {
    private var mContext: Context? = null

    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        if (isInEditMode){
            return
        }

        // Only layouts inflated with attributes are painted here; one built from code waits for
        // resume().
        if (attrs != null) {
            val colorTag = ShareThemeUtils.getBackground(context)
            doRefreshColor(colorTag)
        }
    }

    fun resume() {
        // Uses the application instance, so it does not rely on mContext, which the one-argument
        // constructor leaves null.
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
