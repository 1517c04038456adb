/*
 * Confirm-order screen state: loading flag, optional cart and send state; UiModel gets three new
 * empty stacks.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.domain.IrdShoppingCart
import java.util.Stack

data class ConfirmOrderUiModel(
    val isLoading: Boolean,
    val shoppingCart: IrdShoppingCart?,
    val orderState: SendState
) : UiModel(Stack(), Stack(), Stack())
