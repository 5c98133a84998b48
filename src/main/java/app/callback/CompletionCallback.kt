/*
 * Single-method callback that reports completion; callers decide when onComplete runs.
 */
package app.callback

interface CompletionCallback {
  fun onComplete()
}
