package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

internal data class OnTermsAndConditionsChangedInput(
    val isChecked: Boolean,
    val termAndConditionsText: String,
) : Input<CheckInUiModel> {
    /**
     * Unchecking clears the stored text, so termsAndConditionsText is non-empty only while the box
     * is checked.
     */
    override fun reduce(uiModel: CheckInUiModel): State {
        return if (isChecked) {
            uiModel.copy(
                termsAndConditionsText = termAndConditionsText,
            )
        } else {
            uiModel.copy(
                termsAndConditionsText = "",
            )
        }
    }
}
