package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

data class OnAdditionalDetailsInput(val key: String, val value: String) : Input<CheckInUiModel> {
    override fun reduce(uiModel: CheckInUiModel): State {
        val details = uiModel.regCardAdditionalInfo
        // An existing key has its value replaced, and the same map instance is passed into the
        // copy.
        details[key] = value
        return uiModel.copy(regCardAdditionalInfo = details)
    }
}
