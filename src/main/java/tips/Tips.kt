package tips

import android.app.Activity
import alert.AlertBar

/**
 * The top alert banner as `Tips.with(activity).setTitle(..).setMessage(..).setBackgroundColor(..)
 * .show()` (an [AlertBar]); it may be shown from any thread, it goes up on the activity's UI thread.
 */
class Tips private constructor(private val activity: Activity) {

    private val bar = AlertBar.create(activity)

    fun setTitle(title: CharSequence): Tips = apply { bar.setTitle(title) }

    fun setMessage(message: CharSequence): Tips = apply { bar.setText(message) }

    fun setBackgroundColor(color: Int): Tips = apply { bar.setBackgroundColorInt(color) }

    fun show() = activity.runOnUiThread { bar.show() }

    companion object {
        @JvmStatic
        fun with(activity: Activity): Tips = Tips(activity)
    }
}
