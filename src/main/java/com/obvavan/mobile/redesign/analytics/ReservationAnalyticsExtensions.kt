/*
 * Picks, from a list of reservations, the one of a given type whose stay is still active and whose
 * arrival comes first.
 */
package com.obvavan.mobile.redesign.analytics

import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

/**
 * Returns null when the list is empty or nothing passes both filters. For equal arrival millis,
 * minByOrNull keeps the first in list order. For example, arrivals at 200 and 100 yield the one at
 * 100.
 */
fun List<DomainReservation>.findEarliestReservation(type: ReservationType): DomainReservation? {
    return asSequence()
        .filter { it.reservationType == type }
        .filter { it.status.isActiveStayStatus() }
        .minByOrNull { it.arrivalDate.millis }
}

/** A stay still ahead or under way: reserved, changed, pre-checked-in or in house. */
private fun ReservationStatusType.isActiveStayStatus(): Boolean =
    this == ReservationStatusType.RESERVED || this == ReservationStatusType.CHANGED ||
        this == ReservationStatusType.PRECHECKIN || this == ReservationStatusType.CHECKEDIN
