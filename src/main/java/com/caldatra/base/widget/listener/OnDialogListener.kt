/*
 * Callback that reports the menu position a dialog selected.
 */
package com.caldatra.base.widget.listener

interface OnDialogListener {
    fun selectMenu(position: Int)
}
