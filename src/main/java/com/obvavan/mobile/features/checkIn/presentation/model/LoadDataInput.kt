/*
 * Starts loading check-in data. The reducer marks the copied model as loading but not loaded and
 * stores both codes in CheckInCodes. It then queues three view-model actions on that copy, for the
 * view model to run.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

data class LoadDataInput(
    val confirmationCode: String,
    val propertyCode: String
) : Input<CheckInUiModel> {
    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        val state = uiModel.copy(
            checkInLoadingState = CheckInLoadingState(
                isLoading = true,
                isDataLoaded = false
            ),
            checkInCodes = CheckInCodes(
                confirmationCode = confirmationCode,
                propertyCode = propertyCode,
            )
        )
        // Actions go onto the new copy, not the incoming model, so they are returned with the
        // state. propertyCode feeds all three actions, including as aemId.
        state.pushViewModelAction(LoadDataViewModelAction(confirmationCode, propertyCode))
        state.pushViewModelAction(LoadWebCheckInRegCardDataViewModelAction(propertyCode))
        state.pushViewModelAction(LoadPropertyViewModelAction(propertyCode))
        return state
    }

    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)
}
