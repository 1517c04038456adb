package com.obvavan.mobile.adapters.spa

import com.obvavan.mobile.viewmodels.spa.SpaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module. Each get() resolves one SpaViewModel constructor dependency.
 */
val fstSpaPageModule = module {
    viewModel { SpaViewModel(get(), get(), get()) }
}
