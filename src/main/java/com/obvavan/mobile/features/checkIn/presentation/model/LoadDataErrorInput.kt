package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input

/**
 * Clears loading and marks data not loaded; other fields are kept.
 */
object LoadDataErrorInput : Input<CheckInUiModel> {
    override fun transform(uiModel: CheckInUiModel) =
        uiModel.copy(
            loadingState = CheckInLoadingState(
                isLoading = false,
                isDataLoaded = false,
                false
            )
        )
}
