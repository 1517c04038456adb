/*
 * Describes a button row in the itinerary list. It carries the label, style flags and click
 * action, and forwards the shared item fields to UiItineraryBase together with the fixed button
 * view type.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItemType
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * background and marginTop are resource IDs, a drawable and a dimension, that are resolved when
 * the row is bound.
 */
data class ItineraryButtonType(
    override val id: String,
    val text: String,
    val isPrimary: Boolean,
    val isFullWidth: Boolean,
    val background: Int,
    val marginTop: Int,
    override val sortTime: DateTime,
    override val groupId: String,
    override val reservationNo: String,
    val clickAction: ClickAction,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryButtonType as RecyclerItemType,
    sortTime = sortTime,
    reservationNo = reservationNo,
    groupId = groupId,
)
