/*
 * Registers the home screen's Koin bindings. The adapter, sorter and card use cases are factories,
 * so each injection gets a new instance, while HomeFsViewModel is built through the viewModel DSL.
 */
package com.obvavan.mobile.features.home.presentation

import com.obvavan.mobile.features.home.domain.HomeCardsSorter
import com.obvavan.mobile.features.home.domain.LoadHomeDefaultCardsUseCase
import com.obvavan.mobile.features.home.domain.LoadPrivateJetCardsUseCase
import com.obvavan.mobile.features.home.domain.LoadResidenceAndReservationCardsUseCase
import com.obvavan.mobile.features.home.presentation.recyclerview.HomeAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The old list-based home (HomeFragment): its card adapter, card use cases and view model.
 */
val homeModule = module {
    factory { HomeAdapter() }
    factory { HomeCardsSorter() }
    factory { LoadHomeDefaultCardsUseCase(get(), get(), get()) }
    factory { LoadPrivateJetCardsUseCase(get(), get(), get(), get()) }
    factory { LoadResidenceAndReservationCardsUseCase(get(), get(), get(), get(), get(), get(), get()) }
    viewModel {
        // Each get() is resolved by parameter type in constructor order, so every parameter type
        // needs a binding in a loaded module, and a new constructor parameter needs another get()
        // here.
        HomeFsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
