/*
 * Checks a Chinese ID card number typed by the user and shows the analysis text from IDACheck in a
 * result card that can be copied. The analyse button checks only that the field is not empty and
 * holds exactly 18 characters; the actual decoding of the number is done by IDACheck.analysis.
 * Errors are shown on the input layout and cleared again as soon as the text is edited. The copy
 * card copies whatever the result view currently shows and confirms it with an Alerter banner.
 */
package com.caldatra.spirit.tools

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.idcard.IDACheck
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIdCardCheckBinding
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/IdCardCheckActivity")
class IdCardCheckActivity : BaseVBActivity<ActivityIdCardCheckBinding>(R.layout.activity_id_card_check) {

    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        setTransparentStatusBar()
        setupFavoriteButton()

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            // Any edit turns the error off first, so a message from the last failed check does not
            // stay while the user corrects the number.
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.inputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.fab.setOnClickListener { view: View -> onAnalyzeClick(view) }
        binding.copyCardView.setOnClickListener { view: View -> onCopyClick(view) }
    }

    fun onAnalyzeClick(view: View?) {
        // Both error branches set the message and then enable the error so the layout shows it.
        if (TextUtils.isEmpty(binding.inputEditText.text)) {
            binding.inputLayout.error = "请输入身份证号码"
            binding.inputLayout.isErrorEnabled = true
        } else {
            // Only the length is checked here, so 17 characters such as "11010119900307123" fail,
            // while any 18 characters reach IDACheck, which forms the result text.
            if (binding.inputEditText.text?.length != 18) {
                binding.inputLayout.error = "请输入正确身份证号码"
                binding.inputLayout.isErrorEnabled = true
            } else {
                // The card is made visible before the text is set; after a later failed check it
                // stays visible with the previous result.
                binding.cardView.visibility = View.VISIBLE
                val idStr = binding.inputEditText.text.toString()
                // The activity is passed as the context for the analysis, and the returned text is
                // shown as it is.
                val result = IDACheck.getInstance().analysis(this, idStr)
                binding.textView.text = result
            }
        }
    }

    fun onCopyClick(v: View) {
        // The system clipboard is taken from the clicked view's context, which here is this
        // activity.
        val clipboard =
            v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "clipboard",
            binding.textView.text.toString()
        )
        clipboard.setPrimaryClip(clip)
        // Alerter needs an Activity, so the view's context is cast; this holds because the copy
        // card lives in this activity's own layout.
        Alerter.create(v.context as Activity)
            .setTitle("复制成功")
            .setText("已成功将内容复制到剪切板")
            .setBackgroundColorInt(resources.getColor(R.color.success))
            .show()
    }


}
