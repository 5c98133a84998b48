/*
 * Turns off a TextInputLayout's error state just before each edit, so an error shown for bad input
 * disappears once the user types.
 */
package com.caldatra.spirit.photo

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

class ErrorClearingWatcher(private val layout: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        layout.isErrorEnabled = false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
