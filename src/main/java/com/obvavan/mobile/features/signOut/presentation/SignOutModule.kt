/*
 * Registers the sign-out view model with Koin, resolving its logger, schedulers and use case from
 * the graph, plus a factory that yields a new SignOutUseCase on each request.
 */
package com.obvavan.mobile.features.signOut.presentation

import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val signOutModule: Module = module {
    viewModel<SignOutFsViewModel> {
        SignOutFsViewModel(
            logger = get(),
            schedulersProvider = get(),
            isUserSignedOutUseCase = get()
        )
    }
    factory { KoinDefinitionDispatcher(0, 0)(this, it) as SignOutUseCase }
}
