/*
 * Builds a banner on the activity's decor view with a title, an optional text and a background
 * colour, shown on the UI thread and removed after three seconds or on a tap.
 */
package com.tapadoo.alerter

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stand-in for Alerter (com.tapadoo.alerter, not served here): a coloured banner at the top of an
 * activity, with a title and a text, that hides itself after a few seconds:
 * `Alerter.create(activity).setTitle(..).setText(..).setBackgroundColorInt(..).show()`.
 */
class Alerter private constructor(private val activity: Activity) {

    private var title: CharSequence = ""
    private var text: CharSequence = ""
    private var backgroundColor = Color.DKGRAY

    fun setTitle(title: CharSequence): Alerter = apply { this.title = title }

    fun setText(text: CharSequence): Alerter = apply { this.text = text }

    fun setBackgroundColorInt(color: Int): Alerter = apply { backgroundColor = color }

    /** Shows the banner; a caller on another thread (a save's callback) has it shown on the UI thread. */
    fun show() = activity.runOnUiThread(::showNow)

    private fun showNow() {
        val decor = activity.window.decorView as ViewGroup
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics).toInt()
        val banner = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(backgroundColor)
            setPadding(padding, padding * 2, padding, padding)
            addView(line(title, 16f))
            if (text.isNotEmpty()) addView(line(text, 14f))
            setOnClickListener { decor.removeView(this) }
        }
        decor.addView(banner, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        banner.postDelayed({ decor.removeView(banner) }, DURATION)
    }

    private fun line(value: CharSequence, size: Float) = TextView(activity).apply {
        text = value
        textSize = size
        setTextColor(Color.WHITE)
    }

    companion object {
        private const val DURATION = 3000L

        @JvmStatic
        fun create(activity: Activity): Alerter = Alerter(activity)
    }
}
