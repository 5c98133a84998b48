/*
 * Shows the page source handed over in the "code" intent extra in a text view and puts it on the
 * clipboard when the copy button is clicked; the source is read once in onPreInit and reused for
 * every copy.
 */
package com.caldatra.spirit.tools

import android.view.View
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ClipboardUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityHtmlGetCodeBinding

class HtmlCodeActivity : BaseVBActivity<ActivityHtmlGetCodeBinding>(R.layout.activity_html_get_code),
    View.OnClickListener {
    /**
     * Nullable because getStringExtra returns null when no "code" extra was sent; a copy then
     * passes that null to ClipboardUtil.
     */
    var sourceCode: String? = null


    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        sourceCode = intent.getStringExtra("code")
        binding.resultText.setText(sourceCode)
        binding.copyFab.setOnClickListener(this)
        setupBackButton()
        setupFavoriteButton()
    }


    override fun onClick(view: View) {
        // The copy button is registered with this listener, but only a view whose id matches this
        // one triggers the copy and toast.
        if (view.id == R.id.html_get_code_copy_fab) {
            ClipboardUtil.copyToClipboard(this, sourceCode)
            ToastUitls.showShortToast(this, "源码已经复制到剪贴板")
        }
    }
}
