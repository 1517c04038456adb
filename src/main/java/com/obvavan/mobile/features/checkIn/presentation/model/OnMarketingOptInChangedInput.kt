/*
 * Copies the checkbox state straight into marketingCommsOptOut, leaving every other field
 * unchanged and adding no action.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

internal data class OnMarketingOptInChangedInput(
    val isChecked: Boolean
) : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        return uiModel.copy(
            marketingCommsOptOut = isChecked
        )
    }
}
