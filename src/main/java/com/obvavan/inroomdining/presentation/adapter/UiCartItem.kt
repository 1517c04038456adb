/*
 * A cart line shown as a recycler item with price, currency, quantity and taxes; modifiers may be
 * null as well as empty, and the item extends RecyclerItem directly with no id.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.inroomdining.domain.IrdTax

data class UiCartItem(
    val name: String,
    val code: String,
    val price: Float,
    val currencyCode: String,
    val quantity: Int,
    val modifiers: List<UiCartModifier>?,
    val taxes: List<IrdTax>,
) : RecyclerItem(RecyclerViewType.CartItemInfoItemType)
