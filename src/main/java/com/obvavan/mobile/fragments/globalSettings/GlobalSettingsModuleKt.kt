/*
 * Koin bindings: one settings view model built from five injected dependencies, and a new icons
 * adapter per request.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.mobile.fragments.global.icon.IconsAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val globalSettingsModule = module {
    viewModel { GlobalSettingsViewModel(get(), get(), get(), get(), get()) }
    factory { IconsAdapter() }
}
