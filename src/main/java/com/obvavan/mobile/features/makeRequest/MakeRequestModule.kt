package com.obvavan.mobile.features.makeRequest

import com.obvavan.mobile.features.makeRequest.presentation.MakeRequestViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

// The request form's view model (ServiceRequestViewModel) is declared by InRoomDiningDispatchLambda (case 22)
// and the housekeeping one by housekeepingModule.
val makeRequestModule: Module = module {
    viewModelOf(::MakeRequestViewModel)
}
