package com.obvavan.mobile.adapters.spa

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module. Each get() resolves one FeaturedSpaViewModel constructor dependency.
 */
val fstSpaPageModule = module {
    viewModel { FeaturedSpaViewModel(get(), get(), get(), get()) }
}
