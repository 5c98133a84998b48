/*
 * Shows one web page in a Tencent X5 WebView, with the page address, title and orientation taken
 * from intent extras. onBeforeSetup reads the extras first, then sets up the title bar and the
 * WebView, then binds the buttons. The first load and the reload button both go through the
 * handler, which loads the stored url 200 ms later. Two inner clients drive the progress bar,
 * silence JS alerts, retry pages whose title looks like an error and open an image picker; the
 * picker's result returns through onActivityResult to the callback held in filePathCallback. The
 * wallpaper button saves the url and posts a theme refresh event.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityThemeFullWebviewBinding
import com.caldatra.base.event.EventUtils
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.ShareThemeUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.color.ColorImageView
import com.caldatra.base.widget.utils.LogUtils
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import display.DensityUtils

/**
 * The class is registered under this ARouter path, so it can be opened by that path as well as by
 * an explicit intent.
 */
@Route(path = "/base/ThemeFullWebViewActivity")
class ThemeFullWebViewActivity :
    BaseVBNoSensorActivity<ActivityThemeFullWebviewBinding>(R.layout.activity_theme_full_webview) {

    companion object {
        private val TAG = ThemeFullWebViewActivity::class.java.simpleName
    }

    /**
     * Removes the current sensor entity from the saved tool list. It returns without saving if the
     * entity, its name, its aroute or the list is missing. Names and aroutes are compared ignoring
     * case, and only one match is removed, so duplicate entries remain after one call.
     */
    fun removeSelfFromMyTools() {
        val myTools: MutableList<SensorEntity>? = ShareMyToolUtils.getInstance()?.getMyTools()
        val sensorEntity: SensorEntity? = SensorUtils.getInstance().getSensorEntity()
        if (sensorEntity == null) {
            return
        }
        if (TextUtil.isEmpty(sensorEntity.name)) {
            return
        }
        if(sensorEntity.aroute == null) {
            return
        }
        if (myTools == null) {
            return
        }
        var rmEntity: SensorEntity? = null
        // The loop does not stop at the first hit, so with several matches rmEntity ends as the
        // last one.
        for (i in myTools.indices) {
            if (sensorEntity.name.equals(myTools[i].name, ignoreCase = true)
                    && sensorEntity.aroute.equals(myTools[i].aroute, ignoreCase = true)) {
                rmEntity = myTools[i]
            }
        }

        if (rmEntity != null) {
            myTools.remove(rmEntity)
        }
        // The list is written back even when no entry matched, leaving the saved contents
        // unchanged in that case.
        ShareMyToolUtils.getInstance()?.setMyTools(myTools)

    }

    private var title: String? = null

    private var url: String? = null
    private var direction = 0
    /**
     * Message 1 is the only one handled. It loads the url field, which is the address from the
     * intent, not the page the user has since navigated to.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                mBinding.webView.loadUrl(url)
            }
        }
    }
    /**
     * This value is matched in onActivityResult, so the file-chooser result is only delivered for
     * requests launched with it.
     */
    private val fileChooserRequestCode = 23
    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and
     * onFileChooserResult. It is null when nothing is waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Must run before initWebView, because the load is only scheduled when url is non-null. It
     * must also run before updateTitleBar, which reads title.
     */
    fun initData() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG,"initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        direction = intent.getIntExtra("web_view_extra_direction", 0)
        LogUtils.i(TAG,"initData: $title")
        // Only direction 1 keeps the orientation free with a 48 dp bar. Any other value, including
        // a missing extra that defaults to 0, forces landscape with a 28 dp bar.
        if (direction == 1){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            val params: ViewGroup.LayoutParams = mBinding.statusBar.layoutParams
            params.height = DensityUtils.dp2px(this,48f)
            mBinding.statusBar.layoutParams = params
        }else{
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val params: ViewGroup.LayoutParams = mBinding.statusBar.layoutParams
            params.height = DensityUtils.dp2px(this,28f)
            mBinding.statusBar.layoutParams = params
        }


    }

    override fun onBeforeSetup() {
        initData()
        updateTitleBar()
        initWebView()
        bindWallpaperButton()
        // 重新加载当前网页
        findViewById<ColorImageView>(R.id.right_btn).setOnClickListener { handler.sendEmptyMessageDelayed(1, 200) }
    }

    /**
     * The title is hidden with INVISIBLE, so the view keeps its space, and its text is still set.
     * A null title makes each startsWith check false, so the view stays visible with no text.
     */
    fun updateTitleBar() {
        mBinding.statusBar.visibility = View.VISIBLE
        //隐藏页面标题的条件
        if (title?.startsWith("网页颜色板") == true
            || title?.startsWith("科学计算器") == true
            || title?.startsWith("带记录计算器") == true
        ){
            mBinding.titleView.visibility = View.INVISIBLE
        }

        if (title?.startsWith("高级计算器") == true
            || title?.startsWith("1") == true
            || title?.startsWith("2") == true
        ) {
            mBinding.titleView.visibility = View.INVISIBLE
        }
        mBinding.titleView.text = title
    }

    fun handleRightButton(view: View?) {

    }

    /**
     * Always answers the pending callback, then clears it. A cancel or missing data gives an empty
     * array rather than null. Picking three images that arrive only as clip data gives three URIs.
     * When a data string is also present, the single parsed URI replaces the clip-data array.
     */
    @TargetApi(21)
    private fun onFileChooserResult(resultCode: Int, data: Intent?) {
        var result = arrayOf<Uri>()
        if (resultCode == Activity.RESULT_OK && data != null) {
            val dataString = data.dataString
            val clipData = data.clipData
            if (clipData != null) {
                result = arrayOfNulls<Uri>(clipData.itemCount) as Array<Uri>
                for (i in result.indices) {
                    result[i] = clipData.getItemAt(i).uri
                }
            }
            if (dataString != null) {
                result = arrayOf(Uri.parse(dataString))
            }
        }
        if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(result)
        }
        filePathCallback = null
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() { //初始化X5内核
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                //初始化完成
            }

            override fun onViewInitFinished(b: Boolean) {
            }
        }
        // The callback does nothing, so the code does not wait for X5 setup before configuring the
        // view.
        QbSdk.initX5Environment(this, cb)
        mBinding.webView.settings.blockNetworkImage = false
        mBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mBinding.webView.webViewClient = PageWebViewClient()
        mBinding.webView.webChromeClient = PageChromeClient()

        val webSettings = mBinding.webView.settings
        webSettings.javaScriptEnabled = true //js支持
        webSettings.javaScriptCanOpenWindowsAutomatically =
            true //通过 JS 打开新窗口
        webSettings.domStorageEnabled = true //使用LocalStorage
        webSettings.allowFileAccess = true
        // With no cache, every load, including the reload button, fetches the page again.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //设置 缓存模式

        mBinding.webView.setVerticalScrollbarOverlay(false)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = false //可缩放,默认false
        webSettings.setSupportZoom(false) //支持缩放,默认true

        //视频播放方式
        if (mBinding.webView.x5WebViewExtension != null) {
            val bundle = Bundle()
            //true启用全屏模式
            bundle.putBoolean("standardFullScreen", false)
            //设置是否支持内置或第三方浮动窗
            bundle.putBoolean("supportLiteWnd", true)
            //设置默认视频播放模式
            bundle.putInt("DefaultVideoScreen", 1)
            mBinding.webView.x5WebViewExtension.invokeMiscMethod("setVideoParams", bundle)
        }
        mBinding.webView.getSettings().setDefaultTextEncodingName("utf-8") //设置默认为utf-8
        mBinding.webView.getSettings().setDomStorageEnabled(true)

        webSettings.mixedContentMode = 2 //混合内容兼容模式
        mBinding.webView.settings.displayZoomControls = false
        if (url != null) {
            // The load is posted 200 ms later rather than started here. It uses the same message
            // the reload button sends.
            handler.sendEmptyMessageDelayed(1, 200)
        }
    }

    //绑定设为壁纸按钮
    fun bindWallpaperButton() {
        mBinding.submitButton.setOnClickListener {
                v: View -> setAsWallpaper(v)
        }
    }

    //保存该url作为壁纸
    private fun setAsWallpaper(v: View) {
        // The saved value is the original intent url, whatever page is currently on screen. The
        // argument 1 is passed through to EventUtils unchanged.
        ShareThemeUtils.setValue(this, url)
        ToastUitls.showShortToast(this, "壁纸设置成功")

        EventUtils.refresTheme(1)
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or arriving after the callback was cleared, are passed
        // only to super.
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            onFileChooserResult(resultCode, data)
        }
    }

    override fun onDestroy() {
        // The WebView is blanked and destroyed before super.onDestroy, while the binding is still
        // usable.
        mBinding.webView.loadUrl("about:blank")
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press is routed to onBackPressed and consumed. Auto-repeats from a
        // held key, with repeatCount above 0, go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class PageWebViewClient : WebViewClient() {
        /**
         * The progress bar is shown for every navigation and hidden again by onProgressChanged.
         * Below API 26 the client loads the url into the same view itself and returns true. From
         * API 26 it returns false and lets the WebView continue the load.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            mBinding.progressBar.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                view.loadUrl(url)
                return true
            }
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
        }
    }

    inner class PageChromeClient : WebChromeClient() {
        private var reloadedUrl: String? = null

        /**
         * Cancelling and returning true means no dialog appears, and the page's alert call returns
         * at once.
         */
        override fun onJsAlert(
            webView: WebView?,
            url: String?,
            message: String?,
            jsResult: JsResult?
        ): Boolean {
            //取消js的alert弹窗
            if (jsResult != null) {
                jsResult.cancel()
            }
            return true
        }

        /**
         * 监听X5网页加载进度
         *
         * @param webView
         * @param newProgress
         */
        override fun onProgressChanged(
            webView: WebView,
            newProgress: Int
        ) {
            mBinding.progressBar.progress = newProgress
            // The bar hides at 96 to 100; progress of 95 or less keeps it visible. The loading
            // dialog is dismissed again on each update past 95.
            if (newProgress > 95) {
                mBinding.progressBar.visibility = View.GONE
                dismissLoadingDialog()
            }
            super.onProgressChanged(webView, newProgress)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
        }

        override fun onShowCustomView(
            view: View,
            customViewCallback: IX5WebChromeClient.CustomViewCallback
        ) {
            super.onShowCustomView(view, customViewCallback)
        }

        override fun onReceivedTitle(
            view: WebView,
            s: String
        ) {
            super.onReceivedTitle(view, s)
            // These are plain substring checks on the page title, so any title containing, for
            // example, "500" or "Error" triggers a reload, at most once per URL.
            if ((s.contains("404") || s.contains("403") || s.contains("500") || s.contains("502") || s.contains(
                    "503"
                ) || s.contains("Error")) && view.url != reloadedUrl
            ) {
                // Only the last reloaded URL is kept. After error titles on A, then B, then A
                // again, page A is reloaded a second time.
                reloadedUrl = view.url
                view.reload()
            }
        }

        /**
         * 表单类（input : file）控件使用的方法回调
         *
         * @param webView           WebView
         * @param filePathCallback  ValueCallback<Uri[]>
         * @param fileChooserParams WebChromeClient.FileChooserParams
         * @return
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            // A new request replaces any callback still pending. The chooser is limited to
            // openable image content, and fileChooserParams is not read. Returning true tells the
            // WebView that the result will be delivered later through onActivityResult.
            this@ThemeFullWebViewActivity.filePathCallback = filePathCallback
            val i: Intent = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            startActivityForResult(
                Intent.createChooser(i, "Image Chooser"),
                fileChooserRequestCode
            )
            return true
        }
    }
}
