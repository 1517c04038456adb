/*
 * Registers the menu view model with Koin. Property code and confirmation number come in as
 * parameters when the view model is requested, and the other twelve constructor arguments are
 * resolved from the graph.
 */
package com.obvavan.inroomdining.presentation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val inRoomDiningSectionModule = module {
    viewModel { (propertyCode: String, confirmationNumber: String) ->
        InRoomDiningSectionViewModel(
            propertyCode,
            confirmationNumber,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
