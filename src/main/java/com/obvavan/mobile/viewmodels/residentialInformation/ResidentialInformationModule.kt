package com.obvavan.mobile.viewmodels.residentialInformation

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The residential information screen's use cases; its view model injects the full-content one.
 */
val residentialInformationModule = module {
    factory { GetResidentialInformationUseCase(get(), get()) }
    factory { GetFullContentForResidentialInfoUseCase(androidContext(), get(), get(), get(), get(), get()) }
}
