/*
 * Builds the sticky header row of the itinerary list on top of UiItineraryBase, taking its title
 * and subtitle from the two-icon-button item it holds.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickerHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTwoIconButtonsItem
import org.joda.time.DateTime

/**
 * The id is the same for every instance, and the start time is the moment of construction. As a
 * data class, its equality compares only the three constructor properties.
 */
data class UiItineraryStickyHeader(
    val showDayList: Boolean,
    val dayList: UiItineraryStickerHeader,
    val manageStayAndThingsToDo: UiItineraryTwoIconButtonsItem,
) : UiItineraryBase(
    id = "sticky",
    viewType = RecyclerViewType.ItineraryTwoIconButtons,
    isHeader = false,
    itemStartDateTime = DateTime(),
    itemEndDateTime = null,
    subtitle = manageStayAndThingsToDo.subtitle,
    title = manageStayAndThingsToDo.title
)
