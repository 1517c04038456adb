package com.obvavan.mobile.redesign.preArrivalForm

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin can only resolve the activity's viewModel() if this module is loaded.
 */
val preArrivalFormModule = module {

    //ViewModels
    viewModel {
        PreArrivalFormViewModel()
    }
}
