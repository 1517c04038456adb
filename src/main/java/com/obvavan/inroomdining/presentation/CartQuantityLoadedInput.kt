package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input

class CartQuantityLoadedInput(private val quantity: Int) : Input<DetailedItemUiModel> {
    /**
     * Replaces only quantity. Unlike CartQuantityLoaded, isLoading is kept as it was.
     */
    override fun transform(uiModel: DetailedItemUiModel): DetailedItemUiModel =
        DetailedItemUiModel(
            isLoading = uiModel.isLoading,
            items = uiModel.items,
            quantity = quantity,
            isEditing = uiModel.isEditing,
            isEnabled = uiModel.isEnabled,
            selections = uiModel.selections,
            showDialog = uiModel.showDialog,
            itemCode = uiModel.itemCode
        )

}
