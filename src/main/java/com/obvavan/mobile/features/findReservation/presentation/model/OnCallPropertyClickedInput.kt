package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

class OnCallPropertyClickedInput(val propertyCode: String) : State, Input<FindReservationUiModel> {
    override fun reduce(uiModel: FindReservationUiModel): State {
        // If no loaded property has this code, the action gets a null phone.
        val propertyInfo = uiModel.propertyList.firstOrNull { it.mCode == propertyCode }
        uiModel.addActivityAction(CallPropertyActivityAction(propertyInfo?.mPhone))
        return uiModel
    }
}
