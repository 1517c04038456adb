/*
 * Declares the Koin module for the side-drawer menu. Use cases are created fresh for each
 * injection, and GetWroUseCase instances are supplied as the wroProperty dependency to both
 * GetBurgerMenuUseCase and WroContactViewModel.
 */
package com.obvavan.mobile.features.burger

import com.obvavan.mobile.features.burger.domain.GetBurgerMenuUseCase
import com.obvavan.mobile.features.burger.wro.GetWroUseCase
import com.obvavan.mobile.features.burger.wro.WroContactViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val burgerModule = module {

    // UseCases
    factory {
        GetBurgerMenuUseCase(
            settingsRepository = get(),
            isUserSignedInUseCase = get(),
            wroProperty = get(),
            schedulersProvider = get()
        )
    }

    // WRO Contact Activity
    factory {
        GetWroUseCase(
            propertyRepository = get()
        )
    }

    // Built with Koin's viewModel DSL, so the instance is kept by the owning activity's
    // ViewModelStore.
    viewModel {
        WroContactViewModel(
            textRepository = get(),
            wroProperty = get(),
        )
    }
}
