/*
 * Models the view more / view less control of a reservation group, carrying both labels and the
 * reservation toggle button view type.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

import org.joda.time.DateTime

/**
 * Both labels travel together, so the one matching the var expanded flag can be shown without
 * building a new item.
 */
data class UiItineraryToggleButton(
    override val id: String,
    override val sortTime: DateTime,
    override var expanded: Boolean = false,
    override val groupId: String,
    override val propertyCode: String,
    override val reservationNo: String,
    override var dateTag: String,
    val viewMoreText: String,
    val viewLessText: String
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationToggleButtonType,
    sortTime = sortTime,
    dateTag = dateTag,
    reservationNo = reservationNo,
    groupId = groupId
)
