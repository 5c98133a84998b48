/*
 * Shows one web page under a title bar, locked to portrait or landscape by launch extras. start
 * packs title, url and direction into an intent, and onBeforeSetup reads them back through
 * onSetupComplete before showTitle and setupWebView use them. PageClient keeps followed links
 * inside the WebView and shows the progress bar. ChromeClient advances and hides that bar,
 * suppresses JavaScript alerts and reloads the launch url once on an error-like title. onDestroy
 * destroys the WebView and deletes its stored data.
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
import com.caldatra.base.databinding.ActivityWikiFullWebviewBinding
import com.caldatra.base.widget.utils.LogUtils

@Route(path = "/base/WikiFullWebViewActivity")
class WikiFullWebViewActivity : BaseVBNoSensorActivity<ActivityWikiFullWebviewBinding>(R.layout.activity_wiki_full_webview) {
    private var url: String? = null
    private var title: String? = null
    private var direction = 0 // 默认是横屏
    /**
     * Only ever set to true, so the error reload happens at most once per activity.
     */
    private var reloadedOnError = false

    /**
     * Only a direction of exactly 1 gives portrait; a missing extra defaults to
     * SCREEN_ORIENTATION_LANDSCAPE (0), and that or any other value, such as 2, gives landscape.
     */
    override fun onSetupComplete() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: $url")

        title = intent.getStringExtra("web_view_extra_title")
        //默认是横屏
        direction = intent.getIntExtra("web_view_extra_direction", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        LogUtils.i(TAG, "initData: $title")
        // 当  direction  设置为 1 时， 屏幕竖屏， 默认值是横屏
        requestedOrientation = if (direction == 1) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    }

    /**
     * onSetupComplete must run first, because showTitle and setupWebView read the title and url it
     * fills; run later, the bar would be empty and nothing would load.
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
     * Context.deleteDatabase returns false rather than throwing when a file is absent, so this
     * also runs when the WebView never created these databases.
     */
    fun clearWebCache() {
        //清理Webview缓存数据库
        deleteDatabase("WebView.db")
        deleteDatabase("WebViewCache.db")
        mBinding.commonWebView.clearHistory()
        mBinding.commonWebView.clearFormData()
    }

    /**
     * Both clients are set before loading so the first page already drives the progress bar and
     * the title check. A null url skips loading and leaves the WebView empty, and LOAD_NO_CACHE
     * makes each load bypass the cache.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        mBinding.commonWebView.webViewClient = PageClient()
        mBinding.commonWebView.webChromeClient = ChromeClient()
        val webSettings = mBinding.commonWebView.settings
        webSettings.javaScriptEnabled = true
        //支持通过JS打开心新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //启动DOM Storage API
        webSettings.domStorageEnabled = true
        webSettings.setAllowFileAccess(true)
        //关闭webview中缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.commonWebView.setVerticalScrollbarOverlay(true)
        //设置webview自适应屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //设置支持缩放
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
         * Shows the progress bar for each followed link. On API 26 and up, returning false lets
         * the WebView load the link itself; below that the link is loaded here and true is
         * returned, so both paths keep navigation in this WebView.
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

        /**
         * 断网或者网络连接超时
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        }
    }

    inner class ChromeClient : WebChromeClient() {
        /**
         * Cancelling the result and returning true means no dialog appears and the page's alert
         * call returns at once.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.cancel()
            return true
        }

        /**
         * The bar hides only above 95: 96 hides it, 95 keeps it, and shouldOverrideUrlLoading
         * makes it visible again on the next link.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mBinding.progressWebView.setProgress(newProgress)
            if (newProgress > 95) {
                mBinding.progressWebView.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Matching is by substring, so an ordinary title like "Top 500 Recipes" reloads just as
         * "404 Not Found" does.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Any title containing these codes or "Error" reloads the launch url, not the failing
            // page, and only once, so a page whose title always matches is left showing. The outer url
            // property is used here, since this callback has no url parameter.
            if (title.contains("404") || title.contains("500") || title.contains("502") || title.contains("503") || title.contains("Error")) {
                if (!reloadedOnError) {
                    reloadedOnError = true
                    view.loadUrl(url!!)
                }
            }
        }
    }

    /**
     * The WebView is destroyed before its databases, history and form data are cleared, and the
     * base class runs last.
     */
    override fun onDestroy() {
        mBinding.commonWebView.destroy()
        clearWebCache()
        super.onDestroy()
    }

    /**
     * Only the first back press (repeatCount 0) is sent to onBackPressed and consumed; repeats and
     * other keys go to the base handler, and this handler does not use WebView history.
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
        private val TAG: String = WikiFullWebViewActivity::class.java.simpleName

        /**
         * Launches only if url, after trimming every char up to ' ', keeps at least two
         * characters; " a " trims to "a", and nothing starts, with no error. title may be null.
         */
        fun start(context: Context, title: String?, url: String, direction: Int) {
            if (url.trim { it <= ' ' }.length > 1) {
                val intent = Intent()
                intent.setClass(context, WikiFullWebViewActivity::class.java)
                intent.putExtra("web_view_extra_title", title)
                intent.putExtra("web_view_extra_url", url)
                intent.putExtra("web_view_extra_direction", direction)
                context.startActivity(intent)
            }
        }
    }
}
