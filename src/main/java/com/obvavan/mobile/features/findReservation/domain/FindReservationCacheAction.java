/*
 * Holds five untyped values so that one instance can act as either an RxJava Action or a Play
 * services Task Continuation. The role decides how each field is cast. As an Action, run() saves
 * the reservation through the use case's reservation repository and then caches the lookup
 * credentials through its cache repository. As a Continuation, then() hands everything on to
 * ConfigFetchHandler.
 */
package com.obvavan.mobile.features.findReservation.domain;

import com.obvavan.mobile.datamodule.data.db.model.Reservation;
import com.obvavan.mobile.datamodule.data.reservationData.ReservationExtensionKt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.reactivex.functions.Action;

import java.util.Date;
import java.util.Map;

// Shared callback class: run() caches find-reservation data, then() forwards a remote config fetch continuation.
public final class FindReservationCacheAction implements Action, Continuation {
    /**
     * These fields are typed as Object because their meaning depends on the role: a Reservation
     * and a use case for run(), or a handler and a task for then(). Calling the other role's
     * method throws ClassCastException.
     */
    public final Object reservation;
    public final Object useCase;

    public FindReservationCacheAction(Object reservation, Object useCase, Object username, Object lastName, Object confirmationNumber) {
        this.reservation = reservation;
        this.useCase = useCase;
        this.username = username;
        this.lastName = lastName;
        this.confirmationNumber = confirmationNumber;
    }

    public final Object username;
    public final Object lastName;
    public final Object confirmationNumber;


    @Override
    public void run() {
        Reservation reservation = (Reservation) this.reservation;
        CacheFindReservationUseCase useCase = (CacheFindReservationUseCase) this.useCase;
        String confirmationNumber = (String) this.username;
        String lastName = (String) this.lastName;
        String propertyCode = (String) this.confirmationNumber;
        // A null or empty reservation is not saved, but the credentials below are cached whichever
        // way this check goes.
        if (reservation != null && !ReservationExtensionKt.isEmpty(reservation)) {
            useCase.getReservationRepository().saveReservation(reservation);
        }
        // The last three constructor arguments reach cacheFindReservationCredentials in the order
        // they were passed.
        useCase.getCacheRepository().cacheFindReservationCredentials(confirmationNumber, lastName, propertyCode);
    }

    @Override
    public Object then(Task task) {
        // All five fields, cast to the types this call takes, are passed along with the incoming
        // task, and its result is returned unchanged.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.reservation, (Task) this.useCase, (Task) this.username, (Date) this.lastName, (Map) this.confirmationNumber, task);
    }
}
