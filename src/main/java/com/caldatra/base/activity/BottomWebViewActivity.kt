/*
 * Shows one web page in a WebView under a title bar, with a progress bar. onPreInit sets up in a
 * fixed order: it reads the url and title extras, sets up the back button and title, clears stored
 * WebView data, then configures the settings and loads the url. The inner chrome client drives the
 * progress bar, suppresses JavaScript alerts and replaces pages with error-like titles by a blank
 * page.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityBottomWebviewBinding
import com.caldatra.base.widget.utils.LogUtils

class BottomWebViewActivity : BaseVBActivity<ActivityBottomWebviewBinding>(R.layout.activity_bottom_webview) {
    /**
     * Filled from the "web_view_extra_url" extra; when it is absent the WebView is configured but
     * nothing is loaded.
     */
    private var url: String? = null


    private var title: String? = null


    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        binding.commonWebView.setWebChromeClient(WebChromeClientImpl())
        val settings = binding.commonWebView.getSettings()
        settings.javaScriptEnabled = true // (2)启用JavaScript可执行代码
        settings.javaScriptCanOpenWindowsAutomatically = true // (3)本地JavaScript可以打开网页
        settings.domStorageEnabled = true //(4)启用DOM Storage缓存
        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE // (5)不使用缓存
        binding.commonWebView.setVerticalScrollbarOverlay(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // 其他
        settings.builtInZoomControls = true
        // (1)使内容适应屏幕大小
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // (1)放大缩小
        settings.setSupportZoom(true)
        binding.commonWebView.getSettings().setDefaultTextEncodingName("utf-8")
        binding.commonWebView.getSettings().setDomStorageEnabled(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.commonWebView.getSettings().setSafeBrowsingEnabled(true)
        }
        binding.commonWebView.getSettings().setDisplayZoomControls(false)
        // The initial scale is a percentage, so 100 shows the page unscaled at first.
        binding.commonWebView.setInitialScale(100)
        if (url != null) {
            binding.commonWebView.loadUrl(url!!)
        }
    }

    override fun onPreInit() {
        // Called first because setupTitle and setupWebView read title and url, which only this
        // call fills in from the intent.
        onPostInit()
        setupBackButton()
        setupTitle()
        clearWebCache()
        setupWebView()
    }

    override fun onPostInit() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        LogUtils.i(TAG, "initData: $title")
    }

    override fun setupTitle() {
        binding.titleLayout.title.visibility = View.VISIBLE
        binding.titleLayout.title.text = title
    }


    fun handleRightButton(view: View?) {

    }

    private fun clearWebCache() {
        // Removes the named WebView databases from the app's storage; deleteDatabase returns false
        // instead of throwing when a file does not exist.
        deleteDatabase("WebView.db")
        deleteDatabase("WebViewCache.db")
        binding.commonWebView.clearHistory()
        binding.commonWebView.clearFormData()
    }

    override fun onDestroy() {
        binding.commonWebView.destroy()
        clearWebCache()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event, with repeatCount 0, is consumed and sent to onBackPressed;
        // held-key repeats and all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class WebChromeClientImpl : WebChromeClient() {

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // Cancelling the JsResult ends the alert for the page, and returning true tells the
            // WebView that no dialog will be shown.
            result.cancel() // Important!
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressBar.progress = newProgress
            // Any progress above 95, for example 96 or 100, hides the bar, and nothing here makes
            // it visible again for later loads.
            if (newProgress > 95) {
                binding.progressBar.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The match is by substring, so a title such as "Error handling guide" also replaces
            // the page with a blank one.
            if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                view.loadUrl("about:blank") // 标题含错误信息时加载空白页
            }
        }
    }

    companion object {
        private val TAG = BottomWebViewActivity::class.java.simpleName
    }
}
