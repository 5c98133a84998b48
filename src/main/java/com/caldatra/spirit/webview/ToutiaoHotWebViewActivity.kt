/*
 * Shows a hot-list web page in an X5 WebView from the shared activity_new_webview_x5 layout.
 * onPreInit runs the inherited setup steps and ends with setupWebView, which starts X5
 * initialization, configures settings, applies X5 video options when available, loads url and
 * attaches PageClient. All navigation state lives in binding.commonWebView: the on-screen back
 * button steps through its history, while the hardware back key goes straight to onBackPressed.
 */
package com.caldatra.spirit.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityNewWebviewX5Binding
import com.caldatra.base.widget.utils.LogUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Registered under this path so the activity can be opened through ARouter navigation.
 */
@Route(path = "/spirit/ToutiaoHotWebViewActivity")
class ToutiaoHotWebViewActivity : BaseVBActivity<ActivityNewWebviewX5Binding>(R.layout.activity_new_webview_x5) {

    companion object {
        val TAG = ToutiaoHotWebViewActivity::class.java.simpleName
    }

    /**
     * Loaded once by setupWebView during onPreInit; onPostInit only logs it, so changing it later
     * does not reload the page.
     */
    var url: String = "https://api.toutiaoapi.com/feoffline/hotspot_and_local/html/hot_list/index.html"

    override fun setupBackButton() {
        findViewById<View>(R.id.back_btn).visibility = View.VISIBLE
        // Pops one WebView history entry per tap and only leaves through onBackPressed once no
        // history remains.
        findViewById<View>(R.id.back_btn).setOnClickListener {
            // 返回逻辑
            if (binding.commonWebView.canGoBack()) {
                binding.commonWebView.goBack()
            } else {
                onBackPressed()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        //x5内核初始化接口
        QbSdk.setDownloadWithoutWifi(true)
        // The callback's methods are empty, so the settings below are applied right away without
        // waiting for the X5 core to finish loading.
        QbSdk.initX5Environment(this, ToutiaoInitCallback())

        binding.commonWebView.settings.blockNetworkImage = false
        binding.commonWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.commonWebView.settings.apply {
            setGeolocationEnabled(true)
            setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
            mixedContentMode = 0
            setAppCacheEnabled(true)
            defaultTextEncodingName = "utf-8"
            databaseEnabled = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true // 允许访问文件
            domStorageEnabled = true // 设置支持本地存储
            loadWithOverviewMode = true
            setSupportMultipleWindows(false)
            javaScriptCanOpenWindowsAutomatically = true

        }

        // Video options are passed only when an X5 extension is present; otherwise this block is
        // skipped and default video behaviour applies.
        if (binding.commonWebView.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("standardFullScreen", false)//true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", true)//false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 1)//1：以页面内开始播放，2：以全屏开始播放

            binding.commonWebView.x5WebViewExtension.invokeMiscMethod("setVideoParams", data);
        }

        binding.commonWebView.loadUrl(url)
        // Setting a client keeps link navigation inside this WebView; PageClient adds no behaviour
        // of its own.
        binding.commonWebView.webViewClient = PageClient()
    }

    override fun onPreInit() {
        setupBackButton()

        setupTitle()

        setTransparentStatusBar()

        setupFavoriteButton()

        setupWebView()

    }

    override fun onPostInit() {
        LogUtils.i(TAG, "initData: $url")
        LogUtils.i(TAG, "initData: $title")
    }

    override fun onDestroy() {
        // Releases the WebView before the base class's own teardown runs.
        binding.commonWebView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first down event of a back press is consumed; held-key repeats fall through to
        // super. Web history is not checked here, so back leaves the screen even when the page
        // could go back.
        return if ((keyCode == KeyEvent.KEYCODE_BACK) && 0 == event.repeatCount) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    inner class PageClient : WebViewClient() {
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }
    }
}
