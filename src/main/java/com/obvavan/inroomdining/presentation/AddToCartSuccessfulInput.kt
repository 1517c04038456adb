/*
 * Reducer input that rebuilds the detailed-item model from its leading properties, then queues the
 * previous quantity for the view model and the success signal for the activity. The rebuilt model
 * is returned instead of the incoming one.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.core.presentation.pushActivityAction

class AddToCartSuccessfulInput : Input<DetailedItemUiModel> {

    override fun reduce(uiModel: UiModel): DetailedItemUiModel = reduce(uiModel as DetailedItemUiModel)


    fun reduce(uiModel: DetailedItemUiModel): DetailedItemUiModel {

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

        // Read from the incoming model, so the reported quantity is the one in place before the
        // rebuild.
        updatedUiState.pushViewModelAction(CartItemQuantityViewModelAction(uiModel.quantity)
        )

        updatedUiState.pushActivityAction(AddToCartSucessfulActivityAction
        )

        return updatedUiState
    }
}
