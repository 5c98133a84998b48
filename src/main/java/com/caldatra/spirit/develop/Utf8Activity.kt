/*
 * Screen that converts the input box's text either way between plain text and URL-style percent
 * escapes, using URLEncoder and URLDecoder with UTF-8. Both buttons go through show, which reads
 * the input and runs the chosen conversion. It then either shows the result in the card or puts an
 * error on the input layout, and the text watcher clears that error on the next edit. The copy
 * button puts the shown result on the clipboard.
 */
package com.caldatra.spirit.develop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityUtf8Binding
import com.tapadoo.alerter.Alerter
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Writes text as percent escapes of its UTF-8 bytes ("中 a" → "%E4%B8%AD+a", as in a URL's query)
 * and reads such escapes back into text.
 */
@Route(path = "/spirit/Utf8Activity")
class Utf8Activity : BaseVBActivity<ActivityUtf8Binding>(R.layout.activity_utf8) {

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // Any edit clears the error an empty or malformed input shows.
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.textInputLayout.isErrorEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // button1 decodes and button2 encodes; URLDecoder turns "+" into a space, so "a+b" reads
        // back as "a b".
        binding.button1.setOnClickListener { show { URLDecoder.decode(it, "UTF-8") } }
        binding.button2.setOnClickListener { show { URLEncoder.encode(it, "UTF-8") } }
        binding.copy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the card's text, which is whatever was last shown, even if the input has
            // changed since then.
            clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", binding.textView.text.toString()))
            Alerter.create(this).setTitle("复制成功").setText("已成功将内容复制到剪切板")
                .setBackgroundColorInt(resources.getColor(R.color.success)).show()
        }
    }

    private fun show(convert: (String) -> String) {
        val input = binding.textInputEditText.text.toString()
        // URLDecoder throws IllegalArgumentException for a broken escape such as "%E4%B", and that
        // becomes null and so the error message.
        val result = if (input.isEmpty()) null else try {
            convert(input)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (result == null) {
            binding.textInputLayout.error = if (input.isEmpty()) "请输入文本内容" else "不是有效的UTF-8编码"
            binding.textInputLayout.isErrorEnabled = true
        } else {
            binding.card.visibility = View.VISIBLE
            binding.textView.setText(result)
        }
    }
}
