/*
 * Stands in for a reservation's recommendations with only identity, grouping, title and property
 * name. It reports the same view type as the loaded recommendations model. It does not override
 * expanded, so it keeps whatever value the base gives.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

data class UiItineraryRecommendationsSkeleton(
    override val id: String,
    override val sortTime: DateTime,
    override val groupId: String,
    override val propertyCode: String,
    override val reservationNo: String,
    override var dateTag: String,
    val propertyName: String,
    val title: String,
) : UiItineraryBase(
    id = id,
    sortTime = sortTime,
    groupId = groupId,
    itemViewType = RecyclerViewType.ItineraryReservationRecommendationsType,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    dateTag = dateTag
)
