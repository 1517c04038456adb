/*
 * Handles a tap on the estimated total by attaching OpenPriceBreakdownFragmentActivityAction to
 * the incoming model. It then returns that same model without copying it.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

object OnEstimatedTotalClicked : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        addActivityAction(uiModel, OpenPriceBreakdownFragmentActivityAction)
        return uiModel
    }
}
