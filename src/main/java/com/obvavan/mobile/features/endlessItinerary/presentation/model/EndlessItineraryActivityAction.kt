/*
 * Declares the actions the endless itinerary presentation layer raises, as ActivityAction subtypes
 * nested in one holder class. Singletons carry no data; classes carry the index, item and
 * position, ETA parameters or reservation identifiers needed to act.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.ActivityAction

class EndlessItineraryActivityAction {
    object OnUiItemsLoaded : ActivityAction
    /**
     * Index defaults to -1 when the sender passes none.
     */
    class NotifyItemUpdated(val index: Int = -1) : ActivityAction
    class OpenFindReservation() : ActivityAction
    class ToggleAndScrollToItinerary(val item: UiItineraryBase, val position: Int) :
        ActivityAction
    /**
     * A data object gives the singleton a readable toString.
     */
    data object SignedInRequiredActivityAction : ActivityAction
    data object BookNowActivityAction : ActivityAction
    data object AddExistingReservationActivityAction : ActivityAction

    // UpdateEta
    object ShowUpdateEtaFailure : ActivityAction
    object ShowSelectedEtaInvalid : ActivityAction
    object ShowSelectedEtaCloseToNow : ActivityAction
    object ShowSelectedEtaBeforeCheckIn : ActivityAction
    class ShowTimeSelector(val etaParams: com.obvavan.mobile.utilities.eta.EtaParams) : ActivityAction
    class OpenItineraryDetails(val propertyCode: String, val itineraryId: String) : ActivityAction
    class OpenArrivalTransportRequest(val resNo: String, val propertyCode: String) : ActivityAction
}
