/*
 * Maps an IntroCardAction both to a screen key string and to the ActivityAction that navigates
 * there. Both are exhaustive when expressions with no else branch, so a new IntroCardAction case
 * fails to compile until both are updated.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction

fun IntroCardAction.toScreenKey(): String? = when (this) {
    // NoStay is the only case with no key, so callers get null.
    IntroCardAction.NoStay -> null

    IntroCardAction.NotSignedIn -> "signin"
    IntroCardAction.SingleResidence -> "living"
    IntroCardAction.MultipleResidences -> "my_residences"

    // Both stay-list cases share one key, matching their shared AllReservationsActivityAction
    // below.
    IntroCardAction.MultipleStay,
    IntroCardAction.MixedTripsStay,
    -> "endless_itinerary"

    // Both voyage-list cases share the yacht guest calendar key.
    IntroCardAction.MultipleVoyages,
    IntroCardAction.MixedTripsVoyage,
    -> "yacht:guest_calendar"

    is IntroCardAction.Voyage -> "yacht:voyage"
    is IntroCardAction.Stay -> "stay"
}

/**
 * Every case yields an action, NoStay included. Stay passes its propertyCode as both propertyCode
 * and irdOutletCode; Voyage passes it as propertyCode.
 */
fun IntroCardAction.toActivityAction(): ActivityAction = when (this) {
    IntroCardAction.MultipleStay,
    IntroCardAction.MixedTripsStay,
    -> AllReservationsActivityAction

    IntroCardAction.MultipleVoyages,
    IntroCardAction.MixedTripsVoyage,
    -> AllReservationsGuestCalendarActivityAction

    IntroCardAction.SingleResidence -> SingleResidenceScreenActivityAction
    IntroCardAction.MultipleResidences -> MultipleResidenceScreenActivityAction
    IntroCardAction.NotSignedIn -> SignInRequiredActivityAction
    // Unlike toScreenKey, which returns null for NoStay, this opens the booking flow.
    IntroCardAction.NoStay -> BookingFlowActivityAction

    is IntroCardAction.Stay -> ReservationActivityAction(
        confirmationNumber = userStay.confirmationNumber,
        propertyCode = userStay.propertyCode,
        irisPropertyCode = userStay.irisPropertyCode,
        irdOutletCode = userStay.propertyCode,
        reservationType = userStay.reservationType,
    )

    is IntroCardAction.Voyage -> VoyageReservationActivityAction(
        confirmationNumber = userStay.confirmationNumber,
        propertyCode = userStay.propertyCode,
    )
}
