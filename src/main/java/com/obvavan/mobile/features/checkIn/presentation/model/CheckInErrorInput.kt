/*
 * Reduces a failed check-in into a new CheckInUiModel. All loading flags are cleared, the data is
 * marked loaded, and exactly one activity action is queued, which RegistrationCardCallback shows
 * as a dialog.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.datamodule.data.reservationData.exception.ReservationProcessedException

data class CheckInErrorInput(val throwable: Throwable) : Input<CheckInUiModel> {
    /**
     * Casts the generic model and delegates; any other UiModel type throws ClassCastException.
     */
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        return uiModel.copy(
            checkInLoadingState = uiModel.checkInLoadingState.copy(
                isDataLoaded = true,
                isCheckingIn = false,
                isLoading = false,
                showErrorView = false
            )
        ).apply {
            // A ReservationProcessedException gives the already-checked-in message, and any other
            // throwable gives the generic check-in error.
            if (throwable is ReservationProcessedException) {
                addActivityAction(ShowReservationProcessedErrorActivityAction)
            } else {
                addActivityAction(ShowCheckInErrorActivityAction)
            }
        }
    }

}
