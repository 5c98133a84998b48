/*
 * Hosts a full-screen WebView page whose url, title and orientation come from the launching
 * intent, with a toolbar, loading dialog, progress bar and a local web server started alongside.
 * onBeforeSetup runs the setup in a fixed order: data is read from the intent before the toolbar
 * shows the title, and the WebView is configured before a delayed message on the handler loads the
 * url. AdBlockWebViewClient routes app-scheme links to other apps and blanks requests the ad
 * blocker flags. WebChromeClientImpl drives the progress bar, retries error pages once and passes
 * image picks back to the page through the shared filePathCallback.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityCommonWebviewLoadingBinding
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.widget.greenWebView.AdBlocker
import com.caldatra.base.widget.utils.LogUtils
import display.DensityUtils
import webserver.WebServer
import webserver.WebServers
import java.util.HashMap
import java.util.concurrent.TimeUnit

@Route(path = "/base/WebNewsCommonActivity")
class WebNewsCommonActivity :
    BaseVBNoSensorActivity<ActivityCommonWebviewLoadingBinding>(R.layout.activity_common_webview_loading) {

    private var title: String? = null
    private var url: String? = null
    private var direction = 0
    private var isLandscape = false
    /**
     * Set by onShowFileChooser and answered and cleared by handleFileChooserResult, so at most one
     * pick is pending at a time.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request code that ties the chooser started in onShowFileChooser to the result checked in
     * onActivityResult.
     */
    private val fileChooserRequestCode = 23
    private var server: WebServer? = null

    /**
     * Only message 1 is handled. initWebView posts it 200 ms after setup, and it loads the current
     * url if one was given.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    url?.let { mBinding.commonWebView.loadUrl(it) }
                }
            }
        }
    }

    /**
     * Looks for the current sensor entity in the saved tool list by name and route, ignoring case,
     * and writes the list back without it. It returns early if the entity is missing, has an empty
     * name or a null route, or if there is no list.
     */
    override fun removeFromMyTools() {
        val shareMyToolUtils: ShareMyToolUtils? = ShareMyToolUtils.getInstance()
        var currentSensorEntity: SensorEntity? = null
        val myTools: MutableList<SensorEntity>? = shareMyToolUtils?.myTools
        val sensorEntity: SensorEntity = SensorUtils.getInstance().sensorEntity ?: return
        if (TextUtil.isEmpty(sensorEntity.name)) {
            return
        }
        if (sensorEntity.aroute == null) {
            return
        }
        if (myTools == null) {
            return
        }
        val size = myTools.size
        // The loop does not stop at a match, so the last matching entry wins. With two matching
        // entries at indexes 1 and 4, only the one at index 4 is removed.
        for (i in 0 until size) {
            if (sensorEntity.name.equals(
                    myTools[i].name,
                    ignoreCase = true
                ) && sensorEntity.aroute.equals(
                    myTools[i].aroute,
                    ignoreCase = true
                )
            ) {
                currentSensorEntity = myTools[i]
            }
        }
        if (currentSensorEntity != null) {
            myTools.remove(currentSensorEntity)
        }
        ShareMyToolUtils.getInstance()?.myTools = myTools
    }

    override fun initBackButton() {
        findViewById<View>(R.id.back_btn).visibility = View.VISIBLE
        // Setting direction to 1 and releasing the fixed orientation lets the screen rotate freely
        // while the activity closes.
        findViewById<View>(R.id.back_btn).setOnClickListener { view: View? ->
            direction = 1
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            onBackPressed()
        }
    }

    /**
     * A missing direction extra defaults to 0, which gives landscape. Only direction 1 gives
     * portrait.
     */
    fun initData() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        direction = intent.getIntExtra("web_view_extra_direction", 0)
        LogUtils.i(TAG, "initData: $title")
        val orientation =
            if (direction == 1) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // In landscape every title except one specific value is blanked. For example, direction 0
        // with any other title leaves the toolbar text empty.
        if (direction != 1 && !title.equals("涂鸦画板")) {
            title = ""
        }
        requestedOrientation = orientation
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        // The two clients are inner classes, so they reach the activity's binding, dialog and file
        // callback directly.
        mBinding.commonWebView.webViewClient = AdBlockWebViewClient()
        mBinding.commonWebView.webChromeClient = WebChromeClientImpl()
        mBinding.commonWebView.settings.apply {
            allowFileAccessFromFileURLs = false
            allowFileAccess = true
            allowUniversalAccessFromFileURLs = false
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mBinding.commonWebView.setVerticalScrollbarOverlay(false)
            loadWithOverviewMode = true  // 页面自适应屏幕大小
            useWideViewPort = true
            builtInZoomControls = false  //缩放按钮
            setSupportZoom(false)  //支持缩放
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding.commonWebView.isHorizontalScrollBarEnabled = false
        mBinding.commonWebView.isVerticalScrollBarEnabled = false
        mBinding.commonWebView.settings.defaultTextEncodingName = "utf-8"

        // 开启 DOM storage API 功能
        mBinding.commonWebView.settings
            .setDomStorageEnabled(true)

        mBinding.commonWebView.settings.
            setDisplayZoomControls(false)

        // The load is delayed rather than run here, so it happens after the remaining setup steps
        // in onBeforeSetup. Without a url, nothing is posted and the view stays empty.
        url?.let { handler.sendEmptyMessageDelayed(1, 200) }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun handleFileChooserResult(resultCode: Int, intent: Intent?) {
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                val itemCount = clipData.itemCount
                results = Array(itemCount) { i -> clipData.getItemAt(i).uri }
            }
            if (dataString != null) results = arrayOf(Uri.parse(dataString))
        }
        // An empty or cancelled result reaches the page's callback as null.
        if (filePathCallback != null) {
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        }
    }

    fun startLocalServer() {
        // Builds the server on port 8080 with a 1000-second timeout. onDestroy shuts it down.
        server = WebServers.webServer(this).port(8080).timeout(1000, TimeUnit.SECONDS).build()
        server?.start()
    }

    /**
     * The order matters. initData must run before initToolbar, which shows the title, and before
     * initWebView, which posts the url load. The loading dialog shown here is dismissed from
     * onProgressChanged or onPageFinished.
     */
    override fun onBeforeSetup() {
        // 初始化广告拦截
        AdBlocker.init(this)
        initBackButton()
        initData()
        initToolbar()
        startLocalServer()
        initWebView()
        showLoadingDialog(this)
        // The spacer view is shown only for a fixed set of titles. Since initData blanks most
        // titles in landscape, these checks only match in portrait or for titles that initData
        // keeps.
        if (title.equals("健康消消乐")
            || title.equals("卡通泡泡龙")
            || title.equals("气球砰砰砰")) {
            mBinding.spaceView.visibility = View.VISIBLE
        }
        if (title.equals("11")
            || title.equals("森林协奏曲")
            || title.equals("土豆历险记")) {
            mBinding.spaceView.visibility = View.VISIBLE
        }
        if (title.equals("我的小英雄")
            || title.equals("太空袭击战斗飞机")
            || title.equals("2")) {
            mBinding.spaceView.visibility = View.VISIBLE
        }

    }

    /**
     * The status bar is 28 dp high in landscape and 48 dp otherwise, and it is resized on each
     * configuration change.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
            val layoutParams = mBinding.statusBar.layoutParams
            layoutParams.height = DensityUtils.dp2px(this, 28f)
            mBinding.statusBar.layoutParams = layoutParams
        } else {
            isLandscape = false
            val layoutParams = mBinding.statusBar.layoutParams
            layoutParams.height = DensityUtils.dp2px(this, 48f)
            mBinding.statusBar.layoutParams = layoutParams
        }
    }

    fun handleRightButton(view: View?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The callback check skips results that arrive when no pick is pending.
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            handleFileChooserResult(resultCode, intent)
        }
    }

    public override fun onDestroy() {
        dismissLoadingDialog()
        // The WebView is destroyed before the server shuts down and before super.onDestroy.
        mBinding.commonWebView.destroy()
        // The server exists only after startLocalServer ran in onBeforeSetup, so it may still be
        // null here.
        if (server != null) {
            server?.shutdown()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press event is handled here. Repeats from a held key fall through to
        // the default handling.
        return if ((keyCode == KeyEvent.KEYCODE_BACK) &&
            (event.repeatCount == 0)
        ) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // direction is restored before super, so it is already set when the superclass restore
        // runs.
        direction = savedInstanceState.getInt("orientation", 0)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves direction under the "orientation" key, which onRestoreInstanceState reads back.
        outState.putInt("orientation", direction)
        super.onSaveInstanceState(outState)
    }

    fun initToolbar() {
        mBinding.statusBar.visibility = View.VISIBLE
        mBinding.titleTv.text = title
        mBinding.refreshBtn.visibility = View.VISIBLE
        mBinding.rotateBtn.visibility = View.INVISIBLE
        // Refresh reloads only when a url was given. Without one, the button shows but does
        // nothing.
        mBinding.refreshBtn.setOnClickListener { v: View? -> if (url != null) mBinding.commonWebView.reload() }
    }

    // 优化的广告拦截WebViewClient
    inner class AdBlockWebViewClient : WebViewClient() {

        /**
         * Links with the listed app schemes open in another app through ACTION_VIEW. If
         * startActivity throws, for example because no app handles the scheme, the link is still
         * consumed and nothing loads. Every other url is loaded into this same WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                //处理以tel:,mailto:等开头的请求
                if (url.startsWith("weixin://") //微信
                    || url.startsWith("alipays://") //支付宝
                    || url.startsWith("mailto://") //邮件
                    || url.startsWith("tel://") //电话
                    || url.startsWith("baiduhaokan://") //手机百度
                    || url.startsWith("baiduboxapp://") //手机百度
                    || url.startsWith("tbopen://")
                    || url.startsWith("youku://")
                    || url.startsWith("dianping://")
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                //处理找不到应用出现的crash
                return true
            }
            view.loadUrl(url)
            return true
        }

        /**
         * Builds a fresh header map on each navigation.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val extraHeaders: MutableMap<String, String> = HashMap()
            extraHeaders["Access-Control-Allow-Origin"] = "*"
            extraHeaders["Access-Control-Allow-Methods"] = "POST, GET, OPTIONS, DELETE"
            extraHeaders["Access-Control-Allow-Headers"] =
                "Origin, No-Cache, X-Requested-With, If-Modified-Since, Pragma, Last-Modified, Cache-Control, Expires, Content-Type, X-E4M-With,userId,token,x-requested-with,Authorization"
            extraHeaders["Access-Control-Allow-Credentials"] = "true"
            extraHeaders["Access-Control-Max-Age"] = "0"
            extraHeaders["Cache-Control"] = "no-cache"
            // Http and https navigations load the requested url with these extra headers attached;
            // other urls go through the superclass, which uses the url overload above.
            val target = request?.url?.toString()
            if (view == null || target == null || !target.startsWith("http")) return super.shouldOverrideUrlLoading(view, request)
            view.loadUrl(target, extraHeaders)

            return true
        }

        // 广告缓存
        private val adCache: MutableMap<String, Boolean?> = HashMap()

        /**
         * Covers every request the page makes, not only top-level navigations. Flagged urls get
         * AdBlocker's empty resource instead of a network load.
         */
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            // 缓存广告检测结果

            val isAd: Boolean = if (!adCache.containsKey(url)) {
                val ad = AdBlocker.isAd(url)
                adCache[url] = ad
                ad
            } else {
                adCache[url]!!
            }

            // 拦截所有请求，不仅仅是图片
            return if (isAd) {
                AdBlocker.createEmptyResource()
            } else super.shouldInterceptRequest(view, url)
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedError(
            view: WebView, request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Dismisses the loading dialog on every finished page, including pages reached by links.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissLoadingDialog()
        }
    }

    // WebChromeClient
    inner class WebChromeClientImpl : WebChromeClient() {

        /**
         * Holds the last url reloaded because of an error title, which limits retries to one per
         * url.
         */
        private var reloadedUrl: String? = null

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The callback is kept until a result arrives; handleFileChooserResult answers and
            // clears it, also for a cancelled pick.
            this@WebNewsCommonActivity.filePathCallback = filePathCallback
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            val chooserIntent = Intent.createChooser(intent, "Image Chooser")
            startActivityForResult(chooserIntent, fileChooserRequestCode)
            return true
        }

        /**
         * Error pages may not trigger onReceivedError, so the title is checked instead. The match
         * is a plain case-sensitive substring test. For example, "404 Not Found" on url A triggers
         * one reload; if the title is the same after the reload, url A equals reloadedUrl and no
         * further reload happens. A different url can still trigger its own reload.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)

            //获取到404等，重新加载: 加载出来的页面可能是错误信息的提示，所以获取方法onReceivedError(…)可能接收不到，所以拿到页面title
            if (title.contains("404") || title.contains("403") || title.contains("500") || title.contains("502") || title.contains(
                    "503"
                ) || title.contains("Error")
            ) {
                if (view.url != reloadedUrl) {
                    reloadedUrl = view.url
                    view.reload()
                }
            }
        }

        /**
         * Progress runs from 0 to 100. The bar is set to GONE once and is not shown again for
         * later page loads.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mBinding.progressWebView.progress = newProgress
            // The bar is hidden and loading dismissed once progress passes 95, so onPageFinished's
            // dismissLoadingDialog may run a second time.
            if (newProgress > 95) {
                mBinding.progressWebView.visibility = View.GONE
                dismissLoadingDialog()
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * The alert is cancelled without showing a dialog, so the page's alert call returns at
         * once.
         */
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            result.cancel()
            return true
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
        }
    }

    companion object {
        /**
         * Tag used by the log calls in initData.
         */
        private val TAG: String = WebNewsCommonActivity::class.java.getSimpleName()
    }
}
