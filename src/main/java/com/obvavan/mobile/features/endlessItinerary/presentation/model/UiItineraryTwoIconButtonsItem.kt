/*
 * Models an itinerary row with two icon buttons. Each button pairs a text, a drawable resource id
 * and a fixed kind of click action, under the ItineraryTwoIconButtons view type.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobileapp.R
import org.joda.time.DateTime

/**
 * The icons default to R.drawable.ic_hotel and R.drawable.ic_outdoor_experience. The click action
 * types tie the first button to OpenTrip and the second to OpenThingsToDo.
 */
data class UiItineraryTwoIconButtonsItem(
    override val id: String,
    val firstText: String,
    val secondText: String,
    val firstIcon: Int = R.drawable.ic_hotel,
    val secondIcon: Int = R.drawable.ic_outdoor_experience,
    override val sortTime: DateTime,
    override val groupId: String,
    override val reservationNo: String,
    val firstClickAction: EndlessItineraryClickAction.OpenTrip,
    val secondClickAction: EndlessItineraryClickAction.OpenThingsToDo,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryTwoIconButtons,
    groupId = groupId,
    sortTime = sortTime,
    reservationNo = reservationNo,
)
