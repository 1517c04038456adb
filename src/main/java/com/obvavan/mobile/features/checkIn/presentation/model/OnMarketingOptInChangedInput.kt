package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

/**
 * Records the marketing opt-in checkbox state with no validation or follow-up action.
 */
internal data class OnMarketingOptInChangedInput(
    val isChecked: Boolean
) : Input<CheckInUiModel> {
    override fun reduce(uiModel: CheckInUiModel): State {
        return uiModel.copy(
            marketingOptIn = isChecked
        )
    }
}
