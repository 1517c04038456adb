package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItineraryType
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItinerary
import com.obvavan.mobile.features.residence.shared.RequestIcon
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper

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
    val details: Map<String, String>,
    val resiItineraryType: ResiItineraryType,
    val clickAction: ClickAction?
) : StringIdRecyclerItem(id, RecyclerViewType.ResiItinerary) {

    /**
     * Row for an itinerary entry, with the icon of its request type (see iconFor). dialog is the tap action (event details
     * of HOA meetings and external events, see ResidenceEventDetailsMapper.mapToDialog).
     */
    constructor(domainResiItinerary: ResiItinerary, dialog: ClickAction?) : this(
        id = domainResiItinerary.id,
        type = domainResiItinerary.type,
        title = domainResiItinerary.title,
        status = domainResiItinerary.status,
        description = domainResiItinerary.description,
        displayDateTime = domainResiItinerary.displayDateTime,
        icon = iconFor(domainResiItinerary),
        details = domainResiItinerary.details,
        resiItineraryType = domainResiItinerary.resiItineraryType,
        clickAction = dialog
    )

    companion object {
        /**
         * The icon of the entry's request type: the secondary label (the request category of owned
         * property requests) when it names a known type, otherwise the title (the master request
         * type of quests and key requests).
         */
        fun iconFor(item: ResiItinerary): RequestIcon {
            val bySubtitle = ResiRequestIconMapper.getRequestIcon(item.type)
            return if (bySubtitle != RequestIcon.Undefined) bySubtitle
            else ResiRequestIconMapper.getRequestIcon(item.title)
        }
    }
}
