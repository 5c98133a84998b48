/*
 * Encodes typed text to URL-safe Base64 or decodes it back, showing the result in a card whose
 * text can be copied to the clipboard. Both paths convert between text and bytes with UTF-8. Empty
 * input and decode failures are reported through the TextInputLayout error, which is cleared as
 * soon as the user edits the field. The decode button hides the card on failure, while the encode
 * button shows the card before encoding.
 */
package com.caldatra.spirit.develop

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityBase64Binding
import com.tapadoo.alerter.Alerter
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

@Route(path = "/spirit/Base64Activity")
class Base64Activity : BaseVBActivity<ActivityBase64Binding>(R.layout.activity_base64) {

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // Any edit clears an error left by the buttons; the flag is turned off on every change,
        // before the new text lands.
        binding!!.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding!!.textInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding!!.button1.setOnClickListener { view: View? ->
            if (TextUtils.isEmpty(
                    binding!!.textInputEditText.text.toString()
                )
            ) {
                // Empty input only sets and shows the error; the card keeps whatever visibility it
                // already had.
                binding!!.textInputLayout.error = "请输入文本内容"
                binding!!.textInputLayout.isErrorEnabled = true
            } else {
                // If decoding throws, the card is hidden and the input shows an error.
                try {
                    binding!!.textView.text =
                        decode(binding!!.textInputEditText.text.toString())
                    binding!!.card.visibility = View.VISIBLE
                } catch (ignored: Exception) {
                    binding!!.card.visibility = View.GONE
                    binding!!.textInputLayout.error = "无法解码该文本"
                    binding!!.textInputLayout.isErrorEnabled = true
                }
            }
        }

        // Unlike decoding, the card is made visible before encode runs, so it is shown even if the
        // try block throws.
        binding!!.button2.setOnClickListener { view: View? ->
            if (TextUtils.isEmpty(binding!!.textInputEditText.text.toString())) {
                binding!!.textInputLayout.error = "请输入文本内容"
                binding!!.textInputLayout.isErrorEnabled = true
            } else {
                binding!!.card.visibility = View.VISIBLE
                try {
                    binding!!.textView.text =
                        encode(binding!!.textInputEditText.text.toString())
                } catch (ignored: Exception) {

                }
            }
        }

        // Copies whatever the result text holds at the moment, which is the last encode or decode
        // output, then confirms with an Alerter banner on the hosting Activity.
        binding!!.copyCard.setOnClickListener { v: View ->
            val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "clipboard", binding!!.textView.text.toString()
            )
            clipboard.setPrimaryClip(clip)

            Alerter.create(v.context as Activity)
                .setTitle("复制成功")
                .setText("已成功将内容复制到剪切板")
                .setBackgroundColorInt(resources.getColor(R.color.success))
                .show()

        }
    }


    /**
     * Encodes the UTF-8 bytes with the URL_SAFE alphabet, which uses '-' and '_' in place of '+'
     * and '/'. NO_WRAP is not set, so the encoder adds line terminators to its output.
     */
    private fun encode(content: String): String {
        val encode: String
        val charset = Charset.forName("UTF-8")
        try {
            encode = Base64.encodeToString(
                content.toByteArray(charset),
                Base64.URL_SAFE
            )
            return encode
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return ""
        }
    }

    private fun decode(content: String): String {
        val charset = Charset.forName("UTF-8")
        // Base64.decode throws IllegalArgumentException on malformed input, and the decode
        // button's catch handles it by hiding the card and showing the error.
        val encode: ByteArray = Base64.decode(content, Base64.URL_SAFE)
        try {
            // The Charset-based String constructor replaces bytes that are not valid UTF-8 with
            // replacement characters rather than failing.
            return String(encode, charset)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return ""
        }
    }

}
