/*
 * Builds registrationCardDescription from the loaded registration card paragraphs, joined by two
 * platform line separators, so ["A", "B"] on Android becomes "A\n\nB" and an empty list gives an
 * empty string.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.datamodule.domain.seamlessArrival.WebCheckInContent

internal data class OnWebCheckinDataLoaded(
    val webCheckInContent: WebCheckInContent
) : Input<CheckInUiModel> {
    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        return uiModel.copy(
            registrationCardDescription = webCheckInContent.registrationCard.text.joinToString(separator = System.lineSeparator() + System.lineSeparator())
        )
    }

    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)
}
