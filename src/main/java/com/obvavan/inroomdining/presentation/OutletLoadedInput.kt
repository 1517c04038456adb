/*
 * Reduces a cart model once outlet settings arrive. It recomputes the totals with those settings,
 * clears the loading flag and delete dialog, and carries the remaining cart fields over unchanged.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.ixdarex.android.apps.mobilevalethelper.`object`.OutletSettings

class OutletLoadedInput(private val outletSettings: OutletSettings) : Input<CartItemUiModel> {
    override fun reduce(model: UiModel): CartItemUiModel {
        model as CartItemUiModel
        // If the model has no shopping cart, the totals stay null; otherwise they use the cart's
        // own currency code.
        val totals = model.shoppingCart?.let {
            it.calculateTotals(it.currencyCode, outletSettings)
        }
        val cartItemUiModel = CartItemUiModel(
            isLoading = false,
            shoppingCartItems = model.shoppingCartItems,
            itemTotals = totals,
            outletCode = model.outletCode,
            uniqueToDelete = model.uniqueToDelete,
            showDeleteDialog = false,
            shoppingCart = model.shoppingCart,
            outletSettings = outletSettings
        )
        return cartItemUiModel
    }
}
