/*
 * Updates a pre-arrival reservation's estimated arrival time. The ETA is formatted as HH:mm,
 * pre-arrival preferences are stored under a looked-up booking id, the time is sent to the
 * reservation service, and an RxBus event announces the change.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobile.utilities.eta.arrivalWithEtaTime

internal suspend fun EndlessItineraryViewModel.executePreArrivalUpdateEta(etaParams: EtaParams) {
    try {
        val arrivalTime = dateTimeFormatter.formatDateTime("HH:mm", etaParams.arrivalWithEtaTime())
        val preArrivalTRetailBookingId = getTRetailBookingId(etaParams)
        updatePreArrivalPreferences(preArrivalTRetailBookingId, etaParams)
        updateReservationEtaUseCase.updateEta(etaParams.confirmationNumber, arrivalTime)
        // The event carries the unformatted value from arrivalWithEtaTime, not the HH:mm string
        // sent above.
        RxBus.post(RxEvent.EtaUpdatedRxEvent(etaParams.confirmationNumber, etaParams.arrivalWithEtaTime()))
    } catch (e: Exception) {
        postAction(EndlessItineraryActivityAction.ShowUpdateEtaFailure)
        updateArrivalState(etaParams.confirmationNumber, false)
        eventsTracker.logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "Failed")
    }
}
