/*
 * Koin wiring for sign-up: it builds the view model from three injected dependencies and supplies
 * the sign-up use case.
 */
package com.obvavan.mobile.features.signUp

import com.obvavan.mobile.features.signUp.presentation.SignUpFsViewModel
import com.obvavan.mobile.features.signOut.presentation.KoinDefinitionDispatcher
import com.obvavan.mobile.features.signUp.domain.SignUpUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val signUpModule = module {
    // Koin resolves each get() by type when the view model is first requested.
    viewModel { SignUpFsViewModel(get(), get(), get()) }
    // A factory creates a new use case on every request; the cast fails if the dispatcher returns
    // something else.
    factory { KoinDefinitionDispatcher(0, 3)(this, it) as SignUpUseCase }
}
