package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addViewModelAction

class CartQuantityInput() : Input<DetailedItemUiModel> {
    override fun transform(uiModel: DetailedItemUiModel): DetailedItemUiModel =
        DetailedItemUiModel(
            isLoading = uiModel.isLoading,
            items = uiModel.items,
            quantity = uiModel.quantity,
            isEditing = uiModel.isEditing,
            isEnabled = uiModel.isEnabled,
            selections = uiModel.selections,
            showDialog = uiModel.showDialog,
            itemCode = uiModel.itemCode
        ).apply {
            // Every field is copied as is. Only the queued action is added, carrying the current
            // uiModel.quantity.
            addViewModelAction(CartItemQuantityViewModelAction(quantity = uiModel.quantity))
        }

}
