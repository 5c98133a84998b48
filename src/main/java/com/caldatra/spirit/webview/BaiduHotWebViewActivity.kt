/*
 * Hosts a fixed board URL in an X5 WebView. onPreInit applies the base chrome with a replaced back
 * button, then calls initWebView. initWebView starts X5 environment setup, applies settings and
 * passes video parameters when the X5 extension is present. It then loads the URL and attaches a
 * client. The on-screen back button walks web history first, while the hardware back key leaves
 * the screen directly.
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
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/spirit/BaiduHotWebViewActivity")
class BaiduHotWebViewActivity :
    BaseVBActivity<ActivityNewWebviewX5Binding>(R.layout.activity_new_webview_x5) {
    private var url = "https://top.baidu.com/board"
    companion object {
        private val TAG = BaiduHotWebViewActivity::class.java.simpleName
    }
    /**
     * Overrides the base version so the on-screen button first steps back through page history and
     * leaves the screen only when none remains.
     */
    override fun setupBackButton() {
        findViewById<View>(R.id.back_btn).visibility = View.VISIBLE
        findViewById<View>(R.id.back_btn).setOnClickListener(View.OnClickListener { v: View? ->
            if (binding.commonWebView.canGoBack()) {
                binding.commonWebView.goBack()
            } else {
                onBackPressed()
            }
        })
    }
    /**
     * Settings are applied as soon as initX5Environment is started, without waiting for its
     * callbacks, which are left empty.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        val preInitCallback: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                // x5内核初始化完成的回调
            }
            override fun onCoreInitFinished() {}
        }
        // x5内核初始化接口
        QbSdk.initX5Environment(this, preInitCallback)
        binding.commonWebView.settings.blockNetworkImage = false
        // SINGLE_COLUMN moves page content into one column as wide as the view.
        binding.commonWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        val webSetting = binding.commonWebView.settings
        // 允许混合内容
        webSetting.mixedContentMode = 0
        webSetting.setGeolocationEnabled(true)
        webSetting.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
        webSetting.setAppCacheEnabled(true)
        webSetting.defaultTextEncodingName = "utf-8"
        webSetting.databaseEnabled = true
        //true表示支持JavaScript，否则不支持
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        //true表示允许在WebView中访问文件
        webSetting.allowFileAccess = true
        webSetting.domStorageEnabled = true
        //true表示支持自动适应指定尺寸
        webSetting.loadWithOverviewMode = true
        webSetting.setSupportMultipleWindows(false)
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        /* 打开视频。 */if (binding.commonWebView.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("standardFullScreen", false) // false表示开启同层播放器，true表示开启全屏模式
            data.putBoolean("supportLiteWnd", true) // false：关闭小窗 true：开启小窗
            data.putInt("DefaultVideoScreen", 1) /*1：以封面模式显示视频： 0：以全屏模式显示视频。*/
            // Video options go through the X5 extension only; when it is null, the page runs
            // without them.
            binding.commonWebView.x5WebViewExtension
                .invokeMiscMethod("setVideoParams", data)
        }
        /* 打开超链接。 */binding.commonWebView.loadUrl(url)
        // The client is attached after loadUrl; BaiduHotWebViewClient only forwards each page
        // event to its parent.
        binding.commonWebView.setWebViewClient(BaiduHotWebViewClient())
    }
    override fun onPreInit() {
        setupBackButton()
        setupTitle()
        setTransparentStatusBar()
        setupFavoriteButton()
        initWebView()
    }
    override fun onPostInit() {
    }
    override fun onDestroy() {
        // Destroyed before super so the web view is torn down before the base activity finishes
        // its own teardown.
        binding.commonWebView.destroy()
        super.onDestroy()
    }
    /**
     * 处理返回键操作
     */
   override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the first back key press and closes through onBackPressed, so web history is
        // not walked here; repeated presses and other keys go to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Each override just calls super, leaving the default page start, finish and commit behaviour
     * in place.
     */
    inner class BaiduHotWebViewClient : WebViewClient() {
        override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, s, bitmap)
        }
        override fun onPageFinished(webView: WebView?, s: String?) {
            super.onPageFinished(webView, s)
        }
        override fun onPageCommitVisible(webView: WebView?, s: String?) {
            super.onPageCommitVisible(webView, s)
        }
    }
}
