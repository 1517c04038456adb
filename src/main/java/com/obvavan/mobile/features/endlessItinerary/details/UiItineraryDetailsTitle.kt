/*
 * A section heading row tagged with the title view type; titles built without an id all share the
 * default "vendor".
 */
package com.obvavan.mobile.features.endlessItinerary.details

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiItineraryDetailsTitle(
    override val id: String = "vendor",
    val title: String
) : StringIdRecyclerItem(id, RecyclerViewType.ItineraryDetailTitleType)
