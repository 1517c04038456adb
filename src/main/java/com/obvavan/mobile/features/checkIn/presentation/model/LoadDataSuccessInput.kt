/*
 * Applies a successful load: it marks the data as loaded and not loading, stores the fetched
 * CheckInData, and seeds emailAddress from its userEmail.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

data class LoadDataSuccessInput(
    val checkInData: CheckInData,
) : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        val newModel= uiModel.copy(
            checkInLoadingState = CheckInLoadingState(
                isLoading = false,
                isDataLoaded = true
            ),
            checkInData=checkInData,
            emailAddress = checkInData.userEmail
        )
        // The action goes onto newModel so it is returned with the updated state, carrying the
        // same email.
        addActivityAction(newModel, SetUserEmailActivityAction(checkInData.userEmail))
        return newModel
    }
}
