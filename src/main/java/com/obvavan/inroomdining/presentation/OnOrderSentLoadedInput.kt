/*
 * Reducer step for the order-send result that stops loading and sets the order state to sent or
 * failed.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class OnOrderSentLoadedInput(val orderSent: Boolean) : Input<ConfirmOrderUiModel> {
    override fun reduce(model: UiModel): ConfirmOrderUiModel {
        val newState = (model as ConfirmOrderUiModel)
            .copy(isLoading = false, orderState = if (orderSent) SendState.ORDER_SENT else SendState.ORDER_FAILED)

        // Only a successful send clears the cart, so a failed order keeps its items for another
        // try.
        if (orderSent) {
            newState.pushViewModelAction(ClearCartViewModelAction())
        }

        return newState
    }
}
