/*
 * A Koin module that defines LegalAndPrivacyViewModel; get() resolves each of its three
 * dependencies from the Koin graph when a view model is created.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    viewModel {
        LegalAndPrivacyViewModel(
            textRepository = get(),
            analyticsManager = get(),
            isUserSignedInUseCase = get()
        )
    }
}
