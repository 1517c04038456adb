/*
 * Estimated-total row holding preformatted price, label and fee disclaimer strings. Its id
 * defaults to the fixed "total", so two instances built with the default share one id.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBFBedEstimatedTotal(
    override val id: String = "total",
    val price: String,
    val priceLabel: String,
    val feeDisclaimer: String
) : StringIdRecyclerItem(id, RecyclerViewType.BFBedEstimatedTotal)
