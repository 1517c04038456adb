/*
 * Reducer input that requests the outlet's data for the cart screen. It copies the current model
 * with loading off and the delete dialog hidden, and attaches GetOutletViewModalAction built from
 * propertyCode to the new model.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class CartLoadOutletInput(val propertyCode: String):Input<CartItemUiModel> {
    /**
     * Throws ClassCastException for models other than CartItemUiModel.
     */
    override fun reduce(uiModel: UiModel): CartItemUiModel = transform(uiModel as CartItemUiModel)

    fun transform(uiModel: CartItemUiModel): CartItemUiModel =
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
            pushViewModelAction(GetOutletViewModalAction(propertyCode))
        }

}
