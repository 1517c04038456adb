/*
 * Guest on a reservation, holding name, email, phone number and a ReservationGuestType as an
 * immutable value.
 */
package com.obvavan.mobile.datamodule.domain.reservationRepository.model

import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType

data class DomainReservationGuest(
    val fullName: String,
    val email: String,
    val phoneNumber: String,
    val type: ReservationGuestType
)
