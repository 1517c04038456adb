/*
 * Forwards a new ETA for a cached reservation, found by confirmation number, to the repository;
 * the call is synchronous and returns nothing.
 */
package com.obvavan.mobile.core.domain.useCase

import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository

class UpdateReservationEtaUseCase(
    private val reservationRepository: ReservationRepository
) {
    fun updateEta(confirmationNumber: String, eta: String) {
        reservationRepository.updateEtaForCachedReservation(confirmationNumber, eta)
    }
}
