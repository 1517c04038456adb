/*
 * Models an itinerary row with two icon buttons, each made of a text, a drawable resource and a
 * ClickAction, and always sets the view type to ItineraryTwoIconButtons.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * The top line, gradient line and isUpcoming are always false here. propertyCode, isForPreview and
 * dateTag are not passed, so the base constructor's defaults apply to them.
 */
data class UiItineraryTwoIconButtonsItem(
    override val id: String,
    val firstText: String,
    val secondText: String,
    @DrawableRes val firstIcon: Int,
    @DrawableRes val secondIcon: Int,
    override val sortTime: DateTime,
    override val groupId: String,
    override val reservationNo: String,
    val firstClickAction: ClickAction,
    val secondClickAction: ClickAction
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryTwoIconButtons,
    sortTime = sortTime,
    reservationNo = reservationNo,
    showTopLineIndicator = false,
    showGradientLine = false,
    groupId = groupId,
    isUpcoming = false,
)
