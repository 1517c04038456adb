/*
 * Stores the typed flight number unchecked and adds HideInvalidFlightNumberActivityAction; the
 * character check runs later in OnNextClickedInput.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

internal data class OnFlightNumberChangedInput(
    val flightNumber: String
) : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        return uiModel
            .copy(flightNumber = flightNumber)
            .addActivityAction(HideInvalidFlightNumberActivityAction)
    }
}
