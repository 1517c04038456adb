/*
 * Maps a reservation list to either one mobile-key tile model or a list of at most one
 * reservation, depending on the mode given at construction. The tile path also reads the
 * room-number preference and the maintenance flag from the repositories held by
 * ValidateForKeyUseCase.
 */
package com.obvavan.mobile.features.mobileKey.domain

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

class ReservationListMapper(
    private val validateForKeyUseCase: ValidateForKeyUseCase,
    private val mode: Int
) : Function1<List<DomainReservation>, Any> {

    companion object {
        const val TILE = 0
    }

    // TILE maps the first reservation to a UiMobileKey; any other mode picks the reservation whose key is usable
    override fun invoke(reservations: List<DomainReservation>) =
        if (mode == TILE) {
            val keyReadyReservation = reservations.firstOrNull()
            // On an empty list every string falls back to empty and contactAvailable is false.
            val checkoutDate = keyReadyReservation?.departureString ?: ""

            val showRoomNumber =
                validateForKeyUseCase.cacheRepository.getShowRoomNumberPref()
            UiMobileKey(
                checkoutDate, keyReadyReservation != null,
                keyReadyReservation?.confirmationNumber ?: "",
                keyReadyReservation?.propertyCode ?: "",
                keyReadyReservation?.keyRoomNumber ?: "",
                keyReadyReservation,
                showRoomNumber, true,
                validateForKeyUseCase.settingsRepository.isInMaintenance

            )
        } else {
            with(validateForKeyUseCase) {
                // A "ready" reservation beats an earlier one that only has a keyId; if neither
                // exists, the result is an empty list.
                reservations.firstOrNull {
                    it.keyStatus == "ready"
                } ?: reservations.firstOrNull {
                    it.keyId.isNotEmpty()
                }
            }?.let { listOf(it) } ?: emptyList<DomainReservation>()
        }
}
