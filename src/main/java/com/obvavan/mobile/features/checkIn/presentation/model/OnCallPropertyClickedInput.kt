/*
 * Handles a call-property tap: the reducer changes no fields and only attaches
 * CallPropertyActivityAction to the incoming model, which it returns.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

object OnCallPropertyClickedInput: Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        addActivityAction(uiModel, CallPropertyActivityAction)
        return uiModel
    }
}
