/*
 * Holds display data for a room summary card, including average price, fee disclaimer and a nested
 * list of price rows shown under a nightly-rates label.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * isExpanded is mutable and defaults to true, so the card starts open. roomOrder and guests may be
 * null, and buttonAction is optional.
 */
data class UiRoomSummaryCard(
    override val id: String,
    val roomOrder: String?,
    val imageUrl: String,
    val roomName: String,
    val offerName: String,
    val bedName: String,
    val guests: String?,
    val averagePrice: String,
    val feeDisclaimer: String,
    val nightlyRatesLabel: String,
    val priceItems: ArrayList<RecyclerItem>,
    var isExpanded: Boolean = true,
    val buttonAction: (() -> Unit)? = null,
) : StringIdRecyclerItem(id, RecyclerViewType.BFRoomSummaryCard) {

}
