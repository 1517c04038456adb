package com.obvavan.mobile.features.privateRetreats

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val privateRetreatsModule = module {
    // Koin resolves each get() by parameter type, so every constructor dependency must be
    // registered in a loaded module.
    viewModel { PrivateRetreatsLandingPageViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { PrivateRetreatsVacationViewModel(get()) }
    viewModel { PrivateRetreatsHomeViewModel(get(), get(), get(), get(), get()) }
    viewModel { PrivateRetreatsItemViewModel(get(), get(), get()) }
}
