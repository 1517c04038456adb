package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.mobile.datamodule.domain.seamlessArrival.WebCheckInContent

internal data class OnWebCheckinDataLoaded(
    val webCheckInContent: WebCheckInContent
) : Input<CheckInUiModel> {
    override fun reduce(uiModel: CheckInUiModel): State {
        // Paragraphs are separated by a blank line using the platform line separator; an empty
        // list gives an empty string.
        return uiModel.copy(
            registrationCardText = webCheckInContent.registrationCard.text.joinToString(separator = System.lineSeparator() + System.lineSeparator())
        )
    }
}
