/*
 * Describes one itinerary list row shown as a button with a centred icon, carrying its text, icon
 * resource and an optional click action.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

/**
 * Passes a fixed view type to UiItineraryBase, so callers cannot choose another; the shared
 * properties are overridden and forwarded to the base constructor unchanged.
 */
data class UiItineraryButtonWithCenteredIcon(
    override val id: String,
    val text: String,
    val icon: Int,
    override val sortTime: DateTime,
    override val groupId: String,
    override val reservationNo: String,
    val clickAction: ClickAction? = null
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.StyleableButtonWithCenteredIconType,
    sortTime = sortTime,
    groupId = groupId,
    reservationNo = reservationNo
)
