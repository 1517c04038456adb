package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

/**
 * Early stage of loading the reservation information.
 */
class LoadReservationInput(private val confirmationNumber: String?, private val propertyCode: String?) : Input<ReservationInfoUiModel> {
    fun reduce(uiModel: ReservationInfoUiModel): ReservationInfoUiModel {
        // It can be the case that we do not have the confirmation number nor property code in which we emit an error in the kind of no results found.
        if (confirmationNumber.isNullOrEmpty() || propertyCode.isNullOrEmpty()) {
            // Empty strings count as missing, same as null; no load is requested.
            return uiModel.copy(isLoading = false, showError = true, uiReservationInfo = null)
        }

        // The ids go into state before the load is emitted, because the load action itself carries
        // none.
        val newState = uiModel.copy(isLoading = true, confirmationNumber = confirmationNumber, propertyCode = propertyCode)

        newState.pushViewModelAction(LoadReservationInfoDataViewModelAction)

        return newState
    }

    override fun reduce(uiModel: UiModel): ReservationInfoUiModel = reduce(uiModel as ReservationInfoUiModel)
}
