/*
 * Reports an error event for yacht reservations only: the reservation's analytics params are
 * copied first, then fixed error fields, the screen name and the details are added, overwriting
 * same-named keys, before trackEventMap sends them.
 */
package com.obvavan.analyticsmodule.analytics

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.isYachtReservation

fun AnalyticsManager.trackYachtIsdError(
    reservation: DomainReservation,
    screenName: String,
    details: String
) {
    if (reservation.isYachtReservation()) {
        val params = mutableMapOf<String, String>()
        params.putAll(reservation.reservationAnalyticsParams())
        params["event_name"] = "error"
        params["error_source"] = "otalio"
        params["screen_title"] = screenName
        params["error_detail"] = details

        this.trackEventMap(eventName = "error", data = params)
    }
}
