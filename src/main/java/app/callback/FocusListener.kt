/*
 * Single-method listener that receives focus changes as a nullable Boolean.
 */
package app.callback

interface FocusListener {
  fun onFocusChanged(isFocus: Boolean?)
}
