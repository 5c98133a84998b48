/*
 * setSystemCurrentLanguage stores the tag of the first system locale. setLocale then takes the
 * user's selected tag, or else that stored one, makes it the JVM default and returns a context
 * configured for it.
 */
package com.caldatra.base.utils

import android.content.Context
import java.util.Locale

/**
 * The app's language: the system's, saved at start, unless the user chose one.
 */
object LocalManageUtils {
    private const val FILE = "language_setting"
    private const val KEY_SYSTEM = "system_language"
    private const val KEY_SELECTED = "selected_language"

    fun setSystemCurrentLanguage(context: Context) {
        val locale = context.resources.configuration.locales[0]
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
            .putString(KEY_SYSTEM, locale.toLanguageTag()).apply()
    }

    fun setLocale(context: Context): Context {
        val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        val tag = preferences.getString(KEY_SELECTED, null) ?: preferences.getString(KEY_SYSTEM, null)
        // An absent or empty tag keeps the current default locale.
        val locale = if (tag.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(tag)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // Only the returned context carries the chosen locale; the context passed in is not
        // replaced.
        return context.createConfigurationContext(configuration)
    }
}
