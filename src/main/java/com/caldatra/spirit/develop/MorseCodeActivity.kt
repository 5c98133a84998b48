/*
 * Encodes plain text from downText into Morse in upText, and decodes the other way, using
 * ContrastList.MORSE_CODE_MAP_LIST, which maps characters to code strings. onPreInit fetches the
 * input method manager and routes every button to onClick. onClick hides the keyboard before
 * encoding or decoding, copies non-empty text to the clipboard, or clears a field.
 */
package com.caldatra.spirit.develop

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ContrastList
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.MorseCodeMainActivityBinding
import java.util.Locale

@Route(path = "/spirit/MorseCodeActivity")
open class MorseCodeActivity : BaseVBActivity<MorseCodeMainActivityBinding>(R.layout.morse_code_main_activity), View.OnClickListener {

    /**
     * Obtained in onPreInit; while null, setSoftInputVisible does nothing.
     */
    var inputMethodManager: InputMethodManager? = null

    @SuppressLint("NewApi")
    fun setSoftInputVisible(flag: Boolean, editText: EditText?) {
        if (flag) {
            if (inputMethodManager != null) {
                inputMethodManager!!.showSoftInput(editText, 0)
            }
        } else {
            if (inputMethodManager != null) {
                inputMethodManager!!.hideSoftInputFromWindow(editText?.windowToken, 0)
            }
        }
    }

    override fun onPreInit() {
        //设置状态栏透明
        setTransparentStatusBar()

        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        setupTitle()
        //设置返回键
        setupBackButton()
        //设置收藏键
        setupFavoriteButton()

        binding.decodeButton.setOnClickListener(this)
        binding.encodeButton.setOnClickListener(this)
        binding.copyDownImage.setOnClickListener(this)
        binding.copyUpImage.setOnClickListener(this)
        binding.clearDownImage.setOnClickListener(this)
        binding.clearUpImage.setOnClickListener(this)
    }

    /**
     * The Morse text is split on single spaces. Tokens that match no map value are dropped.
     */
    fun decodeMorse() {
        val upValue = binding.upText.text.toString()
        val upStringList = upValue.split(" ".toRegex()).toTypedArray()
        val map = ContrastList.MORSE_CODE_MAP_LIST
        val buffer = StringBuffer()
        for (key in upStringList) {
            if (map.containsValue(key)) {
                // 遍历map中的键值对
                for (item in map.entries) {
                    val keKey = item.key
                    if (key == item.value) {
                        buffer.append(keKey.toString().lowercase(Locale.getDefault()))
                    }
                }
            }
        }
        binding.downText.setText(buffer.toString())
    }

    /**
     * The input is uppercased before lookup, and characters missing from the map are skipped.
     */
    fun encodeMorse() {
        val downValue = binding.downText.text.toString().uppercase(Locale.getDefault())
        val map = ContrastList.MORSE_CODE_MAP_LIST
        val buffer = StringBuffer()

        // For example, "sos" becomes "SOS", and each letter's code is appended followed by one
        // space, so the output ends with a trailing space.
        for (i in 0 until downValue.length) {
            val key = downValue[i]
            if (map.containsKey(key)) {
                buffer.append(map[key])
                buffer.append(" ")
            }
        }

        binding.upText.setText(buffer.toString())
    }

    /**
     * The text is placed on the primary clip as plain text labelled "result".
     */
    fun copyToClipboard(value: String) {
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("result", value)
        cmb.setPrimaryClip(clipData)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.morse_code_encode_btn -> {
                setSoftInputVisible(false, binding.downText)
                encodeMorse()
            }
            R.id.morse_code_decode_btn -> {
                setSoftInputVisible(false, binding.upText)
                decodeMorse()
            }
            // The copy actions do nothing on empty text, so an empty clip is never set.
            R.id.morse_code_copy_up -> if (!TextUtils.isEmpty(binding.downText.text)) {
                copyToClipboard(binding.downText.text.toString())
            }
            R.id.morse_code_copy_down -> if (!TextUtils.isEmpty(binding.upText.text)) {
                copyToClipboard(binding.upText.text.toString())
            }
            R.id.morse_code_clear_up -> binding.downText.setText("")
            R.id.morse_code_clear_down -> binding.upText.setText("")
            else -> {}
        }
    }


}
