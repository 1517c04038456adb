package com.obvavan.mobile.features.residenceUnits

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    // Each dependency is resolved by type. itemClicked must resolve to a PublishSubject<Any>.
    viewModel {
        ResidenceUnitsFsViewModel(
            getResidenceUnitsUseCase = get(),
            logger = get(),
            schedulersProvider = get(),
            analyticsManager = get(),
            itemClicked = get(),
        )
    }
}
