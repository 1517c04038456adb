/*
 * Models the day-strip row of the itinerary list. It passes its shared fields to UiItineraryBase
 * under ItineraryReservationDayStripType.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

/**
 * location and time are nullable, so consumers must handle a missing value. isSeaDay stays in this
 * class and is not passed to the base.
 */
data class UiPortItineraryStrip(
    override val id: String,
    override val groupId: String,
    override var dateTag: String,
    override val reservationNo: String,
    override val propertyCode: String,
    val location: String?,
    val time: String?,
    override val sortTime: DateTime,
    val isSeaDay: Boolean,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationDayStripType,
    sortTime = sortTime,
    dateTag = dateTag,
    groupId = groupId,
    reservationNo = reservationNo,
    propertyCode = propertyCode,
)
