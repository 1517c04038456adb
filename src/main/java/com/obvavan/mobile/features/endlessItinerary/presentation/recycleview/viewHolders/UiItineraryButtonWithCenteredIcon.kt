/*
 * Describes a button row with a centered icon in the itinerary list. It fixes the view type to
 * StyleableButtonWithCenteredIconType and turns off the top line, the gradient line and the
 * upcoming flag.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * Base parameters not given here, such as propertyCode, dateTag, isForPreview and children, take
 * UiItineraryBase's own defaults. A null clickAction is the default.
 */
data class UiItineraryButtonWithCenteredIcon(
    override val id: String,

    val text: String,
    val icon: Int,
    override val sortTime: DateTime,
    override val groupId: String,
    override val reservationNo: String,
    val clickAction: ClickAction?=null,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.StyleableButtonWithCenteredIconType,
    sortTime = sortTime,
    showTopLineIndicator = false,
    showGradientLine = false,
    groupId = groupId,
    isUpcoming = false,
    reservationNo = reservationNo
)
