/*
 * Carries a reservation's recommendations block: a title, the property name, a call-to-action
 * label and a list of recommendation items. Sort time, group and reservation keys come from the
 * caller. The expanded, isLoaded and recommendations properties are writable, so one instance can
 * be updated in place as items arrive.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

data class UiItineraryRecommendations(
    override val id: String,
    override val sortTime: DateTime,
    override var expanded: Boolean = false,
    override val groupId: String,
    override val propertyCode: String,
    override val reservationNo: String,
    override var dateTag: String,
    val title: String,
    val propertyName: String,
    var isLoaded: Boolean,
    var recommendations: List<UiItineraryRecommendationItem>,
    val ctaTitle: String,
) : UiItineraryBase(
    id = id,
    sortTime = sortTime,
    groupId = groupId,
    itemViewType = RecyclerViewType.ItineraryReservationRecommendationsType,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    dateTag = dateTag
)
