/*
 * Reducer input that starts a cart reload. It rebuilds the cart screen model with loading switched
 * on and this input's outlet code, and attaches GetCartDataViewModelAction to the returned model.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class CartItemInput(val outletCode: String) : Input<CartItemUiModel> {
    /**
     * The cast throws ClassCastException when given any UiModel other than CartItemUiModel.
     */
    override fun reduce(uiModel: UiModel): CartItemUiModel = transform(uiModel as CartItemUiModel)

    fun transform(uiModel: CartItemUiModel): CartItemUiModel =
        CartItemUiModel(
            isLoading = true,
            shoppingCartItems = uiModel.shoppingCartItems,
            itemTotals = uiModel.itemTotals,
            outletCode = this.outletCode,
            uniqueToDelete = uiModel.uniqueToDelete,
            showDeleteDialog = uiModel.showDeleteDialog,
            shoppingCart = uiModel.shoppingCart,
            outletSettings = uiModel.outletSettings
        ).apply {
            pushViewModelAction(GetCartDataViewModelAction)
        }

}
