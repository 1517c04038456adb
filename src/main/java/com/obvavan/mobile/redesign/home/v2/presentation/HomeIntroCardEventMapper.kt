/*
 * Converts the generic ActivityAction values of the home cards into HomeScreenEvent values, so the
 * V2 screen can handle them through its own event flow. Anything without a matching event maps to
 * null.
 */
package com.obvavan.mobile.redesign.home.v2.presentation

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.redesign.home.model.AllReservationsActivityAction
import com.obvavan.mobile.redesign.home.model.AllReservationsGuestCalendarActivityAction
import com.obvavan.mobile.redesign.home.model.BookingFlowActivityAction
import com.obvavan.mobile.redesign.home.model.MobileKeyActivityAction
import com.obvavan.mobile.redesign.home.model.MultipleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.model.ReservationActivityAction
import com.obvavan.mobile.redesign.home.model.SignInRequiredActivityAction
import com.obvavan.mobile.redesign.home.model.SingleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.model.VoyageReservationActivityAction
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenEvent

/**
 * Singleton actions are matched by equality; actions with data are matched by type and their
 * fields are copied over, all five for a reservation but only confirmation number and property
 * code for a voyage. Callers must handle null for any unlisted action.
 */
internal fun ActivityAction.toHomeScreenEvent(): HomeScreenEvent? = when (this) {
    SignInRequiredActivityAction -> HomeScreenEvent.OpenSignIn
    BookingFlowActivityAction -> HomeScreenEvent.OpenBookingFlow
    SingleResidenceScreenActivityAction -> HomeScreenEvent.OpenSingleResidence
    MultipleResidenceScreenActivityAction -> HomeScreenEvent.OpenMultipleResidences
    MobileKeyActivityAction -> HomeScreenEvent.OpenMobileKey
    is ReservationActivityAction -> HomeScreenEvent.OpenReservation(
        confirmationNumber = confirmationNumber,
        propertyCode = propertyCode,
        irisPropertyCode = irisPropertyCode,
        irdOutletCode = irdOutletCode,
        reservationType = reservationType
    )
    is VoyageReservationActivityAction -> HomeScreenEvent.OpenVoyageReservation(
        confirmationNumber = confirmationNumber,
        propertyCode = propertyCode
    )
    // Both all-reservations actions lead to itinerary views: the plain one to the stay itinerary,
    // the guest-calendar one to the calendar.
    AllReservationsActivityAction -> HomeScreenEvent.OpenStayItinerary
    AllReservationsGuestCalendarActivityAction -> HomeScreenEvent.OpenGuestCalendar
    else -> null
}
