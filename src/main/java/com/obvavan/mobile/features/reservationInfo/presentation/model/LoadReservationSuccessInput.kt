/*
 * Applies a loaded reservation to the model. It clears the loading and error flags and fills in
 * the UI, reservation and property parts from one ReservationInfo.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.reservationInfo.domain.ReservationInfo

/**
 * Fired when we have successfully loaded the reservation information details.
 */
class LoadReservationSuccessInput(private val uiReservationInfo: ReservationInfo) : Input<ReservationInfoUiModel> {

    fun reduce(uiModel: ReservationInfoUiModel): ReservationInfoUiModel {
        // The confirmation number, property code and isUpdatingEta flag are left as they were.
        return uiModel.copy(
            isLoading = false,
            showError = false,
            uiReservationInfo = uiReservationInfo.uiReservationInfo,
            domainReservation = uiReservationInfo.domainReservation,
            domainProperty = uiReservationInfo.domainProperty
        )
    }


    override fun reduce(uiModel: UiModel): ReservationInfoUiModel = reduce(uiModel as ReservationInfoUiModel)
}
