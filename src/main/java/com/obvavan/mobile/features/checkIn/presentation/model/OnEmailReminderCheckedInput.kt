package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input

data class OnEmailReminderCheckedInput(val isChecked: Boolean) : Input<CheckInUiModel> {
    /**
     * Only records the choice; no action is queued.
     */
    override fun transform(uiModel: CheckInUiModel): CheckInUiModel {
        return uiModel.copy(isEmailReminderChecked = isChecked)
    }
}
