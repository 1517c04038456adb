/*
 * Turns a click on a cart item's delete control into a new CartItemUiModel that records the item's
 * code in uniqueToDelete. It then queues DeleteCartItemDataViewModelAction on that new model so
 * the delete request travels with the updated state.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushViewModelAction

class DeleteCartItemClickInput(itemCodeToDelete: String) : Input<CartItemUiModel> {
    /**
     * The cast assumes the current model is a CartItemUiModel and throws ClassCastException for
     * any other UiModel.
     */
    override fun reduce(uiModel: UiModel): CartItemUiModel = apply(uiModel as CartItemUiModel)

    fun apply(uiModel: CartItemUiModel): CartItemUiModel {
        // Every field is carried over except three: isLoading and showDeleteDialog are set to
        // false, and uniqueToDelete takes the clicked code.
        val nextModel = CartItemUiModel(
            isLoading = false,
            shoppingCartItems = uiModel.shoppingCartItems,
            itemTotals = uiModel.itemTotals,
            outletCode = uiModel.outletCode,
            uniqueToDelete = itemCode,
            showDeleteDialog = false,
            shoppingCart = uiModel.shoppingCart,
            outletSettings = uiModel.outletSettings
        )
        nextModel.pushViewModelAction(DeleteCartItemDataViewModelAction)
        return nextModel
    }

    /**
     * The constructor sets this property, so apply always sees it even though it is declared
     * further down.
     */
    val itemCode = itemCodeToDelete
}
