/*
 * Scrolls this web view to the bottom once each page finishes loading, using a WebViewClient that
 * is installed when the view is constructed.
 */
package com.caldatra.base.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

class BottomWebView : WebView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initWebViewClient()
    }

    /**
     * 初始化监听器，当页面加载完毕，就会执行滚动到底部的方法
     */
    private fun initWebViewClient() {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Posting runs the scroll on a later turn of the message loop instead of inside
                // the load callback.
                post { scrollToBottom() }
            }
        }
    }

    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        // The full content height is the y offset, which places the view at the end of the page.
        scrollTo(0, computeVerticalScrollRange())
    }
}
