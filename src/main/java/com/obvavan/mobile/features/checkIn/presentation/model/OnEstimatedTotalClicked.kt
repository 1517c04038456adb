package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

object OnEstimatedTotalClicked : Input<CheckInUiModel> {
    /**
     * State is unchanged; only the price breakdown screen is requested.
     */
    override fun transform(uiModel: CheckInUiModel): CheckInUiModel {
        addActivityAction(uiModel, OpenPriceBreakdownFragmentActivityAction)
        return uiModel
    }
}
