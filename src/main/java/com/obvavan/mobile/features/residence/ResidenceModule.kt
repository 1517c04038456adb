package com.obvavan.mobile.features.residence

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin binding. Both constructor arguments are resolved from the dependency graph.
 */
val module: Module = module {
    viewModel { ResidenceViewModelImpl(get(), get()) }
}
