package com.obvavan.mobile.features.seamlessArrival

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin gives each owner that injects by viewModel its own SeamlessArrivalViewModel.
 */
val seamlessArrivalModule = module {
    viewModel { SeamlessArrivalViewModel() }
}
