/*
 * Shows text loaded through ApiRequests.loadContent and lets the user copy it to the clipboard.
 * setupViews starts the load with this activity as the ContentCallback. When showContent is called
 * back, it fills the text view and binds the copy button to that same content.
 */
package com.caldatra.spirit.normal

import android.content.ClipData
import android.content.ClipboardManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLowManBinding
import api.ApiRequests
import content.ContentCallback
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/LowManActivity")
class LowManActivity : BaseVBActivity<ActivityLowManBinding>(R.layout.activity_low_man),
    ContentCallback {
    private val tag = "DayNewsPicActivity"
    override fun setupViews() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        ApiRequests.loadContent(this, this)
    }

    /**
     * The copy listener is set here, not in setupViews, so that it captures the loaded content,
     * and each later call replaces the previous listener.
     */
    override fun showContent(content: String) {
        binding.textView.text = content
        binding.copyBtn.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("clipboard", content)
            clipboard.setPrimaryClip(clip)
            Alerter.create(this)
                .setTitle("复制成功")
                .setText("已成功将内容复制到剪切板")
                .setBackgroundColorInt(resources.getColor(R.color.success))
                .show()
        }
    }
}
