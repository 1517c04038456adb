package com.obvavan.mobile.datamodule.domain.reservationRepository.model

/**
 * Represents the first hotel and yacht reservations for a user.
 * @param hotel The first hotel reservation, or null if none exist.
 * @param yacht The first yacht reservation, or null if none exist.
 */
data class FirstReservations(
    val hotel: DomainReservation?,
    val yacht: DomainReservation?
)
