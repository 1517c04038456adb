package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

internal data class OnCallClickedInput(
    private val phoneNumber: String
): Input<AccommodationsUiModel> {
    /**
     * Same model instance is returned. The phone number is passed through unchanged, with no
     * formatting.
     */
    override fun reduce(uiModel: AccommodationsUiModel): State = uiModel.apply {
        addActivityAction(OpenDialerActivityAction(phoneNumber))
    }
}
