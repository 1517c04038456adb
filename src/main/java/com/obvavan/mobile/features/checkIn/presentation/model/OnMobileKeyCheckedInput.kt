/*
 * Copies the checkbox state into isMobileKeyEnabledByGuest with no action; OnNextClickedInput
 * reads this flag when choosing ShowPushPromoteActivityAction.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

internal data class OnMobileKeyCheckedInput(
    val isChecked: Boolean
) : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        return uiModel.copy(
            isMobileKeyEnabledByGuest = isChecked
        )
    }
}
