package com.obvavan.mobile.features.signOut.presentation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val signOutModule: Module = module {
    // Logger, SchedulersProvider and SignOutUseCase must be registered in Koin, or creation fails.
    viewModel<SignOutFsViewModel> {
        SignOutFsViewModel(
            logger = get(),
            schedulersProvider = get(),
            isUserSignedOutUseCase = get()
        )
    }
}
