/*
 * Converts typed text into small-capital look-alike characters and copies the result to the
 * clipboard. button1 clears the input and hides the result card. button2 checks the input, shows
 * the card and writes the converted text into autoCompleteText. Tapping the copy card copies
 * whatever that view holds at that moment.
 */
package com.caldatra.spirit.normal

import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMiniEnglishBinding
import java.util.Locale
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/MiniEnglishActivity")
class MiniEnglishActivity :
    BaseVBActivity<ActivityMiniEnglishBinding>(R.layout.activity_mini_english) {

    override fun setupViews() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        // 开始输入时取消错误提示
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            // This runs on every edit, so an error set by button2 goes away as soon as the user
            // types again.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.textInputLayout.setErrorEnabled(false)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.button1.setOnClickListener {
            binding.textInputEditText.setText("")
            binding.card.visibility = View.GONE
        }
        binding.button2.setOnClickListener {
            // Only a fully empty string counts as missing, so input made only of spaces passes and
            // is converted.
            if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
                binding.textInputLayout.error = "请输入文本内容"
                binding.textInputLayout.isErrorEnabled = true
            } else {
                binding.card.visibility = View.VISIBLE
                try {
                    // The text is uppercased first, so each replace only has to match a capital
                    // letter. Characters outside A–Z pass through unchanged, so "hi 5" becomes "ʜɪ
                    // 5". S and X become ordinary lowercase letters.
                    val str = binding.textInputEditText.text.toString()
                    // 格式转换
                    binding.autoCompleteText.setText(str.uppercase(Locale.getDefault()).replace("A", "ᴀ").replace("B", "ʙ")
                        .replace("C", "ᴄ").replace("D", "ᴅ").replace("E", "ᴇ").replace("F", "ғ").replace("G", "ɢ")
                        .replace("H", "ʜ").replace("I", "ɪ").replace("J", "ᴊ").replace("K", "ᴋ").replace("L", "ʟ")
                        .replace("M", "ᴍ").replace("N", "ɴ").replace("O", "ᴏ").replace("P", "ᴘ").replace("Q", "ǫ")
                        .replace("R", "ʀ").replace("S", "s").replace("T", "ᴛ").replace("U", "ᴜ").replace("V", "ᴠ")
                        .replace("W", "ᴡ").replace("X", "x").replace("Y", "ʏ").replace("Z", "ᴢ"))
                } catch (e: Exception) {

                }
            }
        }
        binding.copyCard.setOnClickListener { v ->
            val clipboard = v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies what autoCompleteText holds when tapped; button1 hides the card but does not
            // clear this view.
            val clip = ClipData.newPlainText("clipboard", binding.autoCompleteText.text.toString())
            clipboard.setPrimaryClip(clip)
            Alerter.create(this)
                .setTitle("复制成功")
                .setText("已成功将内容复制到剪切板")
                .setBackgroundColorInt(resources.getColor(R.color.success))
                .show()
        }
    }
}
