package tips

import alert.AlertBar
import android.app.Activity

/**
 * The top alert banner under the name the tool screens call it by: `Tips.create(activity)` (or
 * `Tips.defaultInstance.create(activity)`) gives an [AlertBar] to set up and show.
 */
object Tips {

    /** This object, as some callers reach it. */
    val defaultInstance: Tips
        get() = this

    @JvmStatic
    fun create(activity: Activity): AlertBar = AlertBar.create(activity)
}
