/*
 * Clears the loading flag on the arrival item whose confirmation number matches the failed ETA
 * request and queues the ETA-update failure message for the activity, keeping every other item as
 * it is.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival
import com.obvavan.mobile.utilities.eta.EtaParams

data class OnEtaUpdateFailureInput(private val etaParams: EtaParams) : Input<TripUiModel> {
    override fun transformState(uiModel: TripUiModel): TripUiModel {
        return uiModel.copy(
            items = uiModel.items.map {
                // Items are matched by confirmation number, so only the spinner on that arrival is
                // cleared.
                if (it is UiItineraryArrival && it.etaParams.confirmationNumber == etaParams.confirmationNumber) {
                    it.copy(
                        isLoading = false
                    )
                } else it
            }
        ).push(
            EndlessItineraryActivityAction.ShowUpdateEtaFailure
        )
    }
}
