/*
 * Sends an ETA change as an urgent "ETA Update" hotel service request, then updates the
 * reservation's ETA and posts an RxBus event. The HH:mm time is formatted once and reused for both
 * calls. Success and failure are each reported to the network tracker. On any exception the
 * failure action is shown, the arrival state is set to false and a failed API call is logged.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.kmp.features.axp.model.data.HotelServiceRequestModel
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobile.utilities.eta.arrivalWithEtaTime

internal suspend fun EndlessItineraryViewModel.executeUpdateEta(etaParams: EtaParams) {
    try {
        val arrivalTime = dateTimeFormatter.formatDateTime("HH:mm", etaParams.arrivalWithEtaTime())
        val propertyModel = getDomainProperty.executeSuspend(etaParams.propertyCode)
        // For example, an empty serviceOrderAxpPropertyId makes takeUnless return null, so
        // axpPropertyId is used instead.
        val axpPropertyId = (propertyModel.serviceOrderAxpPropertyId.takeUnless { it.isEmpty() } ?: propertyModel.axpPropertyId)
        hotelServiceRequestUseCase.submitHotelServiceRequest(
            HotelServiceRequestModel(
                requestName = "ETA Update",
                startAt = arrivalTime,
                locationId = axpPropertyId,
                confirmationNumber = etaParams.confirmationNumber,
                serviceDetails = null,
                isUrgent = true,
            )
        )
        // This runs only when the service request returns normally; if that request throws, the
        // reservation ETA stays unchanged.
        updateReservationEtaUseCase.updateEta(etaParams.confirmationNumber, arrivalTime)
        RxBus.post(RxEvent.EtaUpdatedRxEvent(etaParams.confirmationNumber, etaParams.arrivalWithEtaTime()))
        firebaseNetworkApiEventTracker.trackHotelServices(true)
    } catch (e: Exception) {
        firebaseNetworkApiEventTracker.trackHotelServices(false)
        postAction(EndlessItineraryActivityAction.ShowUpdateEtaFailure)
        updateArrivalState(etaParams.confirmationNumber, false)
        eventsTracker.logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "Failed")
    }
}
