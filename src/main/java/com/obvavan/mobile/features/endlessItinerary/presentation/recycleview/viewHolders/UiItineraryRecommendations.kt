/*
 * Models a recommendations row tied to a reservation, with a list of recommendation items. It
 * passes the caller's sort time, group id, property code, reservation number and date tag to the
 * base.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * expanded, isLoaded and recommendations are constructor vars, so changing any of them after
 * creation changes the results of equals and hashCode.
 */
data class UiItineraryRecommendations(
    override val id: String,
    override val sortTime: DateTime,
    override var expanded: Boolean = false,
    override val groupId: String,
    override val propertyCode: String,
    override val reservationNo: String,
    override val dateTag: String,
    val title: String,
    var isLoaded: Boolean,
    var recommendations: List<UiItineraryRecommendationItem>,
    val ctaTitle: String
) : UiItineraryBase(
    id,
    RecyclerViewType.ItineraryReservationRecommendationsType,
    emptyList(),
    false,
    sortTime,
    propertyCode,
    reservationNo,
    false,
    false,
    groupId,
    false,
    dateTag = dateTag
)
