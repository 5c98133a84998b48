package com.caldatra.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/**
 * Single-line TextView whose text scrolls by itself when it is too long to fit, without needing
 * focus.
 */
@SuppressLint("AppCompatCustomView")
class MarqueeAnimTextView : TextView {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // The marquee only scrolls a single line, so this comes before the ellipsize setting.
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the scroll for ever.
        marqueeRepeatLimit = -1
        // Being selected is enough for TextView to start the marquee, without the view taking
        // input focus.
        isSelected = true
    }

    /** The marquee only runs on a focused view, so this one always reports focus. */
    override fun isFocused(): Boolean = true
}
