/*
 * Fetches the detailed hotel reservation for the view model's confirmation number and property
 * code.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.kmp.features.bff.model.ReservationType

private suspend fun StayPageViewModel.reservationDeferred() = getDetailedReservation.execute(
    confirmationNumber,
    propertyCode,
    ReservationType.HOTEL,
)
