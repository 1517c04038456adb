/*
 * Reducer step that starts loading the reservation for a property on the confirm-order screen.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class LoadReservationInput(val propertyCode: String) : Input<ConfirmOrderUiModel> {
    override fun reduce(model: UiModel): ConfirmOrderUiModel {
        val newState = (model as ConfirmOrderUiModel).copy(isLoading = true)
        // Pushed onto the copy that is returned, not onto the incoming model.
        newState.pushViewModelAction(LoadReservationViewModelAction(propertyCode))
        return newState
    }
}
