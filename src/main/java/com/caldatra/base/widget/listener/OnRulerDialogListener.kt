/*
 * Dialog callbacks in which confirming passes back the chosen Float position.
 */
package com.caldatra.base.widget.listener

interface OnRulerDialogListener {
    fun selectCancel()
    fun selectSure(pos: Float)

}
