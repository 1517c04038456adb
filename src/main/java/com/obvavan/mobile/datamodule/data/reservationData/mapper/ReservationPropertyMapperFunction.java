/*
 * Kotlin Function1 that captures a mapper, a database Reservation and a DomainUser, then maps a
 * Property supplied later. Selector 0 calls mapWithProperty, and any other value calls
 * buildWithProperty. Each receives the same captured three values plus the property. A
 * non-Property argument throws ClassCastException.
 */
package com.obvavan.mobile.datamodule.data.reservationData.mapper;

import com.obvavan.mobile.datamodule.data.db.model.Property;
import com.obvavan.mobile.datamodule.data.db.model.Reservation;
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser;

import kotlin.jvm.functions.Function1;

public final class ReservationPropertyMapperFunction implements Function1 {

    /**
     * Captured at construction and reused on every invoke, so one instance always maps the same
     * reservation and user.
     */
    public final DomainUser user;
    public final Reservation reservation;
    public final int selector;
    public final ReservationToDomainReservationMapper mapper;

    public ReservationPropertyMapperFunction(ReservationToDomainReservationMapper mapper, Reservation reservation, DomainUser user, int selector) {
        this.selector = selector;
        this.mapper = mapper;
        this.reservation = reservation;
        this.user = user;
    }

    @Override
    public final Object invoke(Object p0) {
        Object ret = switch (selector) {
            case 0 -> ReservationToDomainReservationMapper.mapWithProperty(this.mapper, this.reservation, this.user, (Property) p0);
            default -> ReservationToDomainReservationMapper.buildWithProperty(this.mapper, this.reservation, this.user, (Property) p0);
        };

        return ret;
    }
}
