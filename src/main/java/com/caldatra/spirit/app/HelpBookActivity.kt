/*
 * Shows a help text whose content depends on the app's channel, and is reachable through the
 * ARouter path declared below. onPreInit sets up the back button and title, then fills
 * binding.textView. If SharePojieUtils' channel matches specialChannel, it uses the default help
 * resource; otherwise it uses the common one. Both loaders turn a raw resource into a UTF-8
 * string.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAgreeMentBinding
import java.io.InputStream
import java.nio.charset.Charset

@Route(path =  "/spirit/HelpBookActivity")
class HelpBookActivity :
    BaseVBActivity<ActivityAgreeMentBinding>(R.layout.activity_agree_ment) {

    companion object {
        val tag: String = OfficeNoticeActivity::class.java.simpleName
    }

    private var charset = Charset.forName("UTF-8")

    override fun onPreInit() {
        setupBackButton()
        setupTitle()

        // The true argument makes the match ignore case, so "abc" and "ABC" are treated as the
        // same channel.
        if (SharePojieUtils.getInstance().channel.equals(
                SharePojieUtils.specialChannel,
                true
            )
        ) {
            binding.textView.text = loadDefaultHelp()
        } else {
            binding.textView.text = loadCommonHelp()
        }
    }

    /**
     * Returns the whole help_book_common resource as text, or "" if opening or reading throws, so
     * the view then shows nothing.
     */
    fun loadCommonHelp(): String {
        var helpContent = ""
        try {
            val instream: InputStream = resources.openRawResource(R.raw.help_book_common)
            // The buffer is sized from available() and filled by a single read call.
            val buffer: ByteArray = ByteArray(instream.available())
            instream.read(buffer)
            helpContent = String(buffer, charset)
            instream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return helpContent
    }

    /**
     * Reads help_book_default the same way as loadCommonHelp.
     */
    fun loadDefaultHelp(): String {
        var helpContent = ""
        try {
            val instream: InputStream = resources.openRawResource(R.raw.help_book_default)
            val buffer: ByteArray = ByteArray(instream.available())
            instream.read(buffer)
            helpContent = String(buffer, charset)
            instream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return helpContent
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event is handled here and consumed by returning true; repeats from a
        // held key go to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event);
    }
}
