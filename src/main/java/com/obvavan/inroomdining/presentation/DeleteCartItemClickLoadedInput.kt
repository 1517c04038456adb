package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction

/**
 * Follow-up input after a delete. It keeps uniqueToDelete unchanged and queues a cart fetch so the
 * list reloads.
 */
class DeleteCartItemClickLoadedInput : Input<CartItemUiModel> {
    override fun apply(uiModel: CartItemUiModel): State<CartItemUiModel> {
        val nextModel = CartItemUiModel(
            isLoading = false,
            shoppingCartItems = uiModel.shoppingCartItems,
            itemTotals = uiModel.itemTotals,
            outletCode = uiModel.outletCode,
            uniqueToDelete = uiModel.uniqueToDelete,
            isUserCheckedIn = false,
            shoppingCart = uiModel.shoppingCart,
            outletSettings = uiModel.outletSettings
        )
        nextModel.addViewModelAction(GetCartDataViewModelAction)
        return nextModel
    }
}
