/*
 * Holds one activity row of the itinerary list, with preformatted display strings, status flags,
 * and the ids that tie it to a reservation, property and itinerary.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

/**
 * Reports RecyclerViewType.ItineraryActivityType. showTopLineIndicator, children, expanded,
 * showGradientLine and dateTag are mutable, and of these only expanded is not passed to
 * UiItineraryBase. Flags such as isUpcoming, isForPreview, isStandalone and isSHCItem default to
 * false.
 */
data class UiItineraryActivity(
    override val id: String,
    override val sortTime: DateTime,
    override var showTopLineIndicator: Boolean,
    override var children: List<RecyclerItem> = emptyList(),
    override var expanded: Boolean = false,
    override val groupId: String,
    override val propertyCode: String,
    val isUpcoming: Boolean = false,
    val isForPreview: Boolean = false,
    override val reservationNo: String,
    override var showGradientLine: Boolean,
    override var dateTag: String,
    val title: String,
    val dateTimeForDisplay: String,
    val propertyName: String,
    val status: String,
    val subTitle: String,
    val duration: String,
    val isPending: Boolean,
    val isStandalone: Boolean = false,
    val isSHCItem: Boolean = false,
    val itineraryId: String,
    val guests: List<Any> = emptyList()
) :
    UiItineraryBase(
        id = id,
        children = children,
        itemViewType = RecyclerViewType.ItineraryActivityType,
        sortTime = sortTime,
        propertyCode = propertyCode,
        reservationNo = reservationNo,
        showTopLineIndicator = showTopLineIndicator,
        showGradientLine = showGradientLine,
        groupId = groupId,
        dateTag = dateTag
    )
