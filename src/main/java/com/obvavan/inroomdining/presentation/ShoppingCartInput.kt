/*
 * Reduces a confirm-order model when the user submits. It replaces the model with one holding the
 * request's cart in the SENDING_ORDER state and queues the send.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.inroomdining.domain.IrdOrderRequest

class ShoppingCartInput(private val request: IrdOrderRequest) : Input<ConfirmOrderUiModel> {
    override fun reduce(model: UiModel): ConfirmOrderUiModel {
        model as ConfirmOrderUiModel
        // Nothing from the old model is carried over; the cast only checks its type.
        val newModel =
            ConfirmOrderUiModel(
                true,
                request.cart,
                SendState.SENDING_ORDER
            )
        newModel.pushViewModelAction(SendOrderViewModelAction(request))
        return newModel
    }
}
