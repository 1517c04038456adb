/*
 * Starts loading a trip only when the model has no items yet.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.trip.domain.UiTrip

data class OnLoadTripInput(
    private val propertyCode: String,
    private val confirmationNumber: String
): Input<TripUiModel> {
    override fun transformState(uiModel: TripUiModel): TripUiModel {
        // A model that already has items is returned unchanged, so repeated inputs neither
        // overwrite the stored property code and confirmation number nor queue another
        // LoadTripAction.
        return if (uiModel.items.isEmpty()) {
            uiModel.copy(
                propertyCode = propertyCode,
                confirmationNumber = confirmationNumber,
            ).push(UiTrip.LoadTripAction)
        } else uiModel
    }
}
