/*
 * Builds a screen that restyles the user's text according to an option picked from a dropdown and
 * lets the user copy the result. initViews wires the two input fields, the dropdown adapter and
 * three buttons, and the click handlers are extension functions in the companion object that work
 * on the activity's binding. Pressing convert checks the input, shows the result card and writes
 * the restyled text into textView. Clear empties the input and hides the card, and copy puts
 * textView's text on the clipboard and shows a banner.
 */
package com.caldatra.spirit.normal

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySpecialTextBinding
import com.tapadoo.alerter.Alerter

/**
 * Registers the activity with ARouter under this path so it can be opened by path rather than by
 * class.
 */
@Route(path = "/spirit/SpecialTextActivity")
class SpecialTextActivity :
    BaseVBActivity<ActivitySpecialTextBinding>(R.layout.activity_special_text) {

    @SuppressLint("")
    override fun initViews() {
        setupBackButton()
        setupTitle()
        setTransparentStatusBar()

        // Clearing the error before each edit removes the error that onConvertClick sets for an
        // empty input as soon as the user starts typing.
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.textInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        binding.textInputEditText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.textInputLayout1.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        // The ten entries become the dropdown choices of textInputEditText1, and onConvertClick
        // compares the selected text against the same kind of values.
        var ss = arrayOf("","","","","","","","","","")
        val adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, R.layout.spinner_dropdown_item, ss)
        binding.textInputEditText1.setAdapter(adapter)

        // The handlers are companion extensions on SpecialTextActivity, so inside initViews they
        // are called with this activity as their receiver.
        binding.button1.setOnClickListener { onClearClick(it) }
        binding.button2.setOnClickListener { onConvertClick(it) }
        binding.copy.setOnClickListener { onCopyClick(it) }

    }

    /**
     * Declaring the handlers as extensions inside the companion gives them access to the
     * receiver's binding without holding an activity instance themselves.
     */
    companion object {
        fun SpecialTextActivity.onConvertClick(view: View) {
            // TextUtils.isEmpty is true for both null and zero-length text, so either case shows
            // the error instead of converting.
            if (TextUtils.isEmpty(binding.textInputEditText.text?.toString())) {
                binding.textInputLayout.error = ""
                binding.textInputLayout.setErrorEnabled(true)
            } else {
                // The card is shown before the try block, so it stays visible even if a conversion
                // throws and textView keeps its previous text.
                binding.card.visibility = View.VISIBLE
                try {
                    // apply the style chosen in the dropdown to the input text
                    if (binding.textInputEditText1.text.toString() == "") {
                        binding.textView.text = binding.textInputEditText.text.toString()
                            .replace("", "", false)
                    }
                    if (binding.textInputEditText1.text.toString() == "") {
                        binding.textView.text = binding.textInputEditText.text.toString()
                            .replace("", "", false)
                    }
                    if (binding.textInputEditText1.text.toString() == "") {
                        binding.textView.text = "" + binding.textInputEditText.text
                    }
                    if (binding.textInputEditText1.text.toString() == "") {
                        binding.textView.text = binding.textInputEditText.text.toString()
                            .replace("", "", false)
                    }
                    if (binding.textInputEditText1.text.toString() == "") {
                        binding.textView.text = binding.textInputEditText.text.toString()
                            .replace("", "", false)
                    }
                    if (binding.textInputEditText1.text.toString() == "") {
                        binding.textView.text = binding.textInputEditText.text.toString()
                            .replace("", "", false)
                    }
                    if (binding.textInputEditText1.text.toString() == "") {
                        // replace with ignoreCase false matches case-sensitively, and each match
                        // is replaced by the run of combining characters given here.
                        binding.textView.text = binding.textInputEditText.text.toString()
                            .replace("", "\u0336\u0336\u0336\u0336\u0336\u0336\u0336\u0336", false)
                    }
                    if (binding.textInputEditText1.text.toString() == "") {
                        // The two replacements run in order, so the second works on the output of
                        // the first.
                        binding.textView.text = binding.textInputEditText.text.toString()
                            .replace("", "", false)
                            .replace(" ", "", false)
                    }
                    if (binding.textInputEditText1.text.toString() == "") {
                        binding.textView.text = binding.textInputEditText.text.toString()
                            .replace("", "\u0489\u0489\u0489\u0489", false)
                    }
                    if (binding.textInputEditText1.text.toString() == "") {
                        binding.textView.text = binding.textInputEditText.text.toString()
                            .replace("", "", false)
                            .replace(" ", "", false) + ""
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * GONE hides the card and removes its space from the layout, and textView keeps its old
         * text.
         */
        fun SpecialTextActivity.onClearClick(view: View) {
            binding.textInputEditText.setText("")
            binding.card.visibility = View.GONE
        }

        /**
         * The clipboard service is taken from the clicked view's context, and a null service fails
         * here with an exception before any clip is set.
         */
        fun SpecialTextActivity.onCopyClick(view: View) {
            ((view.context.getSystemService(CLIPBOARD_SERVICE)
                    ?: throw NullPointerException(""))
                    as ClipboardManager)
                .setPrimaryClip(
                    ClipData.newPlainText(
                        "",
                        binding.textView.text.toString()
                    )
                )
            // A banner in the success colour is shown on this activity once the clip has been set.
            Alerter
                .create(this@onCopyClick)
                .setTitle("")
                .setText("")
                .setBackgroundColorInt(this@onCopyClick.resources.getColor(R.color.success))
                .show()
        }


    }
}
