/*
 * Orders reservations by ascending arrival date. compareValues treats a null date as smaller than
 * any non-null one, so null dates sort first.
 */
package com.obvavan.mobile.redesign.home

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

class IntroCardConfigMapperMapSortedBy1<T> :Comparator<DomainReservation> {
    override fun compare(a: DomainReservation, b: DomainReservation): Int {
        return compareValues(a.arrivalDate, b.arrivalDate)

    }

}
