package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addViewModelAction

class CartLoadOutletInput(val propertyCode: String):Input<CartItemUiModel> {
    override fun transform(uiModel: CartItemUiModel): CartItemUiModel =
        CartItemUiModel(
            isLoading = false,
            shoppingCartItems = uiModel.shoppingCartItems,
            itemTotals = uiModel.itemTotals,
            outletCode = uiModel.outletCode,
            uniqueToDelete = uiModel.uniqueToDelete,
            showDeleteDialog = false,
            shoppingCart = uiModel.shoppingCart,
            outletSettings = uiModel.outletSettings
        ).apply {
            // Clears loading and the delete dialog, then queues an outlet request for
            // propertyCode. The other fields carry over.
            addViewModelAction(GetOutletViewModalAction(propertyCode))
        }

}
