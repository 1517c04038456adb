package com.obvavan.mobile.redesign.analytics

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

/**
 * Null when no active reservation matches the type; on equal arrival times the first wins.
 */
fun List<DomainReservation>.findEarliestReservation(type: ReservationType): DomainReservation? {
    return asSequence()
        .filter { it.reservationType == type }
        .filter { it.status.isActiveStayStatus() }
        .minByOrNull { it.arrivalDate.millis }
}
