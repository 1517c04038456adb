package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.emitActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.OpenPriceBreakdownFragmentActivityAction

/**
 * Opens the price breakdown; the model is returned as is, so state never changes here.
 */
class ClickEstimatedCostInput : Input<ReservationInfoUiModel> {
    override fun reduceState(uiModel: ReservationInfoUiModel): State {
        uiModel.emitActivityAction(OpenPriceBreakdownFragmentActivityAction)
        return uiModel
    }
}
