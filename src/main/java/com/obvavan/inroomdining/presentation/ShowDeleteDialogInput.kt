/*
 * Reduces a CartItemUiModel to a copy holding itemCodeToDelete, with the leading flag false and
 * the flag after the code true, while the other fields carry over in order; a model of any other
 * type throws ClassCastException.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel

class ShowDeleteDialogInput(val itemCodeToDelete: String): Input<CartItemUiModel> {

    override fun reduce(uiModel: UiModel): CartItemUiModel {
        val currentUiModel = uiModel as CartItemUiModel
        return CartItemUiModel(
            false,
            currentUiModel.shoppingCartItems,
            currentUiModel.itemTotals,
            currentUiModel.outletCode,
            itemCodeToDelete,
            true,
            currentUiModel.shoppingCart,
            currentUiModel.outletSettings
        )
    }
}
