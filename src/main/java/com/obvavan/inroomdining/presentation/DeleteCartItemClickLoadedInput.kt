/*
 * Handles the step after a cart item deletion. It rebuilds the cart model with loading and the
 * delete dialog switched off and keeps uniqueToDelete unchanged. It then queues
 * GetCartDataViewModelAction so the cart data is requested again.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushViewModelAction

class DeleteCartItemClickLoadedInput : Input<CartItemUiModel> {
    override fun reduce(uiModel: UiModel): CartItemUiModel = apply(uiModel as CartItemUiModel)

    fun apply(uiModel: CartItemUiModel): CartItemUiModel {
        // Unlike the click input, this copies uniqueToDelete from the previous model rather than
        // setting a new code.
        val nextModel = CartItemUiModel(
            isLoading = false,
            shoppingCartItems = uiModel.shoppingCartItems,
            itemTotals = uiModel.itemTotals,
            outletCode = uiModel.outletCode,
            uniqueToDelete = uiModel.uniqueToDelete,
            showDeleteDialog = false,
            shoppingCart = uiModel.shoppingCart,
            outletSettings = uiModel.outletSettings
        )
        // The reload action goes on the new model, so it is queued with the state this reducer
        // returns.
        nextModel.pushViewModelAction(GetCartDataViewModelAction)
        return nextModel
    }
}
