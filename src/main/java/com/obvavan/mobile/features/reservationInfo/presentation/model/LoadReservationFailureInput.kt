package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

/**
 * Fired when we have encountered an error loading the reservation information details.
 */
class LoadReservationFailureInput : Input<ReservationInfoUiModel> {

    /**
     * Domain reservation and property are kept, so later inputs still see previously loaded
     * values.
     */
    fun reduce(uiModel: ReservationInfoUiModel): ReservationInfoUiModel {
        // Here we flip the loading state, set an error and drop the reservation info
        return uiModel.copy(isLoading = false, showError = true, uiReservationInfo = null)
    }

    override fun reduce(uiModel: UiModel): ReservationInfoUiModel = reduce(uiModel as ReservationInfoUiModel)
}
