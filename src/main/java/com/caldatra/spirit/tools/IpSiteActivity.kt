/*
 * Looks up information for an IP address typed by the user and shows the answer in a result card
 * that can be copied. The query button checks only that the field is not empty and then passes the
 * text to ApiHttpUtils.loadIpInfo, with this activity as both context and IpInfoCallback. The
 * reply comes back through getIpInfo, which shows the card and its text. As on the ID card screen,
 * editing clears any error and the copy card copies the shown text with an Alerter confirmation.
 */
package com.caldatra.spirit.tools

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import net.api.ApiHttpUtils
import net.api.IpInfoCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIpSiteBinding
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/IpSiteActivity")
class IpSiteActivity : BaseVBActivity<ActivityIpSiteBinding>(R.layout.activity_ip_site),
    IpInfoCallback {

    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        setTransparentStatusBar()
        setupFavoriteButton()

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Clears the empty-input error as soon as the user starts typing again.
                binding.inputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.fab.setOnClickListener { view: View -> onQueryClick(view) }
        binding.copyCardView.setOnClickListener { view: View -> onCopyClick(view) }
    }

    fun onQueryClick(view: View) {
        // Only emptiness is checked here; the address format is not checked before the request.
        if (TextUtils.isEmpty(binding.inputEditText.text.toString())) {
            binding.inputLayout.error = "请输入IP地址"
            binding.inputLayout.isErrorEnabled = true
        } else {
            // The activity is passed twice, once as context and once as the callback that receives
            // the result in getIpInfo.
            ApiHttpUtils.loadIpInfo(this, this, binding.inputEditText.text.toString())
        }
    }

    fun onCopyClick(v: View) {
        val clipboard =
            v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "clipboard",
            binding.textView.text.toString()
        )
        clipboard.setPrimaryClip(clip)
        // The cast to Activity holds because the copy card belongs to this activity's layout; the
        // banner confirms the copy.
        Alerter.create(v.context as Activity).setTitle("复制成功").setText("已成功将内容复制到剪切板")
            .setBackgroundColorInt(resources.getColor(R.color.success)).show()
    }

    /**
     * Called by ApiHttpUtils with the lookup result; the card is shown first so the text is
     * visible, and a null info leaves the text view empty.
     */
    override fun getIpInfo(info: String?) {
        binding.cardView.visibility = View.VISIBLE
        binding.textView.text = info
    }
}
