/*
 * Shows the bundled update notice from a raw resource, and other modules can open this screen
 * through ARouter by its path. The reader fills a buffer sized by available(), decodes it as
 * UTF-8, and returns an empty string if anything throws. The first back key press is routed to
 * onBackPressed.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityUpdateNoticeBinding
import java.nio.charset.Charset

/**
 * Navigation by this exact path string opens this activity, so renaming the path breaks callers
 * that use the old string.
 */
@Route(path = "/spirit/UpdateNoticeActivity")
class UpdateNoticeActivity : BaseVBActivity<ActivityUpdateNoticeBinding>(R.layout.activity_update_notice) {

    private var charset: Charset = Charset.forName("UTF-8")

    companion object {
        private val tag = UpdateNoticeActivity::class.java.simpleName
    }

    override fun onPreInit() {
        setupBackButton()
        setupTitle()
        binding.textView.text = readUpdateNotice()
    }

    /**
     * The result is empty if opening or reading the resource throws, so the text view is then
     * blank.
     */
    private fun readUpdateNotice(): String {
        var agreement = ""
        try {
            val inputStream = this.resources.openRawResource(R.raw.update_notice)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            agreement = String(buffer, charset)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return agreement
    }

    /**
     * Consumes only the first back event of a press; repeats from a held key go to
     * super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event.repeatCount == 0
        ) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
