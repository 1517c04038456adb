/*
 * Reduces a failed ETA update by clearing isUpdatingEta on a copy of the model. It queues
 * ShowUpdateEtaFailedActivityAction on that copy and leaves the reservation data untouched.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushActivityAction

object UpdateEtaFailedInput : Input<ReservationInfoUiModel> {
    /**
     * The cast throws ClassCastException for any other UiModel type.
     */
    override fun reduce(uiModel: UiModel): ReservationInfoUiModel = reduce(uiModel as ReservationInfoUiModel)

    fun reduce(uiModel: ReservationInfoUiModel): ReservationInfoUiModel {
        val newModel = uiModel.copy(isUpdatingEta = false)
        newModel.pushActivityAction(ShowUpdateEtaFailedActivityAction)
        return newModel
    }
}
