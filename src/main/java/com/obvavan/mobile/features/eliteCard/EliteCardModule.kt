package com.obvavan.mobile.features.eliteCard

import org.koin.dsl.module

val eliteCardModule = module {
    // One view model instance is kept per EliteCode scope and shared within it.
    scope<EliteCode> {
        scoped { EliteCardViewModel(get(), get(), get()) }
    }
}
