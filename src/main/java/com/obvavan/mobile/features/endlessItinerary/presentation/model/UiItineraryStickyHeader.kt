package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

/**
 * This uses the two-button view type with the fixed id "sticky". The generated equals compares
 * only the three constructor properties, so the current time passed as sortTime never makes two
 * headers unequal.
 */
data class UiItineraryStickyHeader(
    val showDayList: Boolean,
    val dayList: UiItineraryStickerHeader,
    val manageStayAndThingsToDo: UiItineraryTwoIconButtonsItem,
) : UiItineraryBase(
    id = "sticky",
    itemViewType = RecyclerViewType.ItineraryTwoIconButtons,
    sortTime = DateTime(),
)
