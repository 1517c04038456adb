/*
 * Reduces a failed data load: it copies the model with loading and loaded both false, sets the
 * third positional CheckInLoadingState flag to true, and queues no actions.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

object LoadDataErrorInput : Input<CheckInUiModel> {
    fun reduce(uiModel: CheckInUiModel) =
        uiModel.copy(
            checkInLoadingState = CheckInLoadingState(
                isLoading = false,
                isDataLoaded = false,
                true
            )
        )

    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)
}
