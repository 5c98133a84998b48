/*
 * Provides a screen that converts the text field's content into Morse code or back, and shows the
 * result in a card that can be copied to the clipboard. Each button click checks that the field is
 * non-empty, then builds a MorseCode instance and calls encode or decode on the raw field text.
 * MorseCode keeps its symbols as strings of '0' and '1' in two static tables shared by every
 * instance. It swaps in its dit and dah characters only at the edges, so the tables stay
 * independent of the chosen symbols. Any exception from encoding or decoding is swallowed, leaving
 * the earlier result text in place.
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
import com.caldatra.spirit.databinding.ActivityMorseCodeBinding
import com.tapadoo.alerter.Alerter
import java.util.Locale
import java.util.StringTokenizer

@Route(path = "/spirit/MorseCodeActivity2")
class MorseCodeActivity2 :
    BaseVBActivity<ActivityMorseCodeBinding>(R.layout.activity_morse_code) {

    /**
     * The watcher hides any error set by a failed click as soon as the field is edited again.
     */
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        binding.textInputEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.textInputLayout.isErrorEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // button1 decodes and button2 encodes; both read the same input field and write to the
        // same result view.
        binding.button1.setOnClickListener(this::onDecodeClick)
        binding.button2.setOnClickListener(this::onEncodeClick)
        binding.copy.setOnClickListener(this::onCopyClick)
    }

    private fun onEncodeClick(v:View){
        // Empty input flags the field instead of producing output; the card is only made visible
        // once there is text to convert.
        if (TextUtils.isEmpty(binding.textInputEditText.getText().toString())) {
            binding.textInputLayout.error = "请输入文本内容"
            binding.textInputLayout.isErrorEnabled = true
        } else {
            binding.card.visibility = View.VISIBLE
            // A fresh MorseCode uses the default '.', '-' and '/' symbols, and the shared tables
            // are not rebuilt per instance; if encode throws, the empty catch leaves the
            // previously shown result unchanged even though the card was just made visible.
            try {
                val morseCode = MorseCode()
                binding.textView.setText(
                    morseCode.encode(binding.textInputEditText.getText().toString())
                )
            } catch (e: Exception) {
            }
        }

    }

    private fun onDecodeClick(v:View){
        if (TextUtils.isEmpty(binding.textInputEditText.getText().toString())) {
            binding.textInputLayout.error = "请输入文本内容"
            binding.textInputLayout.isErrorEnabled = true
        } else {
            binding.card.visibility = View.VISIBLE
            // Decoding text that is not Morse, such as letters, fails inside Integer.valueOf and
            // is swallowed here, so the card keeps its earlier text.
            try {
                val morseCode = MorseCode()
                binding.textView.setText(
                    morseCode.decode(binding.textInputEditText.getText().toString())
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Copies whatever the result view currently shows, even if it is still empty, then confirms
     * with an Alerter banner; the view's context is cast to Activity because Alerter.create takes
     * an Activity.
     */
    private fun onCopyClick(v:View){
        (v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).also { clipboard->
            val clip = ClipData.newPlainText("clipboard", binding.textView.text.toString())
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
     * The three symbol characters are set per instance; encode writes them and decode expects the
     * same ones, so both sides must use matching values.
     */
    class MorseCode(
        val dit:Char =  '.',
        val dah:Char =  '-',
        val split:Char =  '/',
    ){
        companion object {
            /**
             * Maps the binary string ('0' for dit, '1' for dah) to the character's code; only
             * decode reads it.
             */
            private val morseToCode = mutableMapOf<String, Int>()
            /**
             * Keyed by the character code, which for characters in the table equals the code point
             * that encode looks up.
             */
            private val codeToMorse = mutableMapOf<Int, String>()

            /**
             * Runs once when the companion is first used; only upper-case letters are listed,
             * which is why encode upper-cases its input first.
             */
            init {
                addMapping('A', "01")
                addMapping('B', "1000")
                addMapping('C', "1010")
                addMapping('D', "100")
                addMapping('E', "0")
                addMapping('F', "0010")
                addMapping('G', "110")
                addMapping('H', "0000")
                addMapping('I', "00")
                addMapping('J', "0111")
                addMapping('K', "101")
                addMapping('L', "0100")
                addMapping('M', "11")
                addMapping('N', "10")
                addMapping('O', "111")
                addMapping('P', "0110")
                addMapping('Q', "1101")
                addMapping('R', "010")
                addMapping('S', "000")
                addMapping('T', "1")
                addMapping('U', "001")
                addMapping('V', "0001")
                addMapping('W', "011")
                addMapping('X', "1001")
                addMapping('Y', "1011")
                addMapping('Z', "1100")

                addMapping('0', "11111")
                addMapping('1', "01111")
                addMapping('2', "00111")
                addMapping('3', "00011")
                addMapping('4', "00001")
                addMapping('5', "00000")
                addMapping('6', "10000")
                addMapping('7', "11000")
                addMapping('8', "11100")
                addMapping('9', "11110")
                addMapping('.', "010101")
                addMapping(',', "110011")
                addMapping('?', "001100")
                addMapping('\'', "011110")
                addMapping('!', "101011")
                addMapping('/', "10010")
                addMapping('(', "10110")
                addMapping(')', "101101")
                addMapping('&', "01000")
                addMapping(':', "111000")
                addMapping(';', "101010")
                addMapping('=', "10001")
                addMapping('+', "01010")
                addMapping('-', "100001")
                addMapping('_', "001101")
                addMapping('"', "010010")
                addMapping('$', "0001001")
                addMapping('@', "011010")
            }

            /**
             * Writes both directions so that the two tables stay inverse of each other for every
             * listed character.
             */
            private fun addMapping(c: Char, morse: String) {
                codeToMorse[c.code] = morse
                morseToCode[morse] = c.code
            }
        }


        /**
         * Throws on null; split characters are delimiters to StringTokenizer, which skips empty
         * tokens, so trailing or repeated splits add nothing. Example: "..../../" gives tokens
         * "...." and "..", mapped through "0000" and "00" to "HI".
         */
        fun decode(morse: String?): String {
            if (morse == null) {
                throw IllegalArgumentException("Morse should not be null.")
            }
            val builder = StringBuilder()
            val tokenizer = StringTokenizer(morse, split.toString())
            while (tokenizer.hasMoreTokens()) {
                // Dit is replaced before dah, turning each token into the binary form the table is
                // keyed by; e.g. "-....." becomes "100000", which is not in the table and parses
                // to 32, a space, while a token holding any other character makes Integer.valueOf
                // throw NumberFormatException.
                val token = tokenizer.nextToken()
                    .replace(dit, '0')
                    .replace(dah, '1')
                // Unknown sequences are read as the binary form of the code point
                val n = morseToCode[token] ?: Integer.valueOf(token, 2)
                // appendCodePoint turns values above the Basic Multilingual Plane, which long
                // binary tokens can produce, into surrogate pairs.
                builder.appendCodePoint(n)
            }
            return builder.toString()
        }

        /**
         * Throws on null; every symbol, including the last, is followed by split, so "Hi" becomes
         * "..../../".
         */
        fun encode(text: String?): String {
            if (text == null) {
                throw IllegalArgumentException("Text should not be null.")
            }
            val builder = StringBuilder()
            // Upper-casing with the default locale maps lower-case letters onto the table, so
            // decoding the output returns upper-case text.
            val up = text.uppercase(Locale.getDefault())
            val codepoints = up.codePointCount(0, up.length)
            var i = 0
            // Iterates by code point rather than by char, so a surrogate pair is looked up as one
            // character and not as two halves; offsetByCodePoints converts the index i into a char
            // offset.
            while (i < codepoints) {
                val codepointOffset = up.offsetByCodePoints(0, i)
                val c = up.codePointAt(codepointOffset)
                builder.append(
                    codeToMorse.getOrDefault(c, Integer.toBinaryString(c))
                        .replace('0', dit)
                        .replace('1', dah)
                )
                    .append(split)
                i++
            }
            return builder.toString()
        }
    }
}
