package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

object OnCallPropertyClickedInput: Input<CheckInUiModel> {
    /**
     * Leaves state unchanged and only asks the activity to place the call.
     */
    override fun transform(uiModel: CheckInUiModel): CheckInUiModel {
        addActivityAction(uiModel, CallPropertyActivityAction)
        return uiModel
    }
}
