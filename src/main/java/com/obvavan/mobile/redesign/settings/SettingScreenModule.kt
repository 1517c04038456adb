package com.obvavan.mobile.redesign.settings

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingScreenModule = module {
    // Koin resolves each of the four constructor arguments by type.
    viewModel { SettingsScreenViewModel(get(), get(), get(), get()) }
}
