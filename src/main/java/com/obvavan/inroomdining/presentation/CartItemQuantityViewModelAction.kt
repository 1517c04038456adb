/*
 * Carries the chosen item quantity as an action for the view model.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelAction

data class CartItemQuantityViewModelAction(
    val quantity: Int
) : ViewModelAction
