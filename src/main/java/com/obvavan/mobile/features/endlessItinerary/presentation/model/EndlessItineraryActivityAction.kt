package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Used as a namespace; each nested type is a separate action.
 */
class EndlessItineraryActivityAction {
    object OnUiItemsLoaded : ActivityAction
    class NotifyItemUpdated(val index: Int) : ActivityAction
    class OpenFindReservation() : ActivityAction
    class ToggleAndScrollToItinerary(val item: UiItineraryBase, val position: Int) :
        ActivityAction
    data object SignedInRequiredActivityAction : ActivityAction
    data object BookNowActivityAction : ActivityAction
    data object AddExistingReservationActivityAction : ActivityAction

    // UpdateEta
    object ShowUpdateEtaFailure : ActivityAction
    /**
     * Separate objects let the observer tell each ETA rejection reason apart.
     */
    object ShowSelectedEtaInvalid : ActivityAction
    object ShowSelectedEtaCloseToNow : ActivityAction
    object ShowSelectedEtaBeforeCheckIn : ActivityAction
}
