package com.obvavan.mobile.redesign.home.v2.model

import com.obvavan.mobile.kmp.features.bff.model.ReservationType

/**
 * UI events from the stay carousel.
 */
sealed interface StayCarouselEvent {
    /**
     * User clicked on a stay card
     */
    data class StayClicked(
        val confirmationNumber: String,
        val propertyCode: String?,
        val irisPropertyCode: String?,
        val reservationType: ReservationType?
    ) : StayCarouselEvent

    /**
     * User clicked on the confirmation number
     */
    data class ConfirmationClicked(
        val confirmationNumber: String
    ) : StayCarouselEvent

    /**
     * User clicked on a stay button
     */
    data class ButtonClicked(
        val confirmationNumber: String,
        val action: StayCardButtonAction,
        val propertyCode: String?,
        val irisPropertyCode: String?,
        val reservationType: ReservationType?
    ) : StayCarouselEvent
}
