package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addViewModelAction

data class LoadDataInput(
    val confirmationCode: String,
    val propertyCode: String
) : Input<CheckInUiModel> {
    override fun transform(uiModel: CheckInUiModel): CheckInUiModel {
        // Codes are stored in state before the loads are queued, so later inputs can read them.
        val state = uiModel.copy(
            loadingState = CheckInLoadingState(
                isLoading = true,
                isDataLoaded = false
            ),
            codes = CheckInCodes(
                confirmationCode = confirmationCode,
                propertyCode = propertyCode,
            )
        )
        addViewModelAction(state, LoadDataViewModelAction(confirmationCode, propertyCode))
        // The reg-card and property loads take only the property code.
        addViewModelAction(state, LoadWebCheckInRegCardDataViewModelAction(propertyCode))
        addViewModelAction(state, LoadPropertyViewModelAction(propertyCode))
        return state
    }
}
