/*
 * Declares the Koin definitions for sign-in. These are the screen's FsViewModel, built from the
 * injected logger, schedulers and sign-in state use case; three use cases and one view model
 * resolved through KoinDefinitionDispatcher; and a parameterless TermsViewModel.
 */
package com.obvavan.mobile.features.signIn.presentation

import com.obvavan.mobile.features.residence.myfinance.presentation.KoinDefinitionDispatcher
import com.obvavan.mobile.features.signIn.domain.GenerateOtpUseCase
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import com.obvavan.mobile.features.signIn.domain.VerifyOtpUseCase
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobile.viewmodels.TermsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val signInModule = module {
    factory {
        SignInFsViewModel(
            logger = get(),
            schedulersProvider = get(),
            isUserSignedInUseCase = get()
        )
    }
    // Each instance comes from invoking a dispatcher with the scope and parameters and then
    // casting the result, so a mismatched type fails with ClassCastException at resolution.
    factory { KoinDefinitionDispatcher(24)(this, it) as VerifyOtpUseCase }
    factory { KoinDefinitionDispatcher(25)(this, it) as GenerateOtpUseCase }
    factory { KoinDefinitionDispatcher(26)(this, it) as SignInUseCase }
    viewModel { KoinDefinitionDispatcher(28)(this, it) as SignInViewModel }
    viewModel { TermsViewModel() }
}
