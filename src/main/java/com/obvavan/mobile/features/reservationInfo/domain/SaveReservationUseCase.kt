package com.obvavan.mobile.features.reservationInfo.domain

import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository

/**
 * Stores one fetched reservation with the cached reservations.
 */
class SaveReservationUseCase(private val reservationRepository: ReservationRepository) {
    fun execute(reservation: Reservation) = reservationRepository.saveReservation(reservation)
}
