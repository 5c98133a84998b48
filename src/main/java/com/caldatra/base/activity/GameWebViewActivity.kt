/*
 * Opens a web page in a WebView with JavaScript turned on, taking the address, a title and an
 * orientation flag from intent extras that the companion start method fills in. onBeforeSetup runs
 * the steps in order: it reads the extras and sets the orientation, shows the title, then
 * configures the WebView and loads the url. The two inner clients share the activity's binding:
 * one shows the progress bar on each navigation, and the other hides it and reloads the start url
 * once when the page title looks like an error. On destroy the WebView is torn down and its stored
 * data removed.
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
import com.caldatra.base.databinding.ActivityGameWebviewBinding
import com.caldatra.base.widget.utils.LogUtils

class GameWebViewActivity : BaseVBNoSensorActivity<ActivityGameWebviewBinding>(R.layout.activity_game_webview) {

    /**
     * Read from the intent in onSetupComplete; it stays null when the extra is absent, and then
     * setupWebView loads nothing.
     */
    private var url: String? = null
    private var title: String? = null
    /**
     * 1 selects portrait; any other value, including the default 0 when the extra is missing,
     * selects landscape.
     */
    private var direction = 0


    override fun onSetupComplete() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        direction = intent.getIntExtra("web_view_extra_direction", 0)
        LogUtils.i(TAG, "initData: $title")

        if (direction == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

    }

    /**
     * Order matters here: setupTitle reads title and setupWebView reads url, and onSetupComplete
     * sets both.
     */
    override fun onBeforeSetup() {
        initBackButton()
        onSetupComplete()
        setupTitle()
        setupWebView()
    }

    fun setupTitle() {
        mBinding.titleText.visibility = View.VISIBLE
        mBinding.titleText.text = title
    }

    fun handleRightButton(view: View?) {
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


    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        // Both clients are inner classes, so they can reach the progress bar through mBinding and
        // the activity's url field.
        mBinding.commonWebView.webViewClient = PageWebViewClient()
        mBinding.commonWebView.webChromeClient = PageChromeClient()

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
        // The argument is a percentage, so 100 starts the page at its natural scale.
        mBinding.commonWebView.setInitialScale(100) // 初始缩放比例

        // With a null url the WebView stays blank.
        url?.let { mBinding.commonWebView.loadUrl(it) }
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
        // Only the first down event of a back press is consumed and sent to onBackPressed;
        // auto-repeat events with repeatCount above 0 fall through to the default handling.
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
    inner class PageWebViewClient : WebViewClient() {
        /**
         * Shows the progress bar on each navigation, and onProgressChanged hides it again. Before
         * Android O the client loads the url into the same view and returns true; from O on,
         * returning false lets the WebView load it. Either way the link opens inside this WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            mBinding.progressBar.visibility = View.VISIBLE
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
    inner class PageChromeClient : WebChromeClient() {
        /**
         * Belongs to this client instance, so the error reload runs at most once while this client
         * is installed.
         */
        private var reloaded = false

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Cancelling and returning true means no dialog appears, and the page's alert call
            // returns as if dismissed.
            result.cancel()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mBinding.progressBar.progress = newProgress
            // Progress runs from 0 to 100, so the bar is hidden as soon as it reaches 96 or more.
            if (newProgress > 95) mBinding.progressBar.visibility = View.GONE
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The test is a case-sensitive substring match: "HTTP 404" or "Server Error" matches,
            // "error page" does not, and any title that contains those digits, such as "Top 500",
            // also matches.
            if ( //如果标题包含以下字符串，则重新加载
                title.contains("404") ||
                title.contains("500") ||
                title.contains("502") ||
                title.contains("503") ||
                title.contains("Error")
            ) {
                // Reloads the url from the intent, not the current page. The reload happens only
                // once, so a page whose title still contains one of these strings is left as is.
                if (!reloaded) {
                    reloaded = true
                    view.loadUrl(url!!)
                }
            }

        }
    }

    companion object {
        private val TAG = GameWebViewActivity::class.java.simpleName

        /**
         * Starts the activity only if url, after trimming, is longer than one character. title may
         * be null, and direction chooses the orientation as described in onSetupComplete.
         */
        fun start(mContext: Context, title: String?, url: String, direction: Int) {
            var start = 0
            var end = url.length - 1
            var startFlag = false //true表示已找到开始字符
            // Trims characters at or below a space from both ends: start moves right to the first
            // visible character, then end moves left. For example, "  a.b  " gives start 2 and end
            // 4, so finalLink is "a.b". For "" or "   ", start passes end and finalLink is empty.
            while (start <= end) {
                val c = if (!startFlag) url[start] else url[end]
                if (!startFlag) {
                    if (c <= ' ') {
                        start++
                    } else {
                        startFlag = true
                    }
                } else {
                    if (c <= ' ') {
                        end--
                    } else {
                        break
                    }
                }
            }
            val finalLink = url.subSequence(start, end + 1).toString()
            // An empty or one-character link returns without starting anything.
            if (finalLink.length <= 1) return

            val intent = Intent()
            intent.setClass(mContext, GameWebViewActivity::class.java)
            intent.putExtra("web_view_extra_title", title)
            // The extra holds url as it was passed in, not finalLink; the trimming only decides
            // whether to start.
            intent.putExtra("web_view_extra_url", url)
            intent.putExtra("web_view_extra_direction", direction)
            mContext.startActivity(intent)
        }
    }
}
