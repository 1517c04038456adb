/*
 * Reducer input for the item detail screen that passes its current quantity to the view model. It
 * rebuilds DetailedItemUiModel from the same field values and attaches
 * CartItemQuantityViewModelAction carrying uiModel.quantity. The input holds no state of its own.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class CartQuantityInput() : Input<DetailedItemUiModel> {
    override fun reduce(uiModel: UiModel): DetailedItemUiModel = transform(uiModel as DetailedItemUiModel)

    fun transform(uiModel: DetailedItemUiModel): DetailedItemUiModel =
        DetailedItemUiModel(
            isLoading = uiModel.isLoading,
            detailedItems = uiModel.detailedItems,
            quantity = uiModel.quantity,
            isRequiredModifiersSelected = uiModel.isRequiredModifiersSelected,
            isRequiredSubModifiersSelected = uiModel.isRequiredSubModifiersSelected,
            selectedList = uiModel.selectedList,
            isUserCheckedIn = uiModel.isUserCheckedIn,
            propertyCode = uiModel.propertyCode
        ).apply {
            // Attached inside apply, so the returned instance carries the action.
            pushViewModelAction(CartItemQuantityViewModelAction(quantity = uiModel.quantity))
        }

}
