/*
 * Validates an ETA the guest picked, rounds it, marks the matching arrival item as loading and
 * queues an UpdateEta request with the rounded values. An ETA that fails the check leaves the
 * items untouched and only queues the invalid-ETA message. OnEtaUpdateSuccessInput and
 * OnEtaUpdateFailureInput later clear the loading flag.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryViewModelAction
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.eta.arrivalWithEtaTime
import org.joda.time.DateTime

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class OnNewEtaInput(private val etaParams: EtaParams) : Input<TripUiModel>, KoinComponent {

    private val etaValidation: EtaValidation by inject()

    override fun transformState(uiModel: TripUiModel): TripUiModel {
        with(etaValidation) {
            val roundedDateTime = EtaValidation.roundedEtaTime(
                etaParams.hourOfDay,
                etaParams.minutesOfHour,
                etaParams.arrivalDate
            )

            // Only hour and minute are replaced; date, time zone and confirmation number come from
            // the original parameters.
            val eta = etaParams.copy(
                hourOfDay = roundedDateTime.hourOfDay,
                minutesOfHour = roundedDateTime.minuteOfHour
            )

            // The check uses the rounded time, compared with a DateTime built for the property
            // time zone.
            if (eta.arrivalWithEtaTime().isBefore(DateTime(etaParams.propertyTimeZone))) {
                uiModel.push(EndlessItineraryActivityAction.ShowSelectedEtaInvalid)
                // push is called for its effect on uiModel, and the same instance is returned.
                return uiModel
            }

            val items = uiModel.items.map {
                // Matched by reservationNo here, while the success and failure inputs match on
                // etaParams.confirmationNumber.
                if (it is UiItineraryArrival && it.reservationNo == etaParams.confirmationNumber) {
                    it.copy(
                        isLoading = true
                    )
                } else it
            }

            val newModel = uiModel.copy(items = items)
            newModel.push(EndlessItineraryViewModelAction.UpdateEta(eta))
            return newModel
        }
    }
}
