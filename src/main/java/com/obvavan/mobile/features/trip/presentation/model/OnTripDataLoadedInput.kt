/*
 * Applies loaded trip data to the trip model by clearing the loading flag and taking reservation,
 * property, content and items from the wrapper, then pushes UiTrip.LoadTripItineraryPreviewAction.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.trip.domain.UiTrip

data class OnTripDataLoadedInput(
    private val trip: UiTrip.UiTripWrapper,
) : Input<TripUiModel> {
    /**
     * Items are replaced, not appended, so any earlier items are dropped.
     */
    override fun transformState(uiModel: TripUiModel): TripUiModel =
        uiModel.copy(
            isLoading = false,
            domainReservation = trip.domainReservation,
            domainProperty = trip.domainProperty,
            propertyContent = trip.propertyContent,
            items = trip.items,
        ) push UiTrip.LoadTripItineraryPreviewAction
}
