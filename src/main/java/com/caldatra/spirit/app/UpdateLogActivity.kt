/*
 * Shows the update log by loading a fixed web page into a WebView with a transparent background,
 * under a transparent status bar. A first back key press, not a repeat, goes to onBackPressed and
 * is consumed.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityUpdateLogBinding

@Route(path = "/spirit/UpdateLogActivity")
class UpdateLogActivity : BaseVBActivity<ActivityUpdateLogBinding>(R.layout.activity_update_log) {

    companion object {
        val TAG = UpdateLogActivity::class.java.simpleName
    }


    override fun initView() {
        setTransparentStatusBar()
        setupTitle()

        // Color 0 is fully transparent, so the layout behind the WebView shows through while the
        // page loads.
        binding.webView.setBackgroundColor(0);
        binding.webView.loadUrl("https://app-updates.example/changelog")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true;
        }
        return super.onKeyDown(keyCode, event)
    }
}
