/*
 * Reducer input that puts one value under its key in the check-in model's additional
 * registration-card details.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class OnAdditionalDetailsInput(val key: String, val value: String) : Input<CheckInUiModel> {
    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        val details = uiModel.regCardAdditionalInfo
        details[key] = value
        return uiModel.copy(regCardAdditionalInfo = details)
    }

    /**
     * The cast means passing any UiModel other than CheckInUiModel throws ClassCastException.
     */
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)
}
