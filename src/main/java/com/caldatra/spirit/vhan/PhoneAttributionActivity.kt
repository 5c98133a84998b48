/*
 * Looks up the attribution of a phone number typed by the user and shows the result in a card
 * whose text can be copied. onQueryClick validates the input, marking an empty field with an
 * inline error and a malformed number with a toast. Only a valid number is passed to
 * ApiRequests.requestPhoneAttribution, with this activity as the callback. showPhoneInfo fills
 * textView, which onCopyClick later reads. A text watcher clears the inline error as soon as the
 * field is edited.
 */
package com.caldatra.spirit.vhan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.PhoneBean
import com.caldatra.base.utils.RegExUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPhoneAttributionBinding

import api.ApiRequests
import api.PhoneAttributionCallback

import com.tapadoo.alerter.Alerter

import com.caldatra.base.utils.ToastUitls

@Route(path = "/spirit/PhoneAttributionActivity")
class PhoneAttributionActivity :
    BaseVBActivity<ActivityPhoneAttributionBinding>(R.layout.activity_phone_attribution),
    PhoneAttributionCallback {

    /**1、查询
     * @param view
     */
    fun onQueryClick(view: View) {
        // An empty field gets an inline error on the layout and no request is sent.
        if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
            binding.textInputLayout.apply {
                error = "请输入手机号"
                isErrorEnabled = true
            }
        } else {
            val phone = binding.textInputEditText.text.toString()
            // RegExUtils.isPhone decides validity; a number that fails gets a toast and no
            // request.
            if (RegExUtils.isPhone(phone)) {
                ApiRequests.requestPhoneAttribution(this, phone)
            } else {
                ToastUitls.showShortToast(this, "请输入正确手机号")
            }
        }
    }

    /**2、复制入剪切板
     * @param v
     */
    fun onCopyClick(v: View) {
        // Copies whatever textView currently holds, so before any result it copies the initial
        // text; the success alert is shown either way.
        val clipboard =
            v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData =
            ClipData.newPlainText("clipboard", binding.textView.text.toString())
        clipboard.setPrimaryClip(clipData)
        // Casts the view's context to Activity, which holds for views inflated by this activity.
        Alerter
            .create(v.context as Activity)
            .setTitle("复制成功")
            .setText("已成功将内容复制到剪切板")
            .setBackgroundColorInt(resources.getColor(R.color.success))
            .show()
    }

    @SuppressLint("SetTextI18n")
    override fun showPhoneInfo(bean: PhoneBean?) {
        // 3、显示手机归属地
        binding.card.visibility = View.VISIBLE
        // Each value goes on its own line, with a trailing newline after the last. The card is
        // shown even for a null bean, and string concatenation writes "null" for any missing
        // value.
        binding.textView.setText(bean?.tel + "\n" +
                bean?.info?.local + "\n" +
                bean?.info?.type + "\n" +
                bean?.info?.yys + "\n" +
                bean?.info?.bz + "\n")

    }

    override fun initViews() {
        setupTitle()
        setTransparentStatusBar()
        setupBackButton()
        // beforeTextChanged runs on every edit, so the error set by onQueryClick disappears at the
        // first keystroke.
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.textInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.fab.setOnClickListener {
            onQueryClick(it)
        }
        binding.copyCard.setOnClickListener {
            onCopyClick(it)
        }
    }

}
