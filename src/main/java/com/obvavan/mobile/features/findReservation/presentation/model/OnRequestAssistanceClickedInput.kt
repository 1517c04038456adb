package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.postActivityAction

class OnRequestAssistanceClickedInput : State, Input<FindReservationUiModel> {
    override fun reduce(uiModel: FindReservationUiModel): State {
        // Navigation is posted as a one-off action and the model is returned unchanged, so the
        // screen state does not move.
        uiModel.postActivityAction(NavigateToRequestAssistanceActivityAction)
        return uiModel
    }
}
