package com.caldatra.spirit.app

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityFeedBackWebViewBinding
import java.nio.charset.Charset

/**
 * The feedback page in a web view: the same texts as [FeedBackActivity] (the special channel's
 * own text, the common one for every other channel), laid out as a page.
 */
@Route(path = "/spirit/FeedBackActivityByWebView")
class FeedBackActivityByWebView :
    BaseVBActivity<ActivityFeedBackWebViewBinding>(R.layout.activity_feed_back_web_view) {
    companion object {
        private val TAG = FeedBackActivityByWebView::class.java.simpleName
    }

    var ENCODING = Charset.forName("UTF-8")

    override fun onPreInit() {
        setupBackButton()
        setupTitle()
        // The channel match ignores case. Every other channel gets the common text.
        val text = if (SharePojieUtils.getInstance().channel.equals(SharePojieUtils.specialChannel, ignoreCase = true)) {
            readFeedBack(R.raw.feed_back_default)
        } else {
            readFeedBack(R.raw.feed_back_common)
        }
        // The text is HTML-escaped in toPage, so markup in the raw file shows as plain characters
        // rather than being rendered.
        binding.webView.loadDataWithBaseURL(null, toPage(text), "text/html", "utf-8", null)
    }

    /**
     * Any failure to open or read the resource is printed and yields an empty string, so the page
     * then has an empty body.
     */
    private fun readFeedBack(rawId: Int): String {
        var text = ""
        try {
            val inputStream = resources.openRawResource(rawId)
            text = String(inputStream.readBytes(), ENCODING)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text
    }

    /** The text, escaped, one line of the text a line of the page. */
    private fun toPage(text: String): String {
        // Escaping comes before the line breaks are inserted, or the inserted br tags would be
        // escaped too. For example, "a<b\nc" becomes "a&lt;b<br/>c".
        return "<html><head><meta charset=\"utf-8\"/>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/></head>" +
                "<body style=\"padding:8px;line-height:1.6\">" +
                TextUtils.htmlEncode(text).replace("\n", "<br/>") +
                "</body></html>"
    }
}
