/*
 * Abstract base that gives subclasses three public fields, a DomainStay, a Reservation and a
 * string id, and defines no behaviour.
 */
package com.obvavan.mobile.domain.mystay.activityManager;

import com.obvavan.mobile.datamodule.data.db.model.Reservation;
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay;

public abstract class Request {
    public DomainStay stay;
    public Reservation reservation;
    public String id;
}
