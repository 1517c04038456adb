/*
 * Picks the source label for an arrival request from the reservation status, grouping statuses
 * into pre-arrival, stay or a default.
 */
package com.obvavan.mobile.features.seamlessArrival.arrivalTransport

import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType

enum class SourceName(val value: String) {
    PRE_ARRIVAL("Mobile App - Pre-Arrival"),
    STAY("Mobile App - Stay"),
    DEFAULT("mobileapp");

    companion object {
        /**
         * A null status, or any status not named below, yields DEFAULT, whose value is
         * "mobileapp".
         */
        fun createSourceName(reservationStatusType: ReservationStatusType?): SourceName =
            when (reservationStatusType) {
                ReservationStatusType.RESERVED,
                ReservationStatusType.CHANGED,
                ReservationStatusType.PRECHECKIN,
                ReservationStatusType.PROSPECT,
                ReservationStatusType.NOSHOW,
                ReservationStatusType.WAITLISTED -> PRE_ARRIVAL
                // CHECKEDOUT maps to STAY along with CHECKEDIN rather than getting a label of its
                // own.
                ReservationStatusType.CHECKEDOUT, ReservationStatusType.CHECKEDIN -> STAY
                else -> DEFAULT
            }
    }
}
