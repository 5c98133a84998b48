package tips

import android.app.Activity
import alert.AlertBar

/**
 * The top alert banner under the names the tool screens call it by: `Tips.create(activity)` (or
 * `Tips.defaultInstance.create(activity)`) gives an [AlertBar] to set up and show;
 * `Tips.with(activity).setTitle(..).setMessage(..).setBackgroundColor(..).show()` may be shown from
 * any thread, it goes up on the activity's UI thread.
 */
class Tips private constructor(private val activity: Activity) {

    private val bar = AlertBar.create(activity)

    fun setTitle(title: CharSequence): Tips = apply { bar.setTitle(title) }

    fun setMessage(message: CharSequence): Tips = apply { bar.setText(message) }

    fun setBackgroundColor(color: Int): Tips = apply { bar.setBackgroundColorInt(color) }

    fun setColor(color: Int): Tips = setBackgroundColor(color)

    fun show() = activity.runOnUiThread { bar.show() }

    companion object {
        /** The factory, as some callers reach it. */
        val defaultInstance: Companion
            get() = this

        @JvmStatic
        fun create(activity: Activity): AlertBar = AlertBar.create(activity)

        @JvmStatic
        fun with(activity: Activity): Tips = Tips(activity)

        @JvmStatic
        fun attach(activity: Activity): Tips = Tips(activity)
    }
}
