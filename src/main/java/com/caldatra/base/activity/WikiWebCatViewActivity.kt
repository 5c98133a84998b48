/*
 * Shows a web page named by intent extras inside a Tencent X5 web view, under a title bar, in an
 * orientation chosen by another extra. onBeforeSetup runs the steps in order: it reads the extras,
 * shows the title, starts a local web server on port 8080, configures the web view and loads the
 * url. setupWebView also posts a handler message that loads the same url again 200 ms later. A
 * waiting file chooser callback is answered from onActivityResult, and onDestroy tears down both
 * the web view and the server.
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
import android.webkit.ValueCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityWikiWebviewCatBinding
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.widget.greenWebView.AdBlocker
import com.caldatra.base.widget.utils.LogUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import webserver.WebServer
import webserver.WebServers
import java.util.concurrent.TimeUnit

@Route(path = "/base/WikiWebCatViewActivity")
class WikiWebCatViewActivity:BaseVBNoSensorActivity<ActivityWikiWebviewCatBinding>(R.layout.activity_wiki_webview_cat) {

    /**
     * title, url and direction are set only by readIntentExtras, and stay null or 0 when an extra
     * is missing.
     */
    private var title: String? = null
    private var url: String? = null
    /**
     * 1 selects portrait; any other value, including the default 0, selects landscape.
     */
    private var direction: Int = 0

    /**
     * onActivityResult compares incoming request codes with this value to pick out file chooser
     * results.
     */
    val fileChooserRequestCode = 23

    /**
     * Null until startServer builds and starts it; onDestroy shuts it down.
     */
    var server: WebServer? = null

    /**
     * Holds the page's file chooser callback and is cleared after one answer, so each callback
     * gets a single result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        private val TAG = WikiWebCatViewActivity::class.java.simpleName
    }

    /**
     * Removes from the my-tools list the entry whose name and aroute both match the current sensor
     * entity, ignoring case. It returns early when the entity, its name, its aroute or the list is
     * missing. When several entries match, only the last one found is removed, because target is
     * overwritten on each hit. The list is written back even when nothing matched.
     */
    fun removeSelfFromMyTools() {
        val myTools = ShareMyToolUtils.getInstance()?.myTools
        val sensorEntity = SensorUtils.getInstance().sensorEntity
        var target: SensorEntity? = null
        if (sensorEntity == null) return
        if (TextUtil.isEmpty(sensorEntity.name)) return
        if (sensorEntity.aroute == null) return
        if (myTools == null) return
        for (i in myTools.indices) {
            if (sensorEntity.name.equals(myTools[i].name, true) &&
                sensorEntity.aroute.equals(myTools[i].aroute, true)
            ) {
                target = myTools[i]
            }
        }
        if (target != null) {
            myTools.remove(target)
        }
        ShareMyToolUtils.getInstance()?.myTools = myTools
    }

    fun readIntentExtras() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG, "initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        direction = intent.getIntExtra("web_view_extra_direction", 0)
        LogUtils.i(TAG, "initData: $title")
        // For example, direction 1 gives portrait, while 0 or 2 gives landscape.
        requestedOrientation = if (direction == 1) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * showTitle and loadWebUrl read title and url, so readIntentExtras must run first; the web
     * view is configured before the first load.
     */
    override fun onBeforeSetup() {
        AdBlocker.init(this);
        setupStatusBar()
        readIntentExtras()
        showTitle()
        startServer()
        setupWebView()
        loadWebUrl()
    }

    fun showTitle() {
        mBinding.statusBar.visibility = View.VISIBLE
        mBinding.titleView.text = title
    }

    /** Loads the page of the extras; nothing without a url. */
    fun loadWebUrl() {
        url?.let { mBinding.commonWebView.loadUrl(it) }
    }

    fun startServer() {
        // Builds a server that listens on port 8080 with a 100 second timeout.
        server = WebServers.webServer(this).port(8080).timeout(100, TimeUnit.SECONDS).build()
        server?.start()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        /**初始化x5内核*/
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(success: Boolean) {
                // x5内核初始化完成的回调
            }

            override fun onCoreInitFinished() {}
        })
        mBinding.commonWebView.settings.setBlockNetworkImage(false)
        mBinding.commonWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        val settings = mBinding.commonWebView.settings
        settings.setMixedContentMode(0)
        settings.setGeolocationEnabled(true)
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
        settings.setAppCacheEnabled(true)
        //设置WebView默认编码为UTF-8
        settings.setDefaultTextEncodingName("utf-8")
        settings.setDatabaseEnabled(true)
        settings.setJavaScriptEnabled(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setAllowFileAccess(true)
        //设置支持DOM Storage API
        settings.setDomStorageEnabled(true)
        settings.setLoadWithOverviewMode(true)
        settings.setSupportMultipleWindows(false)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        mBinding.commonWebView.isHorizontalScrollBarEnabled = false//水平不显示滚动条
        mBinding.commonWebView.isVerticalScrollBarEnabled = false //垂直不显示滚动条
        // The video parameters are set only when an X5 extension is present; when it is null, the
        // block is skipped.
        if (mBinding.commonWebView.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("standardFullScreen", false) //true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", true) //false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 1) ///1：以页面内开始播放，2：以全屏开始播放；不设置默认：1
            mBinding.commonWebView.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
        }

        mBinding.commonWebView.webChromeClient = WebChromeClient()
        // Schedules the handler's second load of url.
        handler.sendEmptyMessageDelayed(1,200L)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun handleFileChooserResult(resultCode: Int, data: Intent?) {
        val result: Array<Uri>? =
            if (resultCode != Activity.RESULT_OK || data == null) null else {
                val filePathString = data.dataString
                val clipData = data.clipData
                var uris: Array<Uri>? = null
                if (clipData != null) {
                    uris = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                }
                // a single data string takes precedence over the clip data
                if (filePathString != null) {
                    uris = arrayOf(Uri.parse(filePathString))
                }
                uris
            }
        filePathCallback?.onReceiveValue(result as Array<Uri>)
        // Clearing it here stops a later result from answering the same callback a second time.
        filePathCallback = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with the chooser code and a waiting callback are handled; all other results
        // reach only super.
        if (requestCode == fileChooserRequestCode && null != filePathCallback) handleFileChooserResult(resultCode, data)
    }

    override fun onDestroy() {
        // The web view is destroyed and the server shut down before super.onDestroy runs.
        mBinding.commonWebView.destroy()
        server?.shutdown()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event is routed to onBackPressed and consumed; repeats from a held
        // key fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun handleRightButton(view: View) {
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * activity, so message 1 runs on that thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Runs 200 ms after setupWebView posts message 1, so the page also loads a
                    // second time after the direct loadWebUrl call in onBeforeSetup; nothing loads
                    // when url is null.
                    url?.let { mBinding.commonWebView.loadUrl(it) }
                }
            }
        }
    }

}
