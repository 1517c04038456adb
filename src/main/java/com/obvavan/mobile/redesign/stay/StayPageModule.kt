package com.obvavan.mobile.redesign.stay

import org.koin.dsl.module

/**
 * Both bindings are singletons, so one repository and data store are shared.
 */
val StayPageModule = module {
    // region StayPage

    single<StayPageDataStore> {
        StayPageDataStoreImpl(
            environmentStore = get()
        )
    }
    single<StayPageRepository> {
        StayPageRepositoryImpl(
            stayPageDataStore = get()
        )
    }
}
