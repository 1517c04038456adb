package com.obvavan.mobile.features.checkIn

import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    // single keeps one router instance for the whole Koin container.
    single<CheckInRouter>  {
        CheckInRouterImpl(
            activityScreenManager = get()
        )
    }
}
