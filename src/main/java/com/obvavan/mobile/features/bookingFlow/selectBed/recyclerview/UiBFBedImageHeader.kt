/*
 * Header row data bound by BFBedImageHeaderViewHolder. A null bookingMessages hides the nested
 * message list. The id defaults to a fixed string, so the header keeps the same id across list
 * updates.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFBookingMessageList

data class UiBFBedImageHeader(
    override val id: String = "bedImageHeader",
    val imageUrl: String,
    val title: String,
    val dates: String,
    val guests: String,
    val offerTitle: String,
    val hasOffer: Boolean,
    val bookingMessages: UiBFBookingMessageList?
) : StringIdRecyclerItem(id, RecyclerViewType.BFBedImageHeader)
