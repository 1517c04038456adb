/*
 * Row model for an accommodation preview, passed to StringIdRecyclerItem with its id and the
 * BFAccommodationPreview view type.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import java.util.ArrayList

/**
 * Each String field is display-ready text, including the price and phone number. showOffer
 * defaults to true, so callers may leave it out.
 */
data class UiBFAccommodationPreview(
    override val id: String,
    val imageUrl: String,
    val name: String,
    val infoList: ArrayList<UiAccommodationPreviewInfo>,
    val showOffer: Boolean = true,
    val showPrice: Boolean,
    val from: String,
    val priceStart: String,
    val selectCtaText: String,
    val telNumber: String,
    val callCtaText: String,
    val priceLabel: String,
    val feeDisclaimer: String,
    val sortedBy: Int,
    val room: BookingRoomCustType,
) : StringIdRecyclerItem(id, RecyclerViewType.BFAccommodationPreview)
