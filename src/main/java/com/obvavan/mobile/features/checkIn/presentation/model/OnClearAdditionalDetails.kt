/*
 * Resets regCardAdditionalInfo to a new empty HashMap on a copy of the model, queuing no actions.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

object OnClearAdditionalDetails : Input<CheckInUiModel> {
    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        return uiModel.copy(regCardAdditionalInfo = HashMap())
    }

    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)
}
