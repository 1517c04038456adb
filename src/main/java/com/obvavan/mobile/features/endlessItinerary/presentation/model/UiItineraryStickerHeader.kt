/*
 * Models a sticky header for a reservation that owns the list of day cards shown under it, with
 * the sticker header view type used to choose its layout.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

import java.util.ArrayList

import org.joda.time.DateTime

/**
 * dayList is a mutable ArrayList stored by reference, so adding or removing day cards changes this
 * header's contents and its data-class equality without building a new header.
 */
data class UiItineraryStickerHeader(
    override val id: String,
    override val sortTime: DateTime,
    override var expanded: Boolean = false,
    override val groupId: String,
    override val reservationNo: String,
    override val propertyCode: String,
    val dayList: ArrayList<UiItineraryStickerDayCard>
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationStickerHeaderType,
    groupId = groupId,
    reservationNo = reservationNo,
    propertyCode = propertyCode,
    sortTime = sortTime
)
