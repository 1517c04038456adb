package com.obvavan.mobile.redesign.search

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val module = module {
    // Koin fills each get() by the matching constructor parameter type.
    viewModel { SearchViewModel(get(), get(), get(), get()) }
}
