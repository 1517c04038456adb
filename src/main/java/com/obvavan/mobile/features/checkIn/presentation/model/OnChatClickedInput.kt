package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

object OnChatClickedInput: Input<CheckInUiModel> {
    /**
     * State is returned unchanged; only the chat action is queued.
     */
    override fun transform(uiModel: CheckInUiModel): CheckInUiModel {
        addActivityAction(uiModel, OpenChatViewModelAction)
        return uiModel
    }
}
