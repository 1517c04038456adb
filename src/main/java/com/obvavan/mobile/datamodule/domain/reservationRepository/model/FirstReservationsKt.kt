@file:JvmName("FirstReservationsKt")

package com.obvavan.mobile.datamodule.domain.reservationRepository.model

import com.obvavan.mobile.kmp.features.bff.model.ReservationType

/**
 * Finds the earliest hotel and yacht reservations from a list of reservations.
 *
 * This function goes through the list of reservations, compares them by arrival date,
 * and identifies two specific reservation types:
 * - The earliest hotel or residence reservation.
 * - The earliest yacht reservation.
 *
 * @return A [FirstReservations] object containing the first hotel and yacht reservations,
 * or null for one if none are found.
 */
fun List<DomainReservation>.getFirstReservations(): FirstReservations {
    // Both stay null for an empty list or when no reservation of that type appears.
    var firstHotel: DomainReservation? = null
    var firstYacht: DomainReservation? = null

    this.forEach{ reservation ->
        when (reservation.reservationType) {
            // Hotel and residence share one slot, so the result holds whichever of them arrives
            // first.
            ReservationType.HOTEL, ReservationType.RESIDENCE -> {
                // Strict less-than keeps the earlier list entry when arrivals tie. The !! is
                // needed because a var captured by the lambda cannot be smart cast.
                if (firstHotel == null || reservation.arrivalDateUTC() < firstHotel!!.arrivalDateUTC()) {
                    firstHotel = reservation
                }
            }
            ReservationType.YACHT -> if (firstYacht == null || reservation.arrivalDateUTC() < firstYacht!!.arrivalDateUTC()) {
                firstYacht = reservation
            }
        }
    }

    return FirstReservations(firstHotel, firstYacht)
}
