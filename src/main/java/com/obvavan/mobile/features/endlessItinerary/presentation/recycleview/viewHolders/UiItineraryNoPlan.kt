/*
 * Models an itinerary row of the no-item view type, passing fixed false values for expanded, both
 * line flags and isUpcoming to UiItineraryBase.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase

import org.joda.time.DateTime

/**
 * groupId and reservationNo are vars and can be reassigned; being a data class, equals and copy
 * also cover title, which the base never receives.
 */
data class UiItineraryNoPlan(
    override val id: String,
    override val sortTime: DateTime,
    override var groupId: String,
    override var reservationNo: String,
    override val propertyCode: String,
    override val dateTag: String,
    val title: String,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryNoItemType,
    expanded = false,
    sortTime = sortTime,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    showTopLineIndicator = false,
    showGradientLine = false,
    groupId = groupId,
    isUpcoming = false,
    dateTag = dateTag
)
