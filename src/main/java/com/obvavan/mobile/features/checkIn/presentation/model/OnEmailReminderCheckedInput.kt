/*
 * Mirrors the email reminder checkbox into isEmailReminderEnabled on a copied model, queuing no
 * actions.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input

data class OnEmailReminderCheckedInput(val isChecked: Boolean) : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        return uiModel.copy(isEmailReminderEnabled = isChecked)
    }
}
