/*
 * Handles the call button by asking the activity to open the dialer with the given phone number.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

internal data class OnCallClickedInput(
    private val phoneNumber: String
): Input<AccommodationsUiModel> {
    /**
     * Returns the same model instance with the dialer action added, and nothing else in the state
     * changes.
     */
    fun reduce(uiModel: AccommodationsUiModel): AccommodationsUiModel = uiModel.apply {
        pushActivityAction(OpenDialerActivityAction(phoneNumber))
    }

    override fun reduce(uiModel: UiModel): AccommodationsUiModel = reduce(uiModel as AccommodationsUiModel)
}
