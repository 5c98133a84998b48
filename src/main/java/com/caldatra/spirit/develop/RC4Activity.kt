/*
 * Provides a screen that RC4-encrypts text with a key into a hex string, or decrypts such a hex
 * string back to text, and lets the result be copied. Both click handlers require the text and key
 * fields to be non-empty, flagging the first empty one, before calling the nested Rc4Codec object.
 * Rc4Codec turns text into bytes and passes them with the key to the imported codec's rc4Crypt. It
 * converts between bytes and hex through that same imported class. Encryption from this screen
 * encodes the text as GBK and decryption decodes it as GBK, so a round trip on this screen gives
 * back the original text.
 */
package com.caldatra.spirit.develop

import android.app.Activity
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
import com.caldatra.spirit.databinding.ActivityRc4Binding
import app.bitmap.Rc4Codec as Rc4Utils
import com.tapadoo.alerter.Alerter
import java.io.UnsupportedEncodingException

@Route(path = "/spirit/RC4Activity")
class RC4Activity:
BaseVBActivity<ActivityRc4Binding>(R.layout.activity_rc4) {

    override fun onPreInit() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        setupFavoriteButton()

        // Each watcher clears only its own field's error, and only when that field is edited.
        binding.firstInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.firstInputLayout.isErrorEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.secondInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.secondInputLayout.isErrorEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // primaryButton decrypts and secondaryButton encrypts; tapping secondCard copies the
        // result.
        binding.primaryButton.setOnClickListener(this::onDecryptClick)
        binding.secondaryButton.setOnClickListener(this::onEncryptClick)
        binding.secondCard.setOnClickListener(this::onCopyClick)
    }

    private fun onEncryptClick(v:View){
        // The text field is checked before the key, so when both are empty only the text field
        // shows an error.
        if (TextUtils.isEmpty(binding.firstInput.getText().toString())) {
            binding.firstInputLayout.error = "请输入文本内容"
            binding.firstInputLayout.isErrorEnabled = true
        } else if (TextUtils.isEmpty(binding.secondInput.getText().toString())) {
            binding.secondInputLayout.error = "请输入密钥"
            binding.secondInputLayout.isErrorEnabled = true
        } else {
            binding.firstCard.visibility = View.VISIBLE
            // Rc4Codec here is the nested object below; the imported class with the same simple
            // name is reachable only through the Rc4Utils alias. Any exception is swallowed and
            // the earlier result stays in place.
            try {
                binding.autoCompleteText.setText(
                    Rc4Codec.encryptHex(
                        binding.firstInput.getText().toString(),
                        binding.secondInput.getText().toString(),
                        "GBK"
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    private fun onDecryptClick(v:View){
        if (TextUtils.isEmpty(binding.firstInput.getText().toString())) {
            binding.firstInputLayout.error = "请输入文本内容"
            binding.firstInputLayout.isErrorEnabled = true
        } else if (TextUtils.isEmpty(binding.secondInput.getText().toString())) {
            binding.secondInputLayout.error = "请输入密钥"
            binding.secondInputLayout.isErrorEnabled = true
        } else {
            binding.firstCard.visibility = View.VISIBLE

            // The first field goes to hexToBytes, so decrypting needs the hex output of encryption
            // rather than plain text; any failure is swallowed as in onEncryptClick.
            try {
                binding.autoCompleteText.setText(
                    Rc4Codec.decryptHex(
                        binding.firstInput.getText().toString(),
                        binding.secondInput.getText().toString()
                    )
                )
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Copies the result view's text and confirms with an Alerter banner, which gets its Activity
     * by casting the view's context.
     */
    private fun onCopyClick(v:View){
        (v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).also { clipboard->
            val clip = ClipData.newPlainText("clipboard", binding.autoCompleteText.text.toString())
            // Set the clip to the clipboard
            clipboard.setPrimaryClip(clip)
        }
        Alerter.create(v.context as Activity)
            .setTitle("复制成功")
            .setText("已成功将内容复制到剪切板")
            .setBackgroundColorInt(resources.getColor(R.color.success))
            .show()
    }

    /**
     * Every method returns null when data or key is null instead of throwing; the activity never
     * reaches that case because it rejects empty fields first.
     */
    object Rc4Codec {
        @Throws(UnsupportedEncodingException::class)
        fun encryptBytes(data: String?, key: String?, chartSet: String?): ByteArray? {
            if (data == null || key == null) {
                return null
            }
            // A null or empty charset name falls back to UTF-8; otherwise the name is resolved
            // with charset(), so the "GBK" passed by the activity selects GBK encoding.
            return if (chartSet == null || chartSet.length == 0) {
                Rc4Utils.rc4Crypt(data.toByteArray(Charsets.UTF_8), key)
            } else {
                Rc4Utils.rc4Crypt(data.toByteArray(charset(chartSet)), key)
            }
        }

        @Throws(UnsupportedEncodingException::class)
        fun encryptHex(data: String?, key: String?, chartSet: String?): String? {
            if (data == null || key == null) {
                return null
            }
            // Encrypts to bytes first and renders them as hex, so the ciphertext can be shown and
            // copied as text.
            return Rc4Utils.toHexString(encryptBytes(data, key, chartSet))
        }

        @Throws(UnsupportedEncodingException::class)
        fun decryptHex(data: String?, key: String?): String? {
            if (data == null || key == null) {
                return null
            }
            // Runs the same rc4Crypt call used for encryption on the hex-decoded bytes, then
            // decodes the result as GBK. Charset names are case-insensitive, so "gbk" matches the
            // "GBK" used by onEncryptClick. Unlike encryption, the charset here is fixed.
            return String(Rc4Utils.rc4Crypt(Rc4Utils.hexToBytes(data), key), charset("gbk"))
        }
    }
}
