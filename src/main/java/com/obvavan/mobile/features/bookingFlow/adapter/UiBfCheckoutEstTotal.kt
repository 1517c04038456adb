/*
 * Holds the estimated-total row at checkout, with its title and its price kept as text.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBfCheckoutEstTotal(override val id: String = "estTotal", val title: String, val price: String)
    : StringIdRecyclerItem(id, RecyclerViewType.BFCheckoutEstTotal)
