/*
 * Shows a feedback text read from one of two raw resources, chosen by the app's channel. If the
 * channel matches SharePojieUtils.specialChannel, ignoring case, onPreInit loads
 * feed_back_default; otherwise it loads feed_back_common. Both loaders decode the bytes as UTF-8
 * and return an empty string if reading fails.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityFeedBackBinding

import java.nio.charset.Charset

@Route(path = "/spirit/FeedBackActivity")
class FeedBackActivity : BaseVBActivity<ActivityFeedBackBinding>(R.layout.activity_feed_back ){
    companion object{
        private val TAG = FeedBackActivity::class.java.simpleName
    }

    /**
     * Charset both loaders use to turn the raw bytes into text.
     */
    var ENCODING = Charset.forName("UTF-8")

    override fun onPreInit() {
        setupBackButton()
        setupTitle()
        // the special channel shows the default feedback text
        if (SharePojieUtils.getInstance().channel.equals(SharePojieUtils.specialChannel, ignoreCase = true)) {
            binding.textView.setText(loadDefaultFeedBack())
        }else{
            binding.textView.setText(loadCommonFeedBack())
        }
    }

    private fun loadCommonFeedBack():String{
        var text = ""
        try {
            val inputStream = resources.openRawResource(R.raw.feed_back_common)
            // The buffer is sized from available() and filled by one read call.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            text = String(buffer, ENCODING)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return text
    }

    private fun loadDefaultFeedBack(): String {
        var text = ""
        try {
            val inputStream = resources.openRawResource(R.raw.feed_back_default)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            text = String(buffer, ENCODING)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text
    }

    /**
     * Only the first back-key event calls onBackPressed and is consumed; repeats from a held key
     * and all other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
