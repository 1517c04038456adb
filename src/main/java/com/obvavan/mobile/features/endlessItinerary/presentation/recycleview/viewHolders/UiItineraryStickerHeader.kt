/*
 * Groups a list of UiItineraryStickerDayCard items under one itinerary row whose view type is
 * fixed to ItineraryReservationStickerHeaderType.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * The base constructor is called here without dateTag, unlike the other two items. Equality
 * compares dayList element by element, including each card's mutable expanded flag.
 */
data class UiItineraryStickerHeader(
    override val id: String,

    override val sortTime: DateTime,

    override var expanded: Boolean = false,

    override val groupId: String,

    override val reservationNo: String,

    override val propertyCode: String,

    val dayList: List<UiItineraryStickerDayCard>

) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationStickerHeaderType,
    sortTime = sortTime,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    groupId = groupId
)
