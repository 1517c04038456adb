/*
 * Stores an edited email address in a copy of the model without validating it. Every edit also
 * attaches HideInvalidEmailActivityAction to that copy.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

data class OnEmailChangedInput(val email: String) : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        val newModel = uiModel.copy(emailAddress = email)
        addActivityAction(newModel, HideInvalidEmailActivityAction)

        return newModel
    }
}
