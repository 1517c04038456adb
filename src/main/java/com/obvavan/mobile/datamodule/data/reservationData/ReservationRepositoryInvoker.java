/*
 * Adapts one Kotlin Function1 slot to ten ReservationRepositoryImpl helpers. invoke casts its
 * argument according to the selector and passes it, with the bound repository, to a private method
 * that calls the matching static helper. Selectors 0, 1, 4 and 7 expect a Throwable and lead to
 * error logging or check-in error mapping. Selectors 2, 3, 5, 8 and the default map single
 * reservations or lists, and 6 turns a Map into a check-in request. Whatever the helper returns is
 * returned unchanged.
 */
package com.obvavan.mobile.datamodule.data.reservationData;

import com.obvavan.mobile.datamodule.data.db.model.Reservation;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Function adapter that passes its argument, together with the bound
 * {@link ReservationRepositoryImpl}, to the repository helper chosen by {@code selector}.
 */
public final class ReservationRepositoryInvoker implements Function1 {

    public final int selector;
    /**
     * Passed as the first argument to every helper, so one invoker always works against a single
     * repository instance.
     */
    public final ReservationRepositoryImpl repository;

    /**
     * Creates a new dispatcher bound to a specific {@link ReservationRepositoryImpl} and routing selector.
     *
     * @param repository host repository providing all underlying behaviors
     * @param selector   integer key used for routing in {@link #invoke(Object)}
     */
    public ReservationRepositoryInvoker(ReservationRepositoryImpl repository, int selector) {
        this.selector = selector;
        this.repository = repository;
    }

    private Object logBffOnlineSingleError(Throwable throwable) {
        return ReservationRepositoryImpl.logBffOnlineSingleError(this.repository, throwable);
    }

    private Object logReservationOnlineSingleError(Throwable throwable) {
        return ReservationRepositoryImpl.logReservationOnlineSingleError(this.repository, throwable);
    }

    /**
     * Selector 5: the cast to a database Reservation happens here rather than in invoke, so a
     * wrong type fails inside this method.
     */
    private Object acceptReservationOnlineSingle(Object dataBaseReservation) {
        return ReservationRepositoryImpl.acceptReservationOnlineSingleResult(this.repository, (Reservation) dataBaseReservation);
    }

    private Object logGetReservationOnlineError(Throwable throwable) {
        return ReservationRepositoryImpl.logGetReservationOnlineError(this.repository, throwable);
    }

    /**
     * Selector 3: the argument must be a List, and the cast happens here.
     */
    private Object getDomainReservationsList(Object ip) {
        return ReservationRepositoryImpl.mapDomainReservationsFromList(this.repository, (List) ip);
    }

    private Object getDomainSingleFromOnlineReservation(Object reservation) {
        return ReservationRepositoryImpl.mapReservationOnlineToDomain(this.repository, (Reservation) reservation);
    }

    @Override
    public final Object invoke(Object p0) {
        // Casts run before the helper does, so pairing a selector with the wrong argument type
        // fails with a ClassCastException, for example 0 with a List. Every value outside 0 to 8,
        // not only 9, maps cached reservations for display.
        return switch (selector) {
            case 0 -> logBffOnlineSingleError((Throwable) p0);
            case 1 -> logReservationOnlineSingleError((Throwable) p0);
            case 4 -> logGetReservationOnlineError((Throwable) p0);
            case 3 -> getDomainReservationsList(p0);
            case 2 -> getDomainSingleFromOnlineReservation(p0);
            case 5 -> acceptReservationOnlineSingle(p0);
            case 6 -> createCheckInRequestCompletable((Map) p0);
            case 7 -> handleCheckInError((Throwable) p0);
            case 8 -> getAllDisplayReservationsList(p0);
            default -> getAllCachedDisplayReservationsList(p0);
        };
    }

    private Object getAllCachedDisplayReservationsList(Object p0) {
        return ReservationRepositoryImpl.mapAllCachedReservationsForDisplay(this.repository, (List) p0);
    }

    private Object getAllDisplayReservationsList(Object p0) {
        return ReservationRepositoryImpl.mapAllReservationsForDisplay(this.repository, (List) p0);
    }

    private Object handleCheckInError(Throwable throwable) {
        return ReservationRepositoryImpl.mapCheckInError(this.repository, throwable);
    }

    private Object createCheckInRequestCompletable(Map map) {
        return ReservationRepositoryImpl.createCheckInRequestCompletable(this.repository, map);
    }

}
