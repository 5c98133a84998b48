/*
 * Shows a web page inside a WebView. start() puts a title and an address into the launching Intent
 * under two extra keys. onBeforeSetup reads them back, sets the screen title, turns on JavaScript
 * and loads the address while a progress bar follows the loading.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityCommonWebviewBinding

/**
 * Opens a web page (an app's download or update page) under its title.
 */
class CommonWebViewActivity : BaseVBNoSensorActivity<ActivityCommonWebviewBinding>(R.layout.activity_common_webview) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBeforeSetup() {
        title = intent.getStringExtra("web_view_extra_title")
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            // Called as the page loads. At 45 the bar shows 45 and stays visible; at 100 it is
            // hidden.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.progressBar.progress = newProgress
                mBinding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // A missing address leaves the WebView blank.
        intent.getStringExtra("web_view_extra_url")?.let { mBinding.webView.loadUrl(it) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            // These keys must match the ones that onBeforeSetup reads.
            intent.putExtra("web_view_extra_title", title)
            intent.putExtra("web_view_extra_url", url)
            context.startActivity(intent)
        }
    }
}
