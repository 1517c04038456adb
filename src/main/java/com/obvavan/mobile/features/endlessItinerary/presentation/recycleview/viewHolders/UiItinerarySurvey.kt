/*
 * Holds the data for a survey row in the itinerary list: a description and a string-to-string map
 * of embedded data, with the shared fields passed to UiItineraryBase under the survey view type.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * groupId is a var while the other overrides are vals, so it can be reassigned after construction,
 * which changes this data class's equals and hashCode.
 */
data class UiItinerarySurvey(
    override val id: String,
    override val sortTime: DateTime,
    override var groupId: String,
    override val propertyCode: String,
    override val dateTag: String,
    override val reservationNo: String,
    val description: String,
    val embeddedData: Map<String, String>,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItinerarySurveyType,
    sortTime = sortTime,
    propertyCode = propertyCode,
    groupId = groupId,
    dateTag = dateTag,
    reservationNo = reservationNo
)
