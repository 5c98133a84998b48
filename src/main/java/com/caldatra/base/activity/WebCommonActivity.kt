/*
 * Shows a web page in a WebView, taking its URL, title and screen orientation from the launching
 * Intent. onBeforeSetup runs the setup in order: it reads the extras, fills the title bar, starts
 * a local web server, configures the WebView and shows a loading dialog. The page itself loads 200
 * ms later through a Handler message. WebChromeEventClient tracks progress, retries pages whose
 * titles look like errors, and sends file picks through onActivityResult into
 * handleFileChooserResult. AdBlockWebViewClient blocks ad URLs, reloads http links with extra
 * headers and hands listed app schemes to other apps. onDestroy releases the WebView and the
 * server.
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

import java.util.concurrent.TimeUnit

import webserver.WebServer
import webserver.WebServers

import display.DensityUtils

/**
 * Registers this activity with ARouter under this path, so callers can navigate to it by route.
 */
@Route(path = "/base/WebCommonActivity")
class WebCommonActivity : BaseVBNoSensorActivity<ActivityCommonWebviewLoadingBinding>(R.layout.activity_common_webview_loading) {

    companion object {
        private val TAG = WebCommonActivity::class.java.simpleName
    }

    private var title: String? = null
    private var url: String? = null
    /**
     * A value of 1 means portrait; any other value means landscape, as decided in initData. This
     * value is saved and restored when the activity is recreated.
     */
    private var orientation: Int = 0

    /**
     * Updated by onConfigurationChanged together with the status bar height.
     */
    private var isLandscape = false
    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until
     * handleFileChooserResult delivers the result and clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Created and started in startProxyServer, and shut down in onDestroy.
     */
    private var proxyServer: WebServer? = null

    /**
     * Returns without changes if the current sensor entity, its name, its route or the saved tool
     * list is missing. Otherwise it removes the matching entry and writes the list back.
     */
    fun removeCurrentFromMyTools() {
        val myTools = ShareMyToolUtils.getInstance()?.myTools

        val sensorEntity = SensorUtils.getInstance().sensorEntity ?: return
        if (TextUtil.isEmpty(sensorEntity.name)) return
        if (sensorEntity.aroute == null) return
        if (myTools == null) {
            return
        }

        var toRemove: SensorEntity? = null

        val listSize = myTools.size
        for (k in 0 until listSize) {
            // Names and routes are compared ignoring case. The loop scans the whole list, so
            // toRemove ends up as the last match, and at most one entry is removed per call.
            if (sensorEntity.name.equals(myTools[k].name, true)
                && sensorEntity.aroute.equals(myTools[k].aroute, true)
            ) {
                toRemove = myTools[k]
            }
        }

        if (toRemove != null) {
            myTools.remove(toRemove)
        }
        // The list is assigned back even when nothing was removed.
        ShareMyToolUtils.getInstance()?.myTools = myTools
    }

    fun setupBackButton() {
        findViewById<View>(R.id.back_btn).visibility = View.VISIBLE

        // 设置返回按钮点击事件: 网页可后退时后退, 否则关闭当前Activity
        findViewById<View>(R.id.back_btn).setOnClickListener {
            if (mBinding.commonWebView.canGoBack()) {
                mBinding.commonWebView.goBack()
            } else {
                // Before leaving, the orientation flag is reset to portrait and the orientation
                // lock is released.
                orientation = 1
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                onBackPressed()
            }
        }
    }

    /**
     * orEmpty makes title non-null, so the later title!! calls cannot throw. For example, a
     * direction of 0 with title "Foo" requests landscape and blanks the title, because it lacks
     * the one kept name.
     */
    fun initData() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: " + url)
        title = intent.getStringExtra("web_view_extra_title").orEmpty()
        orientation = intent.getIntExtra("web_view_extra_direction", 0)
        LogUtils.i(TAG, "initData: " + title)
        val screenOrientation = if (orientation == 1) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            if (!title!!.contains("涂鸦画板")) {
                title = ""
            }
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        requestedOrientation = screenOrientation
    }

    /**
     * initData must run before setupTitleBar, which reads title, and before configureWebView,
     * which only schedules a load when url is non-null.
     */
    override fun onBeforeSetup() {
        AdBlocker.init(this)
        setupBackButton()
        initData() // 初始化数据
        setupTitleBar() // 设置Title栏内容

        startProxyServer()
        configureWebView()


        // The dialog is dismissed by onProgressChanged once progress passes 95, or by
        // onPageFinished.
        showLoadingDialog(this)

        // The three when blocks are independent, and each only sets spaceView to VISIBLE, so any
        // one match is enough. The short entries "11" and "2" match any title containing those
        // digits, such as "Level 2".
        when {
            title!!.contains("健康消消乐") || title!!.contains("卡通泡泡龙") || title!!.contains("气球砰砰砰") -> {
                mBinding.spaceView.visibility = View.VISIBLE
            }
        }
        when {
            title!!.contains("11") || title!!.contains("森林协奏曲") || title!!.contains("土豆历险记") -> {
                mBinding.spaceView.visibility = View.VISIBLE
            }
        }
        when {
            title!!.contains("我的小英雄") || title!!.contains("太空袭击战斗飞机") || title!!.contains("2") -> {
                mBinding.spaceView.visibility = View.VISIBLE
            }
        }

    }

    fun setupTitleBar() {
        // 显示顶部栏
        mBinding.statusBar.visibility = View.VISIBLE
        // This may be the blanked title left by initData for landscape pages.
        mBinding.titleTv.text = title

        mBinding.refreshBtn.visibility = View.VISIBLE
        mBinding.rotateBtn.visibility = View.INVISIBLE
        // Reload does nothing useful before a URL exists, so it is guarded on url.
        mBinding.refreshBtn.setOnClickListener {
            if (url != null) {
                mBinding.commonWebView.reload()
            }
        }

    }

    fun startProxyServer() {
        // A new server is built and started for each activity instance, on port 8080 with a
        // 1000-second timeout.
        proxyServer = WebServers.webServer(this@WebCommonActivity).port(8080).timeout(1000, TimeUnit.SECONDS).build()
        proxyServer?.let { server ->
            server.start()
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        mBinding.commonWebView.webViewClient = AdBlockWebViewClient()
        mBinding.commonWebView.webChromeClient = WebChromeEventClient()
        val webSettings = mBinding.commonWebView.settings
        // Pages loaded from file URLs may not read other files or reach other origins, although
        // file access itself stays enabled.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowFileAccess = true
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptEnabled = true // 启用js
        webSettings.javaScriptCanOpenWindowsAutomatically = true // js 可以打开新的window
        webSettings.domStorageEnabled = true // DOM Storage

        // Every load bypasses the cache and goes to the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.commonWebView.setVerticalScrollbarOverlay(false)

        // 适应窗口
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // 自适应 屏幕缩放
        webSettings.builtInZoomControls = false //设置内置的缩放控件。
        webSettings.setSupportZoom(false) //支持缩放，默认为true。若为false，则该WebView不可缩放
        // Allows http resources to load inside https pages.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mBinding.commonWebView.isHorizontalScrollBarEnabled = false
        mBinding.commonWebView.isVerticalScrollBarEnabled = false
        //其他细节操作
        mBinding.commonWebView.settings.defaultTextEncodingName = "utf-8"
        mBinding.commonWebView.settings.domStorageEnabled = true //支持DOM Storage
        mBinding.commonWebView.settings.setDisplayZoomControls(false)
        // Loading is deferred 200 ms through message 1 to the handler. No load is scheduled when
        // url is null.
        if (url != null) {
            handler.sendEmptyMessageDelayed(1, 200)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun handleFileChooserResult(resultCode: Int, data: Intent?) {
        // If the result carries both clip data and a data string, the data string overwrites the
        // clip URIs, leaving one URI. For example, three picked images with no data string give
        // three URIs. An empty array is delivered as null.
        var uris: Array<Uri>? = null
        // A cancelled or empty result delivers null to the page and clears filePathCallback.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val stringData = data.dataString
            val clipData = data.clipData
            if (clipData != null) {
                uris = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
            }
            if (stringData != null) {
                uris = arrayOf(Uri.parse(stringData))
            }
        }
        filePathCallback?.onReceiveValue(if (uris != null && uris.isNotEmpty()) uris else null)
        filePathCallback = null
    }


    /**
     * The same code launches the chooser in onShowFileChooser and matches the result here.
     */
    private val FILE_CHOOSER_REQUEST_CODE = 23
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arriving with no pending callback are ignored.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            handleFileChooserResult(resultCode, data)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The status bar is 28 dp tall in landscape and 48 dp otherwise, converted to pixels by
        // dp2px.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
            val layoutParams = mBinding.statusBar.layoutParams
            layoutParams.height = DensityUtils.dp2px(this@WebCommonActivity, 28f) // 28dp converted to pixels
            mBinding.statusBar.layoutParams = layoutParams
        } else {
            isLandscape = false
            val layoutParams = mBinding.statusBar.layoutParams
            layoutParams.height = DensityUtils.dp2px(this@WebCommonActivity, 48f) // 48dp converted to pixels
            mBinding.statusBar.layoutParams = layoutParams
        }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        // The WebView and server are released before super.onDestroy.
        mBinding.commonWebView.destroy()
        proxyServer?.let { server ->
            server.shutdown()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The first press of the hardware back key calls onBackPressed directly, without checking
        // WebView history; only the on-screen back button goes back a page. Repeated key events
        // pass on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        //数据恢复已销毁的Activity
        orientation = savedInstanceState.getInt("orientation", 0)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //数据保存
        outState.putInt("orientation", orientation)
        super.onSaveInstanceState(outState)
    }

    fun handleRightButton(rightButton: View) {
    }

    /**
     * Built during field initialization with the no-argument constructor, so it uses the creating
     * thread's Looper. Message 1 loads whatever url holds when it runs.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                url?.let { mBinding.commonWebView.loadUrl(it) }
            }
        }
    }

    inner class WebChromeEventClient : WebChromeClient() {

        /**
         * Limits error reloads to one until a title without error markers arrives.
         */
        private var reloadedForError = false

        /**
         * Cancelling the result and returning true means no alert dialog is ever shown.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.cancel()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mBinding.progressWebView.progress = newProgress
            // Above 95 the progress bar is hidden and the loading dialog dismissed, whichever
            // comes first with onPageFinished.
            if (newProgress > 95) {
                mBinding.progressWebView.visibility = View.GONE
                dismissLoadingDialog()
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Any title containing one of these HTTP status codes or "Error" causes one reload,
            // repeated only after a title without them has been received.
            if (title.contains("404") || title.contains("403") || title.contains("500") ||
                title.contains("502") || title.contains("503") || title.contains("Error")
            ) {
                if (!reloadedForError) view.reload()
                reloadedForError = true
            } else {
                reloadedForError = false
            }
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
        }

        /**
         * A second chooser request before a result arrives replaces the stored callback. Returning
         * true tells the WebView to wait for onReceiveValue.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            this@WebCommonActivity.filePathCallback = filePathCallback
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE)
            return true
        }
    }

    inner class AdBlockWebViewClient : WebViewClient() {
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissLoadingDialog()
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Belongs to this client instance and is keyed by the full URL. It stores both verdicts,
         * so AdBlocker.isAd runs once per distinct URL; a repeated ad URL hits the cache and gets
         * the empty resource directly.
         */
        private val adCache = HashMap<String, Boolean>()

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            val isAd = adCache[url] ?: AdBlocker.isAd(url).also {
                adCache[url] = it
            }
            // Ads get an empty response; other URLs fall through to the default network load.
            return if (isAd) AdBlocker.createEmptyResource() else super.shouldInterceptRequest(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Attached to the new request through loadUrl whenever the link is http or https.
            val header: MutableMap<String, String> = HashMap()
            header["Access-Control-Allow-Origin"] = "*"
            header["Access-Control-Allow-Methods"] = "POST, GET, OPTIONS, DELETE"
            header["Access-Control-Allow-Headers"] = "Origin, No-Cache, X-Requested-With, If-Modified-Since, Pragma, Last-Modified, Cache-Control, Expires, Content-Type, X-E4M-With,userId,token,x-requested-with,Authorization"
            header["Access-Control-Allow-Credentials"] = "true"
            header["Access-Control-Max-Age"] = "0"
            header["Cache-Control"] = "no-cache"
            // Loads the requested http(s) URL with these headers attached. Other schemes are left
            // to the URL overload.
            val target = request.url.toString()
            // The prefix "http" matches both http and https.
            if (target.startsWith("http")) {
                view.loadUrl(target, header)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * The listed app schemes are opened through an ACTION_VIEW intent. If startActivity
         * throws, for example when no app handles the scheme, true is still returned so the
         * WebView does not load the URL. Every other URL is loaded in this WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                if (url.startsWith("weixin://") || url.startsWith("alipays://")
                    || url.startsWith("mailto://") || url.startsWith("tel://") || url.startsWith("baiduhaokan://") || url.startsWith("baiduboxapp://") || url.startsWith("tbopen://")
                    || url.startsWith("youku://") || url.startsWith("dianping://")) {
                    //用于传递Uri和其他数据
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    //跳转到该Activity
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                return true
            }
            view.loadUrl(url)
            return true
        }
    }
}
