package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.dispatchAction
import com.obvavan.core.presentation.sendActivityAction

class AddToCartSuccessfulInput : Input<DetailedItemUiModel> {

    override fun reduce(uiModel: DetailedItemUiModel): DetailedItemUiModel {

        // Only the first eight properties are carried over; the rest take their defaults
        val updatedUiState = DetailedItemUiModel(
            uiModel.component1(),
            uiModel.component2(),
            uiModel.component3(),
            uiModel.component4(),
            uiModel.component5(),
            uiModel.component6(),
            uiModel.component7(),
            uiModel.component8()
        )

        // Quantity comes from the incoming model, not the rebuilt one.
        dispatchAction(
            updatedUiState,
            CartItemQuantityViewModelAction(uiModel.quantity)
        )

        // Both actions ride on the rebuilt state, which is the one returned.
        sendActivityAction(
            updatedUiState,
            AddToCartSucessfulActivityAction
        )

        return updatedUiState
    }
}
