/*
 * Queues UiTrip.LoadTripAction on the trip model only when the updated reservation's confirmation
 * number matches the one the model shows.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.trip.domain.UiTrip

data class OnReservationUpdatedInput(
    private val confirmationNumber: String,
) : Input<TripUiModel> {
    /**
     * The same model instance is returned and push's result is discarded, so any effect comes from
     * push acting on the model.
     */
    override fun transformState(uiModel: TripUiModel): TripUiModel =
        uiModel.also { if (confirmationNumber == it.confirmationNumber) it push UiTrip.LoadTripAction }
}
