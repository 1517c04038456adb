package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

data class LoadDataSuccessInput(
    val checkInData: CheckInData,
) : Input<CheckInUiModel> {
    override fun transform(uiModel: CheckInUiModel): CheckInUiModel {
        // Seeds the email from loaded data, replacing any earlier value.
        val newModel= uiModel.copy(
            loadingState = CheckInLoadingState(
                isLoading = false,
                isDataLoaded = true
            ),
            checkInData=checkInData,
            email = checkInData.userEmail
        )
        // Sent to the activity too, so the shown email matches state.
        addActivityAction(newModel, SetUserEmailActivityAction(checkInData.userEmail))
        return newModel
    }
}
