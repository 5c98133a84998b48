/*
 * Looks up details for a phone number. The button checks the input field, then asks ApiHttpUtils
 * to load the info with this activity as the PhoneInfoCallback. onPhoneInfo shows the result in a
 * card whose text can be copied to the clipboard. Input errors appear on the text layout and are
 * cleared as soon as the user edits the field.
 */
package com.caldatra.spirit.tools

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.PhoneBean
import com.caldatra.base.utils.RegExUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPhoneAttributionBinding
import net.api.ApiHttpUtils
import net.api.PhoneInfoCallback
import com.tapadoo.alerter.Alerter

class PhoneAttributionActivity :
    BaseVBActivity<ActivityPhoneAttributionBinding>(R.layout.activity_phone_attribution),
    PhoneInfoCallback {
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Runs before every edit, so an error set by the button goes away on the next
                // keystroke.
                binding.textInputLayout.isErrorEnabled = false // 重置错误状态
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.fab.setOnClickListener(View.OnClickListener { v ->
            if (TextUtils.isEmpty(binding.textInputEditText.getText().toString())) {
                binding.textInputLayout.error = "请输入手机号"
                binding.textInputLayout.isErrorEnabled = true
            } else {
                val phone: String = binding.textInputEditText.getText().toString()
                // Non-empty input that fails RegExUtils.isPhone only gets a toast and sends no
                // request.
                if (RegExUtils.isPhone(phone)) {
                    // 加载运营商信息
                    ApiHttpUtils.loadPhoneInfo(this@PhoneAttributionActivity, phone)
                } else {
                    ToastUitls.showShortToast(this@PhoneAttributionActivity, "请输入正确手机号")
                }
            }
        })
        binding.copyCard.setOnClickListener(View.OnClickListener { v ->
            //获取剪贴板管理器：
            val cm = v.getContext()
                .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData =
                ClipData.newPlainText("clipboard", binding.textView.getText().toString())
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            // Alerter.create takes an Activity, so the view's context must be one or the cast
            // throws.
            Alerter.create(v.getContext() as Activity)
                .setTitle("复制成功")
                .setText("已成功将内容复制到剪切板")
                .setBackgroundColorInt(resources.getColor(R.color.success))
                .show()
        })
    }

    override fun onPhoneInfo(bean: PhoneBean?) {
        binding.card.visibility = View.VISIBLE
        // Each field goes on its own line that ends in a newline, so the text ends with a blank
        // line; with a null bean or field, Kotlin's String? concatenation writes the text null on
        // that line.
        binding.textView.setText(bean?.tel + "\n" +
                bean?.info?.local + "\n" +
                bean?.info?.type + "\n" +
                bean?.info?.yys + "\n" +
                bean?.info?.bz + "\n")
    }
}
