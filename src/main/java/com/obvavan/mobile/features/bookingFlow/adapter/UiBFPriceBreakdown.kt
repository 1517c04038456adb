/*
 * Holds the price breakdown row: the room rate and tax totals as text, and the list of taxes with
 * their prices.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

import java.util.ArrayList

data class UiBFPriceBreakdown(
        override val id: String = "priceBreakdownList",
        val totalRoomRates: String,
        val taxesAndFees: String,
        val priceItems: List<UiTaxWithPrice>,
        var isExpanded: Boolean = true) : StringIdRecyclerItem(id, RecyclerViewType.BFPriceBreakdown)
