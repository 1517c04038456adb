/*
 * Models the itinerary page header row, passing fixed values to the base class for everything
 * except the id and the upcoming flag.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * Data-class equality compares only id, isUpcoming and title, so the DateTime() built at
 * construction does not affect it.
 */
data class UiItineraryPageHeader(
    override val id: String,
    override val isUpcoming: Boolean = true,
    val title: String
) : UiItineraryBase(
    id,
    RecyclerViewType.ItineraryPageHeaderType,
    emptyList(),
    false,
    DateTime(),
    "",
    "",
    true,
    false,
    "page-header",
    isUpcoming
)
