package tips

import alert.AlertBar
import android.app.Activity

/**
 * The top alert banner under the name most screens use:
 * `Tips.create(activity).setTitle(..).setText(..).setBackgroundColorInt(..).show()` (an [AlertBar]).
 */
class Tips private constructor(private val bar: AlertBar) {

    fun setTitle(title: CharSequence): Tips = apply { bar.setTitle(title) }

    fun setText(text: CharSequence): Tips = apply { bar.setText(text) }

    fun setBackgroundColorInt(color: Int): Tips = apply { bar.setBackgroundColorInt(color) }

    fun show() = bar.show()

    companion object {
        @JvmStatic
        fun create(activity: Activity): Tips = Tips(AlertBar.create(activity))
    }
}
