/*
 * Reducer step that clears the loading flag on the confirm-order model after the reservation load;
 * no other field changes.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel

class OnReservationLoadedInput : Input<ConfirmOrderUiModel> {
    override fun reduce(model: UiModel): ConfirmOrderUiModel =
        (model as ConfirmOrderUiModel).copy(isLoading = false)
}
