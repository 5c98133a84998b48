/*
 * Opens a web page in a WebView with JavaScript turned on, taking the address and an orientation
 * flag from intent extras set by the companion start method. A title extra is read too, but it is
 * only logged. onBeforeSetup reads the extras and sets the orientation, then configures the
 * WebView and loads the url. The inner clients drive the progressWebView bar and reload the start
 * url once when the page title looks like an error, and that one-time reload is tracked by a field
 * on the activity. On destroy the WebView is torn down and its stored data removed.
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
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivitySenceWebviewBinding
import com.caldatra.base.widget.utils.LogUtils

class SceneWebViewActivity : BaseVBNoSensorActivity<ActivitySenceWebviewBinding>(R.layout.activity_sence_webview) {
    private var url: String? = null
    private var title: String? = null
    private var direction = 0
    /**
     * Set by SceneChromeClient after its first error-title reload; because it lives on the
     * activity, the reload happens at most once per activity instance.
     */
    private var errorReloaded = false

    override fun onSetupComplete() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        direction = intent.getIntExtra("web_view_extra_direction", 0)
        LogUtils.i(TAG, "initData: $title")
        // 1 selects portrait; any other value, including the default 0 when the extra is missing,
        // selects landscape.
        if (direction == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * onSetupComplete must run before setupWebView, because setupWebView loads the url field that
     * onSetupComplete sets.
     */
    override fun onBeforeSetup() {
        initBackButton()
        onSetupComplete()
        setupWebView()
    }

    fun handleRightButton(view: View?) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        mBinding.commonWebView.webViewClient = SceneWebViewClient()
        // Both clients are inner classes, so they reach progressWebView through mBinding and the
        // activity's url and errorReloaded fields.
        mBinding.commonWebView.webChromeClient = SceneChromeClient()

        //WebSettings
        val webSettings = mBinding.commonWebView.settings
        webSettings.javaScriptEnabled = true //支持js
        webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口

        webSettings.domStorageEnabled = true

        // 设置允许访问文件数据
        webSettings.allowFileAccess = true

        // 设置缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // 滚动条覆盖在内容上
        mBinding.commonWebView.setVerticalScrollbarOverlay(true)

        // 设置是否支持任意缩放
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(false)

        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.domStorageEnabled = true // 开启 DOM storage API 功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.safeBrowsingEnabled = true // 是否开启安全浏览功能
        }
        webSettings.displayZoomControls = false //隐藏webView缩放按钮
        mBinding.commonWebView.setInitialScale(100) // 初始缩放比例
        // With a null url the WebView stays blank.
        url?.let { mBinding.commonWebView.loadUrl(it) }
    }

    /**
     * Context.deleteDatabase removes the named database from the app's database directory and
     * returns false if it is missing; that result is ignored.
     */
    fun clearWebCache() {
        //清理指定数据库
        deleteDatabase("WebView.db")
        deleteDatabase("WebViewCache.db")

        // 清除访问历史记录和表单数据
        mBinding.commonWebView.clearHistory()
        mBinding.commonWebView.clearFormData()
    }

    /**
     * The WebView is destroyed first, then its history and form data are cleared, and all of this
     * happens before super.onDestroy.
     */
    override fun onDestroy() {
        mBinding.commonWebView.destroy()
        clearWebCache()
        super.onDestroy()
    }

    /**
     * 拦截返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first down event of a back press goes to onBackPressed and is consumed;
        // repeated events fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                onBackPressed()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 处理WebView
     */
    inner class SceneWebViewClient : WebViewClient() {

        /**
         * Before Android O the client loads the url itself and returns true; from O on, returning
         * false lets the WebView load it. Either way, navigation stays inside this WebView and the
         * progress bar shows again.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            mBinding.progressWebView.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                view.loadUrl(url)
                return true
            } else {
                return false
            }
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
        }

        override fun onPageFinished(view: WebView, url: String) {}
    }

    /**
     * 处理WebChromeClient
     */
    inner class SceneChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // No dialog appears, and the page's alert call returns as if dismissed.
            result.cancel()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mBinding.progressWebView.progress = newProgress
            // The bar is hidden once progress, which runs from 0 to 100, reaches 96 or more.
            if (newProgress > 95) mBinding.progressWebView.visibility = View.GONE
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The test is a case-sensitive substring match: "404 Not Found" matches, while "error"
            // in lower case does not.
            if ( //如果标题包含以下字符串，则重新加载
                title.contains("404") ||
                title.contains("500") ||
                title.contains("502") ||
                title.contains("503") ||
                title.contains("Error")
            ) {
                // Reloads the url from the intent, not the current page. The reload happens only
                // once, so a persisting error title does not trigger further reloads.
                if (!errorReloaded) {
                    errorReloaded = true
                    view.loadUrl(url!!)
                }
            }
        }
    }

    companion object {
        private val TAG = SceneWebViewActivity::class.java.simpleName

        fun start(mContext: Context, title: String?, url: String, direction: Int) {
            // Strips characters at or below a space from both ends: "  x  " becomes "x", whose
            // length of 1 fails the check below, and "   " becomes empty.
            val trimmedUrl = url.trim { it <= ' ' }

            // 检查去除首尾空格后字符串是否有效
            if (trimmedUrl.length > 1) {
                val intent = Intent().apply {
                    setClass(mContext, SceneWebViewActivity::class.java)
                    putExtra("web_view_extra_title", title)
                    // The extra holds url as it was passed in, not trimmedUrl; the trim only
                    // decides whether to start.
                    putExtra("web_view_extra_url", url)
                    putExtra("web_view_extra_direction", direction)
                }
                mContext.startActivity(intent)
            }
        }
    }
}
