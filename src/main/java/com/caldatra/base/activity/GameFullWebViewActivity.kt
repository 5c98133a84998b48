/*
 * Shows a web page in a full-screen WebView locked to portrait or landscape. start packs the
 * title, URL and direction into intent extras. onBeforeSetup reads them back through
 * onSetupComplete, wipes stored WebView data, configures the WebView and loads the URL. A chrome
 * client drives the progress bar, dismisses JavaScript alerts without showing them and reloads the
 * start URL when a page title looks like an error.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityGameFullWebviewBinding

class GameFullWebViewActivity : BaseVBNoSensorActivity<ActivityGameFullWebviewBinding>(R.layout.activity_game_full_webview) {

    var url: String? = null
    var title: String? = null
    var direction: Int = 0


    companion object {
        fun start(mContext: Context, a_title: String?, url: String, direction: Int) {
            // The trim drops leading and trailing spaces and control characters. At least two
            // characters must remain, so "a" or "   " silently starts nothing.
            if (url.trim { it <= ' ' }.length > 1) {
                mContext.startActivity(Intent().apply {
                    setClass(mContext, GameFullWebViewActivity::class.java)
                    putExtra("web_view_extra_title", a_title)
                    putExtra("web_view_extra_url", url)
                    putExtra("web_view_extra_direction", direction)
                })
            }
        }

        private val TAG = GameFullWebViewActivity::class.java.simpleName

    }

    override fun onSetupComplete() {
        url = intent.getStringExtra("web_view_extra_url")
        title = intent.getStringExtra("web_view_extra_title")
        direction = intent.getIntExtra("web_view_extra_direction", 0)
        // Only 1 gives portrait; 0, the default for a missing extra, and any other value give
        // landscape.
        if (direction == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }


    override fun onBeforeSetup() {
        initBackButton()
        // This must run before setupWebView, which loads url; in the other order url would still
        // be null and nothing would load.
        onSetupComplete()
        clearWebViewData()
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        mBinding.commonWebView.webChromeClient = GameWebChromeClient()
        val webSettings = mBinding.commonWebView.settings
	        webSettings.javaScriptEnabled = true
		    webSettings.javaScriptCanOpenWindowsAutomatically = true
	        webSettings.domStorageEnabled = true
	        webSettings.allowFileAccess = true
        // Every load skips the cache and goes to the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
	        mBinding.commonWebView.setVerticalScrollbarOverlay(true)
	        webSettings.useWideViewPort = true
	        webSettings.loadWithOverviewMode = true
	        webSettings.builtInZoomControls = true
	        webSettings.setSupportZoom(false)
	        mBinding.commonWebView.settings.setDefaultTextEncodingName("utf-8")
	        mBinding.commonWebView.settings.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.commonWebView.settings.safeBrowsingEnabled = true
	        }
	        mBinding.commonWebView.settings.displayZoomControls = false
	        mBinding.commonWebView.setInitialScale(100)
	        // When the url extra was missing, the WebView stays blank.
	        url?.also { mBinding.commonWebView.loadUrl(it) }
	    }

    fun clearWebViewData() {
        deleteDatabase("WebView.db")
        deleteDatabase("WebViewCache.db")
        mBinding.commonWebView.clearHistory()
        mBinding.commonWebView.clearFormData()
    }

    override fun onDestroy() {
        mBinding.commonWebView.destroy()
        clearWebViewData()
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press is handled here; repeats from a held key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun handleRightButton(view: View) {}


    inner class GameWebChromeClient : WebChromeClient() {
        private var reloadedStart = false
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // Cancelling the result and returning true tells the WebView the alert was handled, so
            // no dialog appears and the page continues as if it were dismissed.
            result.cancel()
            return true
        }

        override fun onProgressChanged(view: WebView, progress: Int) {
            mBinding.progressBar.progress = progress
            // Progress runs from 0 to 100. Once it passes 95 the bar is hidden, and no code here
            // makes it visible again.
            if (progress > 95) {
                mBinding.progressBar.visibility = View.GONE
            }
            super.onProgressChanged(view, progress)
        }

        override fun onReceivedTitle(view: WebView, title: String) { // 滤掉 网页上的禁用错误
            super.onReceivedTitle(view, title)
            // These are substring checks, so a normal title such as "Top 500 Games" also counts as
            // an error.
            if (title.contains("404")
                || title.contains("500")
                || title.contains("502")
                || title.contains("503")
                || title.contains("Error")
            ) {
                // Reloads the activity's starting url, not the page that failed, at most once until
                // a page loads without an error title. The !! throws if no URL extra was passed.
                if (!reloadedStart) {
                    reloadedStart = true
                    view.loadUrl(url!!)
                }
            } else {
                // Any title without an error marker re-arms the single reload.
                reloadedStart = false
            }
        }
    }
}
