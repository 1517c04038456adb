/*
 * Overrides a reservation's status in place with a mocked status cached under its
 * confirmation-number and property-code combination. It drops that mock once the real status has
 * caught up or moved past it.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository

class ApplyMockedReservationStatusUseCase(
    private val cacheRepository: CacheRepository,
) {
    fun execute(reservation: Reservation) {
        val combo = reservation.getConfirmationNumberPropertyCodeCombination()

        val mock = cacheRepository.getMockedReservationStatus(combo)
        // Any other mocked value, including none, leaves both the reservation and the cache
        // untouched.
        when (mock) {
            // A CHECKEDIN mock applies only to RESERVED or CHANGED. A reservation that is already
            // CHECKEDIN or CHECKEDOUT makes the mock obsolete, so it is removed instead.
            ReservationStatusType.CHECKEDIN -> {
                if (reservation.mStatus == ReservationStatusType.RESERVED || reservation.mStatus == ReservationStatusType.CHANGED) {
                    reservation.mStatus = mock
                } else {
                    cacheRepository.removeMockedReservation(combo)
                }
            }
            // A CHECKEDOUT mock applies to every other status. Only a real CHECKEDOUT clears it.
            ReservationStatusType.CHECKEDOUT -> {
                if (reservation.mStatus != ReservationStatusType.CHECKEDOUT) {
                    reservation.mStatus = mock
                } else {
                    cacheRepository.removeMockedReservation(combo)
                }
            }
            else -> {}
        }
    }
}
