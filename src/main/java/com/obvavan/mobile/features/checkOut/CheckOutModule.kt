/*
 * Registers CheckOutConfirmationViewModel with Koin and resolves all fifteen constructor
 * dependencies by type.
 */
package com.obvavan.mobile.features.checkOut

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val checkOutModule = module {
    viewModel {
        CheckOutConfirmationViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
}
