/*
 * Shows one remote page in a web view under a transparent status bar, loaded when the base
 * activity calls initData.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDifferentLayoutBinding

@Route(path = "/spirit/DifferentActivity")
class DifferentActivity: BaseVBActivity<ActivityDifferentLayoutBinding>(R.layout.activity_different_layout) {

    companion object {
        private val TAG = DifferentActivity::class.java.simpleName
    }

    override fun initData() {
        setTransparentStatusBar()
        binding.webView.loadUrl("https://files.example/common/different_info.json")
    }

    /**
     * Only the first Back press (repeatCount 0) is consumed and turned into back navigation;
     * held-key repeats and other keys fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
