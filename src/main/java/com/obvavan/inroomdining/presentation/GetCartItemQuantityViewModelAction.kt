/*
 * ViewModelAction holding an item quantity; data-class equality compares that quantity.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelAction

data class GetCartItemQuantityViewModelAction(val quantity: Int) : ViewModelAction
