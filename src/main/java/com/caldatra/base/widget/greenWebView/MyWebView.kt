package com.caldatra.base.widget.greenWebView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the common web screens, with JavaScript and DOM storage on so the pages run.
 */
@SuppressLint("SetJavaScriptEnabled")
class MyWebView : WebView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * All three constructors call this, so inflated and code-built views get the same settings.
     */
    private fun init() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
