/*
 * Applies a language code to the app by choosing a code, mapping it to a Locale, and writing that
 * Locale into the application resources' configuration and the JVM default. Both execute overloads
 * end in the one that takes a code, so that method alone decides whether anything changes.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import android.content.Context
import android.content.res.Configuration
import com.obvavan.core.extensions.getSegmentsAfterLastDash
import com.obvavan.core.utilities.cache.FSSharedPreCache
import java.util.Locale

class UpdateLocaleUseCase(private val context: Context) {

    /**
     * A null or empty code leaves the current locale untouched.
     */
    fun execute(languageCode: String?) {
        if (!languageCode.isNullOrEmpty()) {
            update(locale = getLocale(getLocaleCode(languageCode)))
        }
    }

    fun execute() {
        execute(
            FSSharedPreCache.getString2(context, "languageCode", null)
        )
    }

    /**
     * Three codes are matched case-insensitively to predefined locales, so "KR" gives
     * Locale.KOREAN; any other code becomes the language of a new Locale.
     */
    private fun getLocale(code: String): Locale = when {
        code.equals("jp", ignoreCase = true) -> Locale.JAPANESE
        code.equals("kr", ignoreCase = true) -> Locale.KOREAN
        code.equals("zh_hant", ignoreCase = true) -> Locale.TRADITIONAL_CHINESE
        else -> Locale(code)
    }

    /**
     * Keeps the first element that getSegmentsAfterLastDash returns, or falls back to an empty
     * string when there is none.
     */
    private fun getLocaleCode(code: String) = code.getSegmentsAfterLastDash().firstOrNull() ?: ""

    private fun update(locale: Locale) {
        val resources = context.applicationContext.resources
        val config: Configuration = resources.getConfiguration()
        config.setLocale(locale)
        // Also changes the process-wide default, so anything that reads Locale.getDefault()
        // follows the same language.
        Locale.setDefault(locale)
        //Create new context with existing configuration
        context.applicationContext.createConfigurationContext(config)
        // This deprecated call is the step that writes the changed config back into the shared
        // application resources.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
