/*
 * Callbacks for a two-button dialog, one for cancel and one for confirm.
 */
package com.caldatra.base.widget.listener

interface OnCommonDialogListener {
    fun selectCancel()
    fun selectSure()
}
