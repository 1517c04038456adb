/*
 * Reducer step that stores the given send state as the confirm-order model's order state, leaving
 * the loading flag untouched.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel

class OnCartSubmittedInput(val state: SendState) : Input<ConfirmOrderUiModel> {
    override fun reduce(model: UiModel): ConfirmOrderUiModel = (model as ConfirmOrderUiModel)
        .copy(orderState = state)
}
