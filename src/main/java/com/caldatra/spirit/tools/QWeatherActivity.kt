/*
 * Hosts a single web page in an X5 WebView with a title bar, back and reload buttons and a
 * progress bar. setupViews initializes the ad blocker, wires the buttons and shows a loading
 * dialog, then configures the WebView, attaches the two inner clients and loads homeUrl. The
 * WebViewClient answers ad requests with an empty body, caching each URL's verdict. It keeps
 * navigation inside the view, except for listed app schemes, which go to the system as intents.
 * The chrome client drives the progress bar, suppresses JavaScript alerts and reloads once when a
 * title looks like an error page.
 */
package com.caldatra.spirit.tools

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityNewWebviewX5NoadBinding
import com.caldatra.base.widget.greenWebView.AdBlocker
import com.caldatra.base.widget.utils.LogUtils
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Registers this activity under a router path, so callers open it by path lookup rather than by
 * class reference.
 */
@Route(path = "/spirit/WeatherActivity")
class QWeatherActivity:
BaseVBActivity<ActivityNewWebviewX5NoadBinding>(R.layout.activity_new_webview_x5_noad){
    companion object {
        val TAG: String = QWeatherActivity::class.java.simpleName
    }

    /**
     * Null until initData assigns it; the back button compares against it, and a null title simply
     * fails that comparison.
     */
    private var title: String? = null
    private var logTag: String = "WeatherActivity"

    /**
     * Filled with CORS-style and no-cache entries in setupWebView, but the initial loadUrl of
     * homeUrl is issued without it.
     */
    private val headers: MutableMap<String?, String?> = HashMap()

    private var homeUrl : String = "https://www.qweather.com/"

    override fun initView() {
        findViewById<View>(R.id.back_btn).visibility = View.VISIBLE
        findViewById<View>(R.id.refresh_btn).visibility = View.VISIBLE
        // When the title matches one specific string the button always leaves the activity;
        // otherwise it steps back through WebView history and leaves only once no history remains.
        findViewById<View>(R.id.back_btn).setOnClickListener { v: View? ->
            if(title.equals("小霸王游戏机")) {
                onBackPressed()
            }else {
                if (binding.commonWebView.canGoBack()) binding.commonWebView.goBack()
                else onBackPressed()
            }
        }
        // The share button is reused to reload the current page.
        binding.shareBtn.setOnClickListener { v: View? -> binding.commonWebView.reload() }
        // Shown before the page starts loading; onPageFinished, onProgressChanged and onDestroy
        // each dismiss it.
        showLoadingDialog(this@QWeatherActivity)
    }

    override fun initData() {
        LogUtils.i(logTag, "initData: $homeUrl")
        LogUtils.i(logTag, "initData: $title")
        // Assigned before initTitle so the title bar shows this text instead of null.
        title = "和风天气"
        initTitle()
    }

    private fun initTitle() {
        val title_tv= findViewById<View>(R.id.title_tv) as TextView
        title_tv.visibility = View.VISIBLE
        title_tv.text = title
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // InitCallback ignores both results, so configuration continues without waiting for X5
        // core initialization.
        QbSdk.initX5Environment(this, InitCallback())
        val webSettings: WebSettings = binding.commonWebView.getSettings()
        webSettings.blockNetworkImage = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setGeolocationEnabled(true)
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
        // 支持App内部javascript交互
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setAllowFileAccess(false)
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportMultipleWindows(false)
        // Mode 0 is the platform's MIXED_CONTENT_ALWAYS_ALLOW value, so HTTP resources may load
        // inside HTTPS pages.
        webSettings.setMixedContentMode(0)
        webSettings.defaultTextEncodingName="utf-8"
        webSettings.databaseEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // X5 视频播放参数
        if (binding.commonWebView.x5WebViewExtension != null) {
            // Video parameters can only be passed through the X5 extension; when the extension is
            // null this block is skipped.
            val data: Bundle? = Bundle()
            data?.putBoolean("standardFullScreen", false) // true表示标准全屏，false表示X5全屏
            data?.putBoolean(
                "supportLiteWnd",
                true
            ) // 开启小窗
            data?.putInt("DefaultVideoScreen", 1) // 1：以页面内开始播放
            binding.commonWebView.x5WebViewExtension
                ?.invokeMiscMethod("setVideoParams", data)
        }
        headers.put("Access-Control-Allow-Origin", "*")
        headers.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE")
        headers.put(
            "Access-Control-Allow-Headers",
            "Origin, No-Cache, X-Requested-With, If-Modified-Since, Pragma, Last-Modified, Cache-Control, Expires, Content-Type, X-E4M-With,userId,token,x-requested-with,Authorization"
        )
        headers.put("Access-Control-Allow-Credentials", "true")
        headers.put("Access-Control-Max-Age", "0")
        headers.put("Cache-Control", "no-cache")
        // Clients are attached before loadUrl so that the first request already passes through ad
        // filtering and progress handling.
        binding.commonWebView.setWebViewClient(WeatherWebViewClient())
        binding.commonWebView.setWebChromeClient(WeatherChromeClient())
        // 加载页面
        binding.commonWebView.loadUrl(homeUrl)
    }

    override fun setupViews() {
        // AdBlocker is initialized before setupWebView starts the load, because intercepted
        // requests consult it.
        AdBlocker.init(this)
        initView()
        setupWebView()
    }

    override fun onDestroy() {
        binding.commonWebView.destroy()
        dismissLoadingDialog()
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down of a back press is consumed, going to onBackPressed rather than
        // to WebView history; repeats of a held key and all other keys fall through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    inner class WeatherWebViewClient : WebViewClient() {
        /**
         * Stores one AdBlocker verdict per URL string for the life of this client; nothing removes
         * entries, so it grows with each distinct URL seen.
         */
        private val adCache: MutableMap<String?, Boolean> =
            HashMap()

        /**
         * An empty text/plain body lets a blocked request complete without it reaching the
         * network.
         */
        private fun blankResponse(): WebResourceResponse {
            val empty = "".toByteArray()
            val input: InputStream = ByteArrayInputStream(empty)
            return WebResourceResponse("text/plain", "utf-8", input)
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            this@QWeatherActivity.dismissLoadingDialog()
        }

        override fun shouldInterceptRequest(view: WebView, url: String):
                WebResourceResponse? {
            // 缓存每个 URL 的广告判断结果，广告请求返回空响应
            var isAd = false
            // Example: the first request for a URL calls AdBlocker.isAd and stores the verdict,
            // say true. A repeat of that exact URL reads true from the cache and gets the empty
            // body without asking AdBlocker again. The !! below holds because entries are only
            // ever stored with a non-null Boolean.
            if (!adCache.containsKey(url)) {
                isAd = AdBlocker.isAd(url)
                adCache[url] = isAd
            } else {
                isAd = adCache[url]!!
            }
            return if (isAd) blankResponse() else super.shouldInterceptRequest(
                view,
                url
            )
        }


        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A fresh map is built on each call and shadows the activity's headers field.
            val headers: MutableMap<String?, String?> = HashMap()
            headers.put("Access-Control-Allow-Origin", "*")
            headers.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE")
            headers.put(
                "Access-Control-Allow-Headers",
                "Origin, No-Cache, X-Requested-With, If-Modified-Since, Pragma, Last-Modified, Cache-Control, Expires, Content-Type, X-E4M-With,userId,token,x-requested-with,Authorization"
            )
            headers.put("Access-Control-Allow-Credentials", "true")
            headers.put("Access-Control-Max-Age", "0")
            headers.put("Cache-Control", "no-cache")
            // Any navigation reported through this overload loads the requested target with the
            // header map; app links (not http) go through super to the url overload below.
            val target = request?.url?.toString()
            if (target == null || !target.startsWith("http")) return super.shouldOverrideUrlLoading(view, request)
            this@QWeatherActivity.binding.commonWebView.loadUrl(target, headers)
            return true
        }


        // 跳转拦截
        override fun shouldOverrideUrlLoading(view: WebView, url: String):
                Boolean {
            try {
                // Each listed scheme is handed to the system as an ACTION_VIEW intent, and true is
                // returned so the WebView does not try to load it itself.
                if (url.startsWith("weixin://") //微信
                    || url.startsWith("alipays://") //支付宝
                    || url.startsWith("mailto://") //邮箱
                    || url.startsWith("tel://") //电话
                    || url.startsWith("baiduhaokan://") //百度好看视频
                    || url.startsWith("baiduboxapp://") //百度App
                    || url.startsWith("tbopen://") //淘宝
                    || url.startsWith("youku://") //优酷
                    || url.startsWith("dianping://") //点评
                ) {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))//这里的intent的作用是根据url调用系统相匹配的应用程序
                    this@QWeatherActivity.startActivity(intent)
                    return true
                }
            } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP,
                // 会导致crash)
                return true
            }
            // Any other URL is loaded into the same view and reported as handled, so links do not
            // open outside this WebView.
            view.loadUrl(url)
            return true
        }
    }

    inner class WeatherChromeClient : WebChromeClient() {
        /**
         * Set by the first error-looking title and never reset, so at most one automatic reload
         * happens per client.
         */
        private var reloaded = false

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result:
        JsResult?): Boolean {
            // Cancelling the result and returning true dismisses every JavaScript alert without
            // showing a dialog.
            result?.cancel()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressWebView.progress = newProgress
            // Example: a progress of 96 hides the bar and dismisses the dialog, while 95 only
            // updates the bar.
            if (newProgress > 95) {
                binding.progressWebView.visibility = View.GONE
                this@QWeatherActivity.dismissLoadingDialog()
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * A title containing any listed code or "Error" triggers reload(), once only, so a page
         * that keeps returning such a title is left as is.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // 标题中包含错误码或“Error”时视为加载失败
            if (title.contains("404") || title.contains("403") ||
                title.contains("500") || title.contains("502") || title.contains("503")
                || title.contains("Error")
            ) {
                //加载失败 需要刷新
                if (!reloaded) {
                    reloaded = true
                    view.reload()
                }
            }
        }
    }

    /**
     * Both callbacks are empty, so the outcome of X5 initialization is not acted on.
     */
    class InitCallback : QbSdk.PreInitCallback {
        override fun onCoreInitFinished() {
        }

        override fun onViewInitFinished(isX5: Boolean) {
        }
    }

}
