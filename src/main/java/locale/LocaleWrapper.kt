package locale

import android.content.Context
import com.caldatra.base.utils.LocalManageUtils

/**
 * Gives an activity's base context the app's language (the one LocalManageUtils keeps).
 */
object LocaleWrapper {

    /**
     * Use the returned context, not the argument, to get the app's language.
     */
    @JvmStatic
    fun wrap(context: Context): Context = LocalManageUtils.setLocale(context)
}
