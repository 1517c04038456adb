/*
 * Reports whether the device is in night mode by reading the night bits of the context's current
 * uiMode.
 */
package com.obvavan.mobile.theme

import android.content.Context
import android.content.res.Configuration

class AppThemeHelper(val context: Context) {

    fun isSystemDarkTheme(): Boolean {
        return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            // Undefined and any other value count as light.
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }

    }
}
