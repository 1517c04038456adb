/*
 * Handles a request-assistance tap by queuing a navigation action on the current model and
 * returning that same model.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

class OnRequestAssistanceClickedInput : State, Input<FindReservationUiModel> {
    fun reduce(uiModel: FindReservationUiModel): FindReservationUiModel {
        uiModel.pushActivityAction(NavigateToRequestAssistanceActivityAction)
        return uiModel
    }

    /**
     * The cast throws ClassCastException if anything other than a FindReservationUiModel is
     * passed.
     */
    override fun reduce(uiModel: UiModel): FindReservationUiModel = reduce(uiModel as FindReservationUiModel)
}
