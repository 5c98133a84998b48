/*
 * Presents an introduction page in a web view under a transparent status bar, with a button that
 * opens the help book screen through ARouter. Back key presses are handled like those in
 * DifferentActivity.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIntroduceInfoBinding

@Route(path = "/spirit/IntroduceInfoActivity")
class IntroduceInfoActivity: BaseVBActivity<ActivityIntroduceInfoBinding>(R.layout.activity_introduce_info) {

    companion object {
        private val TAG = OfficeNoticeActivity::class.java.simpleName
    }

    override fun initData() {
        setTransparentStatusBar()
        // A color of 0 is fully transparent, so the activity background shows through wherever the
        // page draws nothing.
        binding.webView.setBackgroundColor(0)
        binding.webView.loadUrl("https://files.example/common/app_info.json")
        binding.checkBtn.setOnClickListener {
            // ARouter looks this path up among routes registered with @Route, as this class
            // registers its own.
            ARouter.getInstance().build("/spirit/HelpBookActivity").navigation()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
