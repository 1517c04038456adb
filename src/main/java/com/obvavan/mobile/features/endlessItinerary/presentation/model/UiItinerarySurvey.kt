/*
 * Models a survey row in the itinerary list, carrying a description and arbitrary embedded values,
 * and tagged with the survey view type.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

import org.joda.time.DateTime

/**
 * children is always an empty list here, so a survey row never nests items; embeddedData values
 * are typed Any, so readers must cast them.
 */
data class UiItinerarySurvey(
    override val id: String,
    override val sortTime: DateTime,
    override val groupId: String, override val propertyCode: String, override var dateTag: String,
    override val reservationNo: String,
    val description: String,
    val embeddedData: Map<String, Any>
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItinerarySurveyType,
    children = listOf(),
    dateTag = dateTag,
    sortTime = sortTime,
    groupId = groupId,
    reservationNo = reservationNo,
    propertyCode = propertyCode
)
