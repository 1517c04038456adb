/*
 * Kotlin Function2 adapter bound to a ReservationRepositoryImpl. Selector 0 passes two lists to
 * the repository's property filter, and every other selector builds display reservations from a
 * DomainUser and a reservation list. Both arguments are cast in invoke, so swapped or mismatched
 * types throw ClassCastException before the repository is reached.
 */
package com.obvavan.mobile.datamodule.data.reservationData;

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ReservationRepositoryPairInvoker implements Function2 {

    public final int selector;
    public final ReservationRepositoryImpl repository;

    public ReservationRepositoryPairInvoker(ReservationRepositoryImpl repository, int selector) {
        this.selector = selector;
        this.repository = repository;
    }

    private Object buildDisplayReservations(DomainUser domainUser, List reservations) {
        return ReservationRepositoryImpl.buildDisplayReservationsForUser(this.repository, domainUser, reservations);
    }

    private Object filterOutByPropertyCodes(List list, List list2) {
        return ReservationRepositoryImpl.filterReservationsByProperties(this.repository, list, list2);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return switch (selector) {
            case 0 -> filterOutByPropertyCodes((List) p0, (List) p1);
            default -> buildDisplayReservations((DomainUser) p0, (List) p1);
        };
    }
}
