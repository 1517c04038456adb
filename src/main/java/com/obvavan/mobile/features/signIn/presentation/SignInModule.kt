package com.obvavan.mobile.features.signIn.presentation

import org.koin.dsl.module

val signInModule = module {
    // A factory builds a new view model for every request.
    factory {
        SignInFsViewModel(
            logger = get(),
            schedulersProvider = get(),
            isUserSignedInUseCase = get()
        )
    }
}
