/*
 * Recycler item carrying the web address behind the amenities button.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id defaults to a fixed string, so instances built without an explicit id get equal ids.
 */
data class UiAccommodationViewAmenities(
    override val id: String = "ViewAmenitiesButton",
    val amenitiesWebUrl: String
) : StringIdRecyclerItem(id, RecyclerViewType.AccommodationDetailsViewAmenitiesRecyclerItemType)
