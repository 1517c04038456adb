/*
 * Registers HousekeepingRequestViewModel with Koin so its constructor dependencies are injected.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

val housekeepingModule: Module = module {
    viewModelOf(::HousekeepingRequestViewModel)
}
