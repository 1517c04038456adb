/*
 * Starts the check-in submission. The reducer copies the model with the data marked loaded and not
 * loading, and sets the two trailing positional CheckInLoadingState flags to false and true. It
 * then queues CheckInDataViewModelAction on that copy.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addViewModelAction

object OnCheckInInput : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        val newModel = uiModel.copy(
            checkInLoadingState = CheckInLoadingState(isLoading = false, isDataLoaded = true, false, true),
        )

        addViewModelAction(newModel, CheckInDataViewModelAction)
        return newModel
    }
}
