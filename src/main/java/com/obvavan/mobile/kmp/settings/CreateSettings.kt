/*
 * Fetches the SharedPreferencesSettings registered in Koin's global context; Koin must be started
 * first.
 */
package com.obvavan.mobile.kmp.settings

import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import org.koin.core.context.GlobalContext

fun createSettings(): Settings{
    return GlobalContext.get().get<SharedPreferencesSettings>()
}
