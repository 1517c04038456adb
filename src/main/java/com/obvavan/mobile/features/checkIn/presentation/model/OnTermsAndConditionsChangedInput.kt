/*
 * Records the terms-and-conditions checkbox by storing the caller's text while checked and an
 * empty string otherwise; no action is added.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

internal data class OnTermsAndConditionsChangedInput(
    val isChecked: Boolean,
    val termAndConditionsText: String,
) : Input<CheckInUiModel> {
    /**
     * Unchecking clears the stored text, so termAndConditionsText is non-empty only while the box
     * is checked.
     */
    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        return if (isChecked) {
            uiModel.copy(
                termAndConditionsText = termAndConditionsText,
            )
        } else {
            uiModel.copy(
                termAndConditionsText = "",
            )
        }
    }

    /**
     * Casts to CheckInUiModel, throwing ClassCastException for any other model.
     */
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)
}
