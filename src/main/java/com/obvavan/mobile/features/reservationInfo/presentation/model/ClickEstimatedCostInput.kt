/*
 * Asks the screen to open the price breakdown from the check-in feature when the user taps the
 * estimated cost.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.OpenPriceBreakdownFragmentActivityAction

class ClickEstimatedCostInput : Input<ReservationInfoUiModel> {
    fun reduce(uiModel: ReservationInfoUiModel): ReservationInfoUiModel {
        // The model's fields stay as they were, and the same instance is returned along with the
        // pushed action.
        uiModel.pushActivityAction(OpenPriceBreakdownFragmentActivityAction)
        return uiModel
    }

    override fun reduce(uiModel: UiModel): ReservationInfoUiModel = reduce(uiModel as ReservationInfoUiModel)
}
