/*
 * Shows a web page whose address, title and orientation come from intent extras, with a loading
 * dialog until the page finishes or its progress passes 95. onBeforeSetup runs the setup steps in
 * a fixed order, and setupWebView loads the page last. AdBlockWebViewClient blanks ad resources,
 * sends some app schemes to other apps and keeps every other link in this view. ChromeWebClient
 * opens an image picker and stores the WebView's callback in filePathCallback, which
 * onActivityResult answers through handleFileChooserResult. The orientation and landscape fields
 * are changed by the buttons and configuration changes, and orientation is kept across recreation.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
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
import com.caldatra.base.databinding.ActivityWikiWebviewLoadingBinding
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.widget.greenWebView.AdBlocker
import com.caldatra.base.widget.utils.LogUtils

import java.util.HashMap

import display.DensityUtils

//显示loading页面的webview
@Route(path = "/base/WikiWebViewByLoadingActivity")
class WikiWebViewByLoadingActivity : BaseVBNoSensorActivity<ActivityWikiWebviewLoadingBinding>(R.layout.activity_wiki_webview_loading) {
    /**
     * Set by initData from the "web_view_extra_url" extra; while it is null, setupWebView loads
     * nothing and the refresh button does nothing.
     */
    private var url: String? = null
    var title: String? = null
    /**
     * Holds an ActivityInfo orientation constant, starting from the "web_view_extra_direction"
     * extra (0 if absent), and is saved and restored under the key "orientation".
     */
    var orientation = 0
    /**
     * Flipped by toggleOrientation and set again by onConfigurationChanged from the real
     * configuration, so it also follows rotations that the button did not cause.
     */
    var landscape = false
    /**
     * Looks up the current sensor entry and drops the saved tool whose name and aroute both match
     * it, ignoring case, then writes the list back. It returns without writing if the entry is
     * missing, its name is empty, its aroute is null or there is no saved list. It writes the list
     * back even when nothing matched.
     */
    fun removeSensorFromMyTools() {
        val myTools: MutableList<SensorEntity>? =
            ShareMyToolUtils.getInstance()?.getMyTools()
        val sensorEntity: SensorEntity =
            SensorUtils.getInstance().sensorEntity ?: return
        if (TextUtil.isEmpty(sensorEntity.name)) return
        if (sensorEntity.aroute == null) return
        if (myTools == null) return
        //移除已存在
        var sensorEntityTarget: SensorEntity? = null
        var i = 0
        val size = myTools.size
        // The loop only records a match and the removal waits until after it, so the list is never
        // changed while it is indexed; with several matches, only the last one found is removed.
        while (i < size) {
            if (sensorEntity.name.equals(myTools[i].name, ignoreCase = true) && sensorEntity.aroute.equals(
                    myTools[i].aroute,
                    ignoreCase = true
                )
            ) {
                sensorEntityTarget = myTools[i]
            }
            i++
        }
        if (sensorEntityTarget != null) {
            myTools.remove(sensorEntityTarget)
        }
        ShareMyToolUtils.getInstance()?.setMyTools(myTools)
    }

    /**
     * Set by ChromeWebClient.onShowFileChooser and set back to null once answered; while it is
     * non-null, a chooser request is waiting for its result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * onActivityResult compares against this code to pick out results of the image chooser.
     */
    private val fileChooserRequestCode = 23
    fun initTitleBar() {
        findViewById<View>(R.id.back_btn).visibility = View.VISIBLE
        // Steps back through the WebView history first, and only when there is none left asks for
        // no fixed orientation and leaves the screen.
        findViewById<View>(R.id.back_btn).setOnClickListener { view: View ->

            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                onBackPressed()
            }
        }
        // Tapping the title copies the current url to the clipboard and also opens the same url
        // with ACTION_VIEW in whichever app handles it.
        findViewById<View>(R.id.title_tv).setOnClickListener { v: View ->
            val cm =
                v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("clipboard", url)
            cm.setPrimaryClip(mClipData)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    fun initData() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        orientation = intent.getIntExtra(
            "web_view_extra_direction",
            0
        )
        LogUtils.i(TAG, "initData: $title")
    }

    /**
     * initData must run before initViews, which shows the title, and before setupWebView, which
     * loads the url.
     */
    override fun onBeforeSetup() {
        AdBlocker.init(this)
        showLoadingDialog(this@WikiWebViewByLoadingActivity)
        initTitleBar()
        initData()
        initViews()
        setupWebView()
        showLoadingDialog(this)
    }

    fun initViews() {
        mBinding.statusBar.visibility = View.VISIBLE
        mBinding.titleView.text = title
        mBinding.refreshButton.setOnClickListener { view -> onReloadClick(view) }
        mBinding.rotateButton.setOnClickListener { view -> toggleOrientation(view) }
    }

    fun handleRightButton(btn: View?) {
    }

    private fun onReloadClick(view: View?) {
        if (url != null) {
            mBinding.webView.reload()
        }
    }

    /**
     * Going to landscape requests SCREEN_ORIENTATION_LANDSCAPE. Going back records portrait in
     * orientation but requests UNSPECIFIED, so the system chooses the orientation again.
     */
    fun toggleOrientation(view: View?) {
        if (landscape) {
            landscape = false
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            landscape = true
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            requestedOrientation = orientation
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun handleFileChooserResult(resultCode: Int, intent: Intent?) {
        // Several picked items arrive in clipData and a single item arrives in dataString. When
        // both are present, dataString wins. If nothing was picked, the callback is answered with
        // null and cleared.
        var result: Array<Uri?>? = null
        if (resultCode == RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                result = arrayOfNulls(clipData.itemCount)
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    result[i] = item.uri
                }
            }
            if (dataString != null) result = arrayOf(Uri.parse(dataString))
        }
        @Suppress("UNCHECKED_CAST")
        filePathCallback?.onReceiveValue(if (result != null && result.isNotEmpty()) result as Array<Uri> else null)
        filePathCallback = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Requiring a pending callback as well as the request code ignores results that come after
        // the callback was already answered.
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            handleFileChooserResult(resultCode, intent)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The status bar strip is 28dp high in landscape and 48dp otherwise.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true
            val lp = mBinding.statusBar.layoutParams
            lp.height = DensityUtils.dp2px(this, 28F)
            mBinding.statusBar.layoutParams = lp
        } else {
            landscape = false
            val lp = mBinding.statusBar.layoutParams
            lp.height = DensityUtils.dp2px(this, 48F)
            mBinding.statusBar.layoutParams = lp
        }
    }

    /**
     * The dialog is dismissed and the WebView destroyed before the base class tears down the
     * activity.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The hardware back key goes straight to onBackPressed without stepping through the
        // WebView history, unlike the on-screen back button; repeatCount 0 makes a held key act
        // once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // orientation is read before the base class restores the view state.
        orientation = savedInstanceState.getInt("orientation", 0)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("orientation", orientation)
        super.onSaveInstanceState(outState)
    }

    //初始化web配置
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        mBinding.webView.webViewClient = AdBlockWebViewClient()
        mBinding.webView.webChromeClient = ChromeWebClient()
        val settings = mBinding.webView.settings
        // File urls may be opened, but scripts in them may not read other file urls or any other
        // origin.
        settings.allowFileAccessFromFileURLs = false
        settings.allowFileAccess = true
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        // Every load goes to the network and ignores cached copies.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webView.setVerticalScrollbarOverlay(false)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mBinding.webView.settings.defaultTextEncodingName = "utf-8"
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.settings.displayZoomControls = false
        // The url is loaded only after all settings above are applied, so the first load already
        // uses them.
        url?.let { mBinding.webView.loadUrl(it) }
    }

    inner class AdBlockWebViewClient : WebViewClient() {
        /**
         * Remembers each resource url's AdBlocker verdict, so a url is checked only once for as
         * long as this client exists.
         */
        val adCache: MutableMap<String, Boolean> = HashMap()

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        /**
         * The loading dialog is dismissed here or in onProgressChanged, whichever comes first.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissLoadingDialog()
        }

        override fun onReceivedError(
            view: WebView, request: WebResourceRequest,
            error: WebResourceError,
        ) {
            super.onReceivedError(view, request, error)
        }

        /**
         * A url judged to be an ad gets the empty resource from AdBlocker instead of its content;
         * any other url falls to the base class and loads normally.
         */
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            val isAd = adCache.getOrPut(url) { AdBlocker.isAd(url) }
            return if (isAd) {
                AdBlocker.createEmptyResource()
            } else super.shouldInterceptRequest(view, url)
        }

        /**
         * This overload loads the requested http(s) link with these extra headers attached. Other
         * links are left to the base class, which passes them to the url overload below.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Loads the requested link with these extra headers
            val extraHeaders: MutableMap<String, String> = HashMap()
            // These headers are built afresh on each call and go with every http(s) link loaded
            // through this overload.
            extraHeaders["Access-Control-Allow-Origin"] = "*"
            extraHeaders["Access-Control-Allow-Methods"] =
                "POST, GET, OPTIONS, DELETE"
            extraHeaders["Access-Control-Allow-Headers"] =
                "Origin, No-Cache, X-Requested-With, If-Modified-Since, Pragma, Last-Modified, Cache-Control, Expires, Content-Type, X-E4M-With,userId,token,x-requested-with,Authorization"
            extraHeaders["Access-Control-Allow-Credentials"] = "true"
            extraHeaders["Access-Control-Max-Age"] = "0"
            extraHeaders["Cache-Control"] = "no-cache"

            val target = request?.url?.toString()
            // The "http" prefix also matches "https" links; returning true means this view has
            // already started the load itself.
            if (view != null && target != null && target.startsWith("http")) {
                view.loadUrl(target, extraHeaders)
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Urls with one of the listed schemes go to another app through ACTION_VIEW; every other
         * url is loaded in this same view, and true is returned either way.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                if (url.startsWith("weixin://") //微信
                    || url.startsWith("alipays://") //支付宝
                    || url.startsWith("mailto://") //邮件
                    || url.startsWith("tel://") //电话
                    || url.startsWith("baiduhaokan://") //百度好看视频
                    || url.startsWith("baiduboxapp://") //百度app
                    || url.startsWith("tbopen://") //手机淘宝
                    || url.startsWith("youku://") //优酷
                    || url.startsWith("dianping://") //大众点评
                ) {
                    //其他自定义的scheme
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                return true //没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
            }
            view.loadUrl(url)
            return true
        }
    }

    inner class ChromeWebClient : WebChromeClient() {

        /**
         * Remembers the last url reloaded because of an error title. For example, page A titled
         * "404 Not Found" is reloaded once; if it comes back with the same title, view.url equals
         * reloadedUrl and it stays. An error title on another page replaces the stored url, so A
         * can be reloaded again later.
         */
        private var reloadedUrl: String? = null

        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            this@WikiWebViewByLoadingActivity.filePathCallback = filePathCallback

            // Asks only for openable images through GET_CONTENT; the accept types in
            // fileChooserParams are not read.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(intent, "Image Chooser"),
                fileChooserRequestCode
            )
            // Returning true tells the WebView that filePathCallback will be answered later.
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mBinding.progressBar.progress = newProgress
            // For example, progress 96 hides the bar and dismisses the dialog, while 95 only
            // updates the bar.
            if (newProgress > 95) {
                mBinding.progressBar.visibility = View.GONE
                dismissLoadingDialog()

            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // A title containing one of these codes or the word Error triggers a reload, at most
            // once per url, so a page whose title always matches is left showing.
            if (title.contains("404") || title.contains("403") || title.contains("500")
                || title.contains(
                    "502"
                ) || title.contains("503") || title.contains("Error")
            ) {
                if (view.url != reloadedUrl) {
                    reloadedUrl = view.url
                    view.reload()
                }
            }
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)


        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult,
        ): Boolean {
            // Cancelling the alert and returning true means no dialog is shown, and the page's
            // alert call returns at once.
            result.cancel()
            return true
        }
    }

    companion object {
        /**
         * Tag for the log lines written in initData.
         */
        private val TAG: String = WikiWebViewByLoadingActivity::class.java.simpleName
    }
}
