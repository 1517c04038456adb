/*
 * Defines the closed set of itinerary screen events: navigation requests, reload and refresh, and
 * tracking events for the things-to-do overlay. Because the interface is sealed, a `when` over
 * these events can be exhaustive without an else branch.
 */
package com.obvavan.mobile.redesign.newItinerary.model

import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType

sealed interface ItineraryScreenEvent {
    /**
     * The reservation number may be null, so consumers must handle details opened without one.
     */
    data class OpenDetails(val itineraryId: String, val reservationNo: String?) : ItineraryScreenEvent
    data class AddToRoom(val isChatAvailable: Boolean) : ItineraryScreenEvent
    data object OpenHamburgerMenu : ItineraryScreenEvent
    data object OpenChat : ItineraryScreenEvent
    data object Reload : ItineraryScreenEvent
    data object Refresh : ItineraryScreenEvent
    data object ExploreProperty : ItineraryScreenEvent
    data object ExploreThingsToDo : ItineraryScreenEvent
    data object UpdateArrival : ItineraryScreenEvent
    data object BookArrivalTransportation : ItineraryScreenEvent
    data object BookDepartureTransportation : ItineraryScreenEvent
    data object TrackThingsToDoOverlayView : ItineraryScreenEvent
    data object TrackThingsToDoOverlayExpand : ItineraryScreenEvent
    data class TrackThingsToDoOverlayViewAllClick(val experienceType: PrimaryExperienceType) : ItineraryScreenEvent

    data class TrackThingsToDoOverlayViewAllPage(val category: String) : ItineraryScreenEvent

    data class TrackThingsToDoOverlayApplyFilter(
        val filtersApplied: List<String>
    ) : ItineraryScreenEvent

    /**
     * Abstract, so only subclasses are ever created; they may be declared elsewhere, yet a single
     * `is FilterChanged` branch covers them all.
     */
    abstract class FilterChanged(val filterMode: TimelineFilterMode): ItineraryScreenEvent
}
