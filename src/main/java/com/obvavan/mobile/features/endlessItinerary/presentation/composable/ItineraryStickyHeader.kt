/*
 * Adds the itinerary's two-icon-button row to a lazy list. With showDayList true, the row becomes
 * a sticky header that stays pinned above the day rows the caller's lambda appends; otherwise it
 * is a plain item that scrolls away, and addDayList is never called.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickyHeader
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.itineraryStickyHeader(
    item: UiItineraryStickyHeader,
    listener: OnItemActionListener?,
    addDayList: () -> Unit,
) {
    if (item.showDayList) {
        stickyHeader {
            ItineraryTwoIconButtonsItem(item.manageStayAndThingsToDo, listener)
        }
        // Adds the day rows to the list itself, right below the pinned header.
        addDayList()
    } else {
        item {
            ItineraryTwoIconButtonsItem(item.manageStayAndThingsToDo, listener)
        }
    }
}
