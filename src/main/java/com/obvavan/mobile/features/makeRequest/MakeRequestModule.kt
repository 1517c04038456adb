package com.obvavan.mobile.features.makeRequest

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

val makeRequestModule: Module = module {
    viewModelOf(::MakeRequestViewModel)
    viewModelOf(::ServiceRequestPropertyViewModel)

    // One shared instance for the app; Koin resolves its three constructor dependencies.
    single<ServiceRequestProvider> { ServiceRequestProviderImpl(get(), get(), get()) }
}
