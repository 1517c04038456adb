/*
 * Decides whether the pre-arrival form is shown and whether it has already been filled in.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.redesign.stay.StayPageViewModel.PreArrivalResult

private suspend fun StayPageViewModel.preArrivalDeferred(
    reservationState: ReservationState?,
    reservation: DomainReservation,
): PreArrivalResult {
    // A null or other state still qualifies when the settings flag is on.
    val isPreArrivalFormEligible = reservationState == ReservationState.BOOKED ||
        reservationState == ReservationState.CHECK_IN_OPEN ||
        settingsRepository.isPreArrivalFormEnabled

    // Ineligible reservations skip the preferences request.
    if (!isPreArrivalFormEligible) {
        return PreArrivalResult(formVisible = false, prefsAvailable = false)
    }

    // If no preferences come back, the form is hidden as well.
    val preferences: PreArrivalPreferences = requestPreArrivalPreferences(reservation)
        ?: return PreArrivalResult(formVisible = false, prefsAvailable = false)

    // The form counts as completed once any of its preferences has been filled in.
    val isCompleted = preferences.guestEta.isNullOrEmpty().not() ||
        preferences.stayReasonIds.isNullOrEmpty().not() ||
        preferences.guests?.any { it.isActive } == true

    // For example, an empty guestEta, no stay reasons and no active guests give a visible form
    // with prefsAvailable false.
    return PreArrivalResult(formVisible = true, prefsAvailable = isCompleted)
}
