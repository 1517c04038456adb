/*
 * Registers the residence-units view model with Koin, and registers its adapter, mapper and use
 * case as factories, so each injection gets a new instance.
 */
package com.obvavan.mobile.features.residenceUnits

import com.obvavan.mobile.features.residence.myfinance.presentation.KoinDefinitionDispatcher
import com.obvavan.mobile.features.residenceUnits.domain.GetResidenceUnitsUseCase
import com.obvavan.mobile.features.residenceUnits.domain.ToUiResidenceUnitMapper
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.ResidenceUnitsAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val module: Module = module {
    // Each dependency is resolved by type; itemClicked is the recycler items' shared click subject.
    viewModel {
        // The named qualifier must match the binding of the shared recycler click subject, or
        // creating the view model fails.
        ResidenceUnitsFsViewModel(
            getResidenceUnitsUseCase = get(),
            logger = get(),
            schedulersProvider = get(),
            analyticsManager = get(),
            itemClicked = get(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")),
        )
    }
    // Each factory builds its object through KoinDefinitionDispatcher with its own index and casts
    // the result to the registered type, so a wrong type throws when it is injected.
    factory { KoinDefinitionDispatcher(2)(this, it) as ResidenceUnitsAdapter }
    factory { KoinDefinitionDispatcher(3)(this, it) as ToUiResidenceUnitMapper }
    factory { KoinDefinitionDispatcher(4)(this, it) as GetResidenceUnitsUseCase }
}
