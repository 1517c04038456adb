/*
 * Shows a reservation's recommendations as experience cards and reports its own items view type,
 * not the one shared by the recommendations and skeleton models. The card list reference is fixed,
 * but the ArrayList can still be changed. The expanded and dateTag properties stay writable, and
 * all keys come from the caller.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import org.joda.time.DateTime

data class UiItineraryRecommendationsItems(
    override val id: String,
    override val sortTime: DateTime,
    override var expanded: Boolean = false,
    override val groupId: String,
    override val propertyCode: String,
    override val reservationNo: String,
    override var dateTag: String,
    val propertyName: String,
    val title: String,
    val recommendations: ArrayList<UiExperiencesCard>,
) : UiItineraryBase(
    id = id,
    sortTime = sortTime,
    groupId = groupId,
    itemViewType = RecyclerViewType.ItineraryReservationRecommendationsItemsType,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    dateTag = dateTag
)
