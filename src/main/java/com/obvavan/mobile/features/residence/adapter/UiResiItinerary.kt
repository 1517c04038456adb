package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItineraryType
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.features.residence.shared.RequestIcon

/**
 * Itinerary row of view type ResiItinerary. isNotFirstItem and isNotLastItem default to true, so
 * only the edge rows need a flag cleared. Both flags are mutable and count in equals.
 */
data class UiResiItinerary(
    override val id: String,
    var isNotFirstItem: Boolean = true,
    var isNotLastItem: Boolean = true,
    val type: String,
    val title: String,
    val status: RequestStatus?,
    val description: String,
    val displayDateTime: String,
    val icon: RequestIcon,
    val details: Map<String, List<String>>,
    val resiItineraryType: ResiItineraryType,
    val clickAction: ClickAction?
) : StringIdRecyclerItem(id, RecyclerViewType.ResiItinerary)
