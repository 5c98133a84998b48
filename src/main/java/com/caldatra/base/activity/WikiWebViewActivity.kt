/*
 * Shows a web page under a title bar in the orientation chosen at launch. The intent built by
 * start is read in onSetupComplete, which onBeforeSetup calls before the title is shown and the
 * url loaded. The two WebView clients share the progress bar: a followed link makes it visible and
 * progress above 95 hides it. A title that looks like an error reloads the launch url once,
 * tracked inside ChromeClient rather than on the activity. Apart from that and its layout, it
 * behaves like WikiFullWebViewActivity.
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
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityWikiWebviewBinding
import com.caldatra.base.widget.utils.LogUtils

@Route(path = "/base/WikiWebViewActivity")
class WikiWebViewActivity : BaseVBNoSensorActivity<ActivityWikiWebviewBinding>(R.layout.activity_wiki_webview) {
    private var url: String? = null
    private var title: String? = null
    private var direction = 0 // 默认是横屏

    /**
     * A direction of 1 yields portrait. When the extra is absent the default is
     * SCREEN_ORIENTATION_LANDSCAPE (0), and 0, 2 or any value other than 1 yields landscape.
     */
    override fun onSetupComplete() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: $url")

        title = intent.getStringExtra("web_view_extra_title")
        direction = intent.getIntExtra("web_view_extra_direction", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        LogUtils.i(TAG, "initData: $title")
        // 当  direction  设置为 1 时， 屏幕竖屏， 默认值是横屏
        requestedOrientation = if (direction == 1) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    }

    /**
     * The order matters because showTitle and setupWebView read title and url, which only
     * onSetupComplete fills.
     */
    override fun onBeforeSetup() {
        initBackButton()
        onSetupComplete()
        showTitle()
        setupWebView()
    }

    fun showTitle() {
        mBinding.statusBar.visibility = View.VISIBLE
        mBinding.titleTv.text = title
    }

    fun handleRightButton(view: View?) {

    }

    /**
     * deleteDatabase returns false instead of throwing when a file does not exist, so this runs
     * even if the WebView never created these files.
     */
    fun clearWebCache() {
        //清理Webview缓存数据库
        deleteDatabase("WebView.db")
        deleteDatabase("WebViewCache.db")
        mBinding.commonWebView.clearHistory()
        mBinding.commonWebView.clearFormData()
    }

    /**
     * Clients are attached before loadUrl so the first page is tracked. setSupportZoom(false)
     * turns zoom off and the zoom buttons stay hidden, while wide viewport with overview mode lays
     * the page out at its own width and scales it to fit. Nothing loads when url is null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        mBinding.commonWebView.webViewClient = PageClient()
        mBinding.commonWebView.webChromeClient = ChromeClient()
        val webSettings = mBinding.commonWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.setAllowFileAccess(true)
        //关闭webview中缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.commonWebView.setVerticalScrollbarOverlay(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(false)
        // 设置WebView的默认字符编码
        mBinding.commonWebView.settings.defaultTextEncodingName = "utf-8"
        mBinding.commonWebView.settings.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.commonWebView.settings.safeBrowsingEnabled = true
        }
        mBinding.commonWebView.settings.displayZoomControls = false //隐藏缩放按钮
        mBinding.commonWebView.setInitialScale(100)
        if (url != null) mBinding.commonWebView.loadUrl(url!!)
    }

    inner class PageClient : WebViewClient() {

        /**
         * Each followed link shows the progress bar. From API 26, returning false lets the WebView
         * load the link; earlier versions load it here and return true, so in both cases the link
         * opens in this WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            mBinding.progressWebView.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return false
            } else {
                view.loadUrl(url)
                return true
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        }
    }

    inner class ChromeClient : WebChromeClient() {
        /**
         * Set on the first error-like title and never reset, so a page whose title keeps matching
         * stays on screen after one reload; a new ChromeClient starts unset.
         */
        private var reloaded = false

        /**
         * Cancelling and returning true suppresses the dialog, so the page's alert returns
         * immediately.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.cancel()
            return true
        }

        /**
         * newProgress runs from 0 to 100; values from 96 up hide the bar until the next followed
         * link shows it again.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mBinding.progressWebView.setProgress(newProgress)
            if (newProgress > 95) {
                mBinding.progressWebView.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Substring matching means "Error" anywhere in the title, or a number like "502" inside
         * "Route 502 map", also triggers the reload.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // A matching title reloads the launch url from the activity, at most once.
            if (!reloaded && (title.contains("404") || title.contains("500") || title.contains("502") || title.contains("503") || title.contains("Error"))) {
                reloaded = true
                view.loadUrl(url!!)
            }
        }
    }

    /**
     * Destroys the WebView, then clears its databases, history and form data, with the base class
     * last.
     */
    override fun onDestroy() {
        mBinding.commonWebView.destroy()
        clearWebCache()
        super.onDestroy()
    }

    /**
     * A back press with repeatCount 0 goes to onBackPressed and is consumed; held repeats and
     * other keys reach the base handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        private val TAG: String = WikiWebViewActivity::class.java.simpleName

        /**
         * url must keep more than one character after trimming chars up to ' '. A blank or
         * one-character url starts nothing and gives no error.
         */
        fun start(context: Context, title: String?, url: String, direction: Int) {
            if (url.trim { it <= ' ' }.length > 1) {
                val intent = Intent()
                intent.setClass(context, WikiWebViewActivity::class.java)
                intent.putExtra("web_view_extra_title", title)
                intent.putExtra("web_view_extra_url", url)
                intent.putExtra("web_view_extra_direction", direction)
                context.startActivity(intent)
            }
        }
    }
}
