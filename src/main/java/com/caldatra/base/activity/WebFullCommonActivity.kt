/*
 * Shows a full-screen WebView page whose URL, title and screen direction come from the launching
 * intent. onBeforeSetup runs the setup in a fixed order: ad blocker, back button, intent extras,
 * title bar, a local HTTP server on port 8080, then WebView settings, which posts the actual page
 * load 200 ms later through the handler. The inner WebViewClient blocks ad requests using a
 * per-URL cache and hands a fixed list of app schemes to other apps. The chrome client drives the
 * progress bar, image picking and a single reload on error-like page titles. filePathCallback
 * links onShowFileChooser to onActivityResult, and onDestroy shuts down the server and the
 * WebView.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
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
import com.caldatra.base.databinding.ActivityCommonFullWebviewLoadingBinding
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.widget.color.ColorImageView
import com.caldatra.base.widget.greenWebView.AdBlocker
import com.caldatra.base.widget.utils.LogUtils

import java.util.HashMap
import java.util.concurrent.TimeUnit

import webserver.WebServers
import webserver.WebServer

import display.DensityUtils

/**
 * Registered under this path so the router can open the screen by path instead of by class.
 */
@Route(path = "/base/WebFullCommonActivity")
class WebFullCommonActivity :
    BaseVBNoSensorActivity<ActivityCommonFullWebviewLoadingBinding>(R.layout.activity_common_full_webview_loading) {

    /**
     * Tags the file chooser launch so that onActivityResult only handles results that belong to
     * it.
     */
    private val requestCode = 23

    private var url: String? = null
    private var title: String? = null
    /**
     * A value of 1 means portrait; it comes from the intent and is kept across instance-state save
     * and restore.
     */
    private var orientation = 0
    private var isLandscape = false
    /**
     * Pending WebView upload callback, held from onShowFileChooser until handleFileChooserResult
     * answers it and sets it back to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var httpServer: WebServer? = null

    /**
     * Receives message 1, which setupWebView posts with a delay, and loads the current url into
     * the WebView.
     */
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 延迟加载页面
            if (msg.what == 1) {
                url?.let { mBinding.commonWebView.loadUrl(url!!) }
            }

        }
    }

    /**
     * Removes the current sensor entity from the saved tool list by matching name and route,
     * ignoring case. It returns without changes if the entity is null, its name is empty, its
     * route is null or there is no list.
     */
    override fun removeFromMyTools() {
        val instance = ShareMyToolUtils.getInstance()
        var removeEntity: SensorEntity? = null
        val myToolList: MutableList<SensorEntity>? = instance?.myTools
        val sensorEntity = SensorUtils.getInstance().sensorEntity
        if (null == sensorEntity) {
            return
        }
        if (TextUtil.isEmpty(sensorEntity.name)) {
            return
        }
        if (sensorEntity.aroute == null) {
            return
        }
        if (myToolList == null) {
            return
        }
        // The loop never breaks, so with duplicate matches the last one wins and only that single
        // entry is removed.
        val size = myToolList.size
        for (i in 0 until size) {
            if (sensorEntity.name.equals(myToolList[i].name, ignoreCase = true) &&
                sensorEntity.aroute.equals(myToolList[i].aroute, ignoreCase = true)
            ) {
                removeEntity = myToolList[i]
            }
        }
        if (removeEntity != null) {
            myToolList.remove(removeEntity)
        }

        // The list is written back even when nothing matched, so stored content is unchanged in
        // that case.
        val instance1 = ShareMyToolUtils.getInstance()
        instance1?.setMyTools(myToolList)

    }
    /**
     * Back steps through WebView history first. Only when no history is left does it set
     * orientation to 1, release the orientation lock and leave the screen.
     */
    override fun initBackButton() {
        findViewById<View>(R.id.back_btn).visibility = View.VISIBLE
        findViewById<View>(R.id.back_btn).setOnClickListener { view: View? ->
            if (mBinding.commonWebView.canGoBack()) {
                mBinding.commonWebView.goBack()
            } else {
                orientation = 1
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                onBackPressed()
            }
        }
    }
    /**
     * Reads url, title and direction from the intent extras. Direction 1 gives portrait and every
     * other value gives landscape. Titles matching neither keyword are cleared, so with direction
     * 0 and title "Foo" the result is landscape and an empty title bar.
     */
    fun initData() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        orientation = intent.getIntExtra("web_view_extra_direction", 0)
        LogUtils.i(TAG, "initData: $title")
        requestedOrientation = when {
            orientation == 1 -> {
                //竖屏
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            // Reached only when direction is not 1, and the title is dereferenced here, so it is
            // expected to be present.
            title!!.contains("霍比特人射箭") -> {
                //横屏
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            title!!.contains("动态周期表") -> {
                //横屏
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            else -> {
                title = ""
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }
    /**
     * initData must run before initTitle and setupWebView, because both read the title or url it
     * sets. The server is started before the WebView is configured and its load is posted.
     */
    override fun onBeforeSetup() {
        //广告拦截器
        AdBlocker.init(this)
        //show back button
        initBackButton()
        //initData
        initData()
        //show title
        initTitle()
        //create local server
        startHttpServer()
        // init webView
        setupWebView()

        initFavoriteButton()
        // For the first keyword, the rotate button becomes a favorite toggle and the title and
        // right button are hidden. For the second keyword, the title and refresh button are
        // hidden.
        when {
            title!!.contains("霍比特人射箭") -> {
                //横屏
                mBinding.titleTv.visibility = View.INVISIBLE
                mBinding.rightBtn.visibility = View.INVISIBLE
                mBinding.rotateBtn.visibility = View.VISIBLE

                // Membership in the saved tools decides which favorite icon is shown first.
                isFavorite = isInMyTools()
                val rotate_btn = findViewById<ColorImageView>(R.id.rotate_btn)
                rotate_btn.resume(true)
                rotate_btn.visibility = View.VISIBLE
                if (isFavorite) {
                    rotate_btn.setColorDrawable("favorite")
                } else {
                    rotate_btn.setColorDrawable("favorite_border")
                }
                // The toggle decides by the current drawable name rather than by isFavorite, so
                // the icon is what drives the add or remove.
                rotate_btn.setOnClickListener {
                    if (rotate_btn.getColorDrawable() == "favorite") {
                        rotate_btn.setColorDrawable("favorite_border")
                        isFavorite = false
                        removeFromMyTools()
                    } else {
                        isFavorite = true
                        rotate_btn.setColorDrawable("favorite")
                        addToMyTools()
                    }
                }
            }
            title!!.contains("动态周期表") -> {
                //横屏
                mBinding.titleTv.visibility = View.INVISIBLE
                mBinding.refreshBtn.visibility = View.INVISIBLE
            }
        }

    }
    /**
     * The refresh button reloads only once a url is known, because the WebView has nothing loaded
     * before that.
     */
    fun initTitle() {
        mBinding.statusBar.visibility = View.VISIBLE
        mBinding.titleTv.text = title
        mBinding.refreshBtn.setOnClickListener {
            if (url != null) {
                mBinding.commonWebView.reload()
            }
        }

    }

    fun handleRightButton(view: View?) {}

    /**
     * Builds the local server on port 8080 with a 1000-second timeout and keeps it in httpServer
     * so onDestroy can shut it down.
     */
    fun startHttpServer() {
        val serverConfig = WebServers.webServer(this@WebFullCommonActivity)
            .port(8080)
            .timeout(1000, TimeUnit.SECONDS)
            .build()
        httpServer = serverConfig
        serverConfig?.start()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        mBinding.commonWebView.webViewClient = CommonWebViewClient()
        mBinding.commonWebView.webChromeClient = CommonWebChromeClient()

        mBinding.commonWebView.settings.apply {
            // 支持本地文件访问
            allowFileAccessFromFileURLs = true
            // 允许文件访问
            allowFileAccess = true
            // 允许跨域访问
            allowUniversalAccessFromFileURLs = true
            javaScriptEnabled = true
            setJavaScriptCanOpenWindowsAutomatically(true)
            domStorageEnabled = true
            // Every load bypasses the HTTP cache, so each visit fetches the page fresh.
            cacheMode = WebSettings.LOAD_NO_CACHE
            //隐藏垂直滑动条
            mBinding.commonWebView.setVerticalScrollbarOverlay(false)
            useWideViewPort = true
            //缩放操作
            loadWithOverviewMode = true //根据内容多少自适应
            builtInZoomControls = false //是否支持缩放
            //隐藏水平滚动条
            mBinding.commonWebView.isHorizontalScrollBarEnabled = false
            mBinding.commonWebView.isVerticalScrollBarEnabled = false
            //是否支持缩放
            setSupportZoom(false)
            // 设置为混合模式，允许 http 和 https 内容混合加载
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding.commonWebView.settings.defaultTextEncodingName = "utf-8"
        mBinding.commonWebView.settings.domStorageEnabled = true  //是否启用  DOM 存储 API
        mBinding.commonWebView.settings.displayZoomControls = false
        // The load is deferred 200 ms through handler message 1 rather than started immediately,
        // and nothing is loaded when url is null.
        if (url != null) {
            handler.sendEmptyMessageDelayed(1, 200)
        }
    }

    /**
     * The result is forwarded only when it carries this screen's request code and an upload
     * callback is still waiting.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == this.requestCode) {
            if (filePathCallback != null) {
                handleFileChooserResult(resultCode, data)
            }
        }
    }

    /**
     * The status bar is 28 dp tall in landscape and 48 dp otherwise, converted to pixels for the
     * current density.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.isLandscape = true
            val statusBarLayoutParams = mBinding.statusBar.layoutParams
            statusBarLayoutParams.height = DensityUtils.dp2px(this, 28f)
            mBinding.statusBar.layoutParams = statusBarLayoutParams
        } else {
            this.isLandscape = false
            val statusBarLayoutParams = mBinding.statusBar.layoutParams
            statusBarLayoutParams.height = DensityUtils.dp2px(this, 48f)
            mBinding.statusBar.layoutParams = statusBarLayoutParams
        }
    }

    /**
     * The loading dialog and WebView are released and the local server is stopped before the
     * superclass teardown.
     */
    override  fun onDestroy() {
        dismissLoadingDialog()
        mBinding.commonWebView.destroy()
        httpServer?.shutdown()
        super.onDestroy()
    }



    /**
     * The first Back key press (repeatCount 0) goes straight to onBackPressed, skipping WebView
     * history. Repeats from a held key fall through to the default handling.
     */
    override  fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
        onBackPressed()
        true
    } else {
        super.onKeyDown(keyCode, event)
    }


    /**
     * Restores the direction under the same "orientation" key that onSaveInstanceState writes.
     */
    override  fun onRestoreInstanceState(savedInstanceState: Bundle) {
        orientation = savedInstanceState.getInt("orientation", 0)
        super.onRestoreInstanceState(savedInstanceState)
    }



    override  fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("orientation", orientation)
        super.onSaveInstanceState(outState)
    }

    /**
     * On RESULT_OK with data, it builds one Uri per clipData item and then replaces that with the
     * single data string if one exists. For example, two clip items plus a data string give an
     * array of one. Any other outcome passes null, which tells the WebView the pick was cancelled.
     * The callback is cleared either way so it is never answered twice.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun handleFileChooserResult(resultCode: Int, intent: Intent?) {
        val results =
            if (resultCode == Activity.RESULT_OK && intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                var results: Array<Uri>? = null
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
                results
            } else {
                null
            }
        if (results != null && results.isNotEmpty()) {
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    inner class CommonWebViewClient : WebViewClient() {
        // 用于缓存已检查过的 URL 结果
        val adCache: MutableMap<String, Boolean> = HashMap()

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val extraHeaders: MutableMap<String, String> = HashMap()
            extraHeaders["Access-Control-Allow-Origin"] = "*"
            extraHeaders["Access-Control-Allow-Methods"] = "POST, GET, OPTIONS, DELETE"
            extraHeaders["Access-Control-Allow-Headers"] = "Origin, No-Cache, X-Requested-With, If-Modified-Since, Pragma, Last-Modified, Cache-Control, Expires, Content-Type, X-E4M-With,userId,token,x-requested-with,Authorization"
            extraHeaders["Access-Control-Allow-Credentials"] = "true"
            extraHeaders["Access-Control-Max-Age"] = "0"
            extraHeaders["Cache-Control"] = "no-cache"
            val target = request?.url?.toString()
            if (view != null && target != null && target.startsWith("http")) {
                view.loadUrl(target, extraHeaders)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Each URL is checked with AdBlocker only the first time it is seen; repeats are answered
         * from adCache. Ads get an empty resource instead of network content.
         */
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            // 检查 URL 是否为广告
            val isAd = if (adCache.containsKey(url)) {
                adCache[url]!! // 从缓存中获取结果
            } else {
                val result = AdBlocker.isAd(url) // 调用广告拦截器检查 URL
                adCache[url] = result // 存入缓存
                result
            }

            return if (isAd) {
                // 返回空响应，阻止广告加载
                AdBlocker.createEmptyResource()
            } else {
                // 继续正常处理非广告请求
                super.shouldInterceptRequest(view, url)
            }
        }


        /**
         * Listed app schemes are opened with ACTION_VIEW in another app. If no app can handle one,
         * the exception is caught and true is still returned, so the navigation is dropped without
         * a crash. Every other URL is loaded into this same view.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://") || url.startsWith("tel://")//跳转dialer
                    || url.startsWith("baiduhaokan://") //手机百度安全验证
                    || url.startsWith("baiduboxapp://") // 手机百度浏览器
                    || url.startsWith("tbopen://") //手机淘宝
                    || url.startsWith("youku://") //优酷视频
                    || url.startsWith("dianping://") //手机大众点评
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                return true
            }
            view.loadUrl(url)
            return true
        }

        /**
         * The loading dialog is dismissed when a page finishes, as a backup to the progress
         * threshold in the chrome client.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissLoadingDialog()
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)

        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)

        }
    }

    inner class CommonWebChromeClient : WebChromeClient() {
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
        }

        /**
         * Progress above 95 hides the bar and dismisses the dialog, so 96 hides it and 95 does
         * not. The shown code never makes the bar visible again.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mBinding.progressWebView.progress = newProgress
            if (newProgress > 95) {
                mBinding.progressWebView.visibility = View.GONE
                dismissLoadingDialog()
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Stores the callback for handleFileChooserResult and opens a chooser limited to images.
         * Returning true commits to answering the callback later.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            this@WebFullCommonActivity.filePathCallback = filePathCallback
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, "Image Chooser"), requestCode)
            return true
        }

        /**
         * Remembers the last URL that was reloaded, so the same URL is reloaded at most once in a
         * row.
         */
        private var reloadedUrl: String? = null

        private fun reloadOnce(view: WebView) {
            if (view.url == reloadedUrl) return
            reloadedUrl = view.url
            view.reload()
        }

        /**
         * Any title that contains 404, 403, 500, 502, 503 or "Error" as a substring triggers
         * reloadOnce. For example, "404 Not Found" on page A reloads it once; if A still shows
         * that title, view.url equals reloadedUrl and no further reload happens.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            Log.i(TAG, "onReceivedTitle aa $title")
            when {
                title.contains("404") -> {
                    //页面加载出错
                    reloadOnce(view)
                }
                title.contains("403") -> {
                    //页面加载出错
                    reloadOnce(view)
                }
                title.contains("500") -> {
                    //页面加载出错
                    reloadOnce(view)
                }
                title.contains("502") -> {
                    //页面加载出错
                    reloadOnce(view)
                }
                title.contains("503") -> {
                    //页面加载出错
                    reloadOnce(view)
                }
                title.contains("Error") -> {
                    //页面加载出错
                    reloadOnce(view)
                }
                else -> {
                    //页面正常加载
                }
            }
        }

        /**
         * Cancelling and returning true suppresses every JavaScript alert, and the script sees the
         * alert as dismissed.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.cancel()
            return true
        }

    }

    companion object {
        /**
         * Log tag taken from the simple class name.
         */
        private val TAG = WebFullCommonActivity::class.java.simpleName
    }
}
