/*
 * On confirming the delete dialog, sends the activity's cart view model an input that carries this
 * item model's uniqueToDelete value as the code to delete.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener

/**
 * Implementation of [OnPositiveButtonClickListener] used for deleting cart items.
 */
class CartItemDeleteConfirmListener(
    val activity: CartActivity,
    val cartItem: CartItemUiModel,
) : OnPositiveButtonClickListener {

    override fun onPositiveButtonClick() {
        activity.cartViewModel.sendInput(
            DeleteCartItemClickInput(
                itemCodeToDelete = cartItem.uniqueToDelete,
            )
        )
    }
}
