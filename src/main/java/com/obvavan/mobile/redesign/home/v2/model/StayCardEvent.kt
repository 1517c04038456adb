package com.obvavan.mobile.redesign.home.v2.model

/**
 * UI events that can be triggered from the stay card.
 */
sealed interface StayCardEvent {
    /**
     * User clicked on the stay card
     */
    data object CardClicked : StayCardEvent

    /**
     * User clicked on the confirmation number
     */
    data class ConfirmationClicked(val confirmationNumber: String) : StayCardEvent

    /**
     * User clicked on a button
     */
    data class ButtonClicked(val action: StayCardButtonAction) : StayCardEvent
}
