/*
 * Handles a chat tap: the reducer changes no fields and attaches OpenChatViewModelAction to the
 * incoming model through addActivityAction before returning it.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

object OnChatClickedInput: Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        addActivityAction(uiModel, OpenChatViewModelAction)
        return uiModel
    }
}
