/*
 * Rewrites the digits 0–9 of the entered text as Unicode superscript or subscript characters,
 * keeping every other character as is, and shows the result in a card. Both conversions share the
 * same empty-input check and error message, and any edit to the field clears that error. A
 * separate button copies the card's current text to the clipboard and confirms with a banner.
 */
package com.caldatra.spirit.normal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySmallDigitBinding
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/SmallDigitActivity")
class SmallDigitActivity : BaseVBActivity<ActivitySmallDigitBinding>(R.layout.activity_small_digit) {

    /**
     * Each digit is replaced in turn, so "H2O" becomes "H₂O" and "x10" becomes "x₁₀".
     */
    fun toSubscript(view: View) {
        // TextUtils.isEmpty only checks length, so whitespace-only input passes and is shown
        // unchanged.
        if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
            binding.textInputLayout.error = "请输入文本内容"
            binding.textInputLayout.isErrorEnabled = true
        } else {
            binding.card.setVisibility(View.VISIBLE)
            try {
                // The order of replacements does not matter because none of the inserted
                // characters is an ASCII digit that a later replace could match.
                binding.textView.setText(
                    binding.textInputEditText.text.toString().replace("1", "₁").replace(
                        "2",
                        "₂").replace("3",
                        "₃").replace("4", "₄").replace("5",
                        "₅").replace("6", "₆").replace("7",
                        "₇").replace("8", "₈").replace("9",
                        "₉").replace("0", "₀"))
            } catch (e: java.lang.Exception) {

            }
        }
    }

    fun toSuperscript(view: View) {
        if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
            binding.textInputLayout.error = "请输入文本内容"
            binding.textInputLayout.isErrorEnabled = true
        } else {
            binding.card.setVisibility(View.VISIBLE)
            try {
                // Same chain as toSubscript with superscript characters: "x2" becomes "x²".
                binding.textView.setText(
                    binding.textInputEditText.text.toString().replace("1", "¹").replace(
                        "2",
                        "²").replace("3",
                        "³").replace("4", "⁴").replace("5",
                        "⁵").replace("6", "⁶").replace("7",
                        "⁷").replace("8", "⁸").replace("9",
                        "⁹").replace("0", "⁰"))
            } catch (e: java.lang.Exception) {

            }
        }
    }

    /**
     * Copies whatever the result view holds, including text from an earlier conversion if the
     * input has since changed.
     */
    fun copyResult(v: View) {
        (v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("clipboard", binding.textView.text.toString()))
        Alerter.create(this).setTitle("复制成功").setText("已成功将内容复制到剪切板")
            .setBackgroundColorInt(getResources().getColor(R.color.success)).show()
    }

    override fun initView() {
        setupBackButton()
        setupTitle()
        setTransparentStatusBar()
        setupTransition()
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int,
            ) {
                // Hides the empty-input error as soon as the user starts typing.
                binding.textInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // button1 produces superscript and button2 subscript.
        binding.button1.setOnClickListener {
            toSuperscript(it)
        }
        binding.button2.setOnClickListener {
            toSubscript(it)
        }
        binding.copy.setOnClickListener {
            copyResult(it)
        }
    }
}
