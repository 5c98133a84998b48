package tips

import android.app.Activity
import alert.AlertBar

/**
 * The top alert banner under the names the tool screens call it by: `Tips.create(activity)`,
 * `Tips.with(activity)`, `Tips.make(activity)`, `Tips.builder(activity)` (or
 * `Tips.defaultInstance.create(activity)`) give a banner to set up with a title, a message and a
 * background colour, and show; it may be shown from any thread, it goes up on the activity's UI
 * thread.
 */
class Tips private constructor(private val activity: Activity) {

    /**
     * The banner is built in the constructor on the calling thread, and the setters change it at
     * once; only show() moves to the UI thread.
     */
    private val bar = AlertBar.create(activity)

    fun setTitle(title: CharSequence): Tips = apply { bar.setTitle(title) }

    fun setMessage(message: CharSequence): Tips = apply { bar.setText(message) }

    /**
     * setText, setContent and the colour aliases below only forward, so every name acts the same.
     */
    fun setText(message: CharSequence): Tips = setMessage(message)

    fun setContent(message: CharSequence): Tips = setMessage(message)

    fun setBackgroundColor(color: Int): Tips = apply { bar.setBackgroundColorInt(color) }

    fun setBackgroundColorInt(color: Int): Tips = setBackgroundColor(color)

    fun setColor(color: Int): Tips = setBackgroundColor(color)

    fun setBgColor(color: Int): Tips = setBackgroundColor(color)

    /**
     * runOnUiThread runs the block at once when already on the UI thread, and posts it otherwise.
     */
    fun show() = activity.runOnUiThread { bar.show() }

    companion object {
        /** The factory, as some callers reach it. */
        val defaultInstance: Companion
            get() = this

        @JvmStatic
        fun create(activity: Activity): Tips = Tips(activity)

        @JvmStatic
        fun with(activity: Activity): Tips = Tips(activity)

        @JvmStatic
        fun attach(activity: Activity): Tips = Tips(activity)
        fun make(activity: Activity): Tips = Tips(activity)

        @JvmStatic
        fun builder(activity: Activity): Tips = Tips(activity)
    }
}
