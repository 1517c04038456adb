/*
 * Immutable cart screen state whose defaults describe an empty, idle cart. Each instance passes
 * three new Stack objects to UiModel; they are not data properties, so equals ignores them and
 * copy builds fresh ones.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.presentation.adapter.UiCartItem
import com.obvavan.inroomdining.presentation.adapter.UiCartTotals
import com.ixdarex.android.apps.mobilevalethelper.`object`.OutletSettings
import java.util.Stack

data class CartItemUiModel(
    val isLoading: Boolean = false,
    val shoppingCartItems: List<UiCartItem> = emptyList(),
    val itemTotals: UiCartTotals? = null,
    val outletCode: String = "",
    val uniqueToDelete: String = "",
    val showDeleteDialog: Boolean = false,
    val shoppingCart: IrdShoppingCart? = null,
    val outletSettings: OutletSettings? = null,
) : UiModel(Stack(), Stack(), Stack())
