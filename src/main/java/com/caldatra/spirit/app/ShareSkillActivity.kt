/*
 * Shows one of two bundled texts from raw resources. The choice depends on whether the channel
 * reported by SharePojieUtils equals specialChannel, ignoring case. Each reader fills a buffer
 * sized by available() from one read call, decodes it as UTF-8, and returns an empty string if
 * anything throws. The first back key press goes to onBackPressed.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAgreeMentBinding
import java.nio.charset.Charset

class ShareSkillActivity : BaseVBActivity<ActivityAgreeMentBinding>(R.layout.activity_agree_ment) {
    private var charset: Charset = Charset.forName("UTF-8")

    companion object {
        private val tag = OfficeNoticeActivity::class.java.simpleName
    }

    override fun onPreInit() {
        setupBackButton()
        setupTitle()
        // Case-insensitive comparison, so "ABC" and "abc" both select the default text.
        if (SharePojieUtils.getInstance().getChannel().equals(SharePojieUtils.specialChannel, true)) {
            binding.textView.text = readDefaultSkills()
        } else {
            binding.textView.text = readCommonSkills()
        }
    }

    /**
     * Any exception while opening or reading leaves the result empty, so the text view is blank
     * instead of the screen failing.
     */
    private fun readCommonSkills(): String {
        var skills = ""
        try {
            val inputStream = this.resources.openRawResource(R.raw.share_skills_common)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            skills = String(buffer, charset)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return skills
    }

    /**
     * Same steps as readCommonSkills, but reads the other raw resource.
     */
    private fun readDefaultSkills(): String {
        var skills = ""
        try {
            val inputStream = this.resources.openRawResource(R.raw.share_skills_default)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            skills = String(buffer, charset)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return skills
    }

    /**
     * Only the first back event of a press is consumed (returns true); repeats from a held key go
     * to the default handling.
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
