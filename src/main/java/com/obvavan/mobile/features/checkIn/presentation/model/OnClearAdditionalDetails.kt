package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input

object OnClearAdditionalDetails : Input<CheckInUiModel> {
    override fun transform(uiModel: CheckInUiModel): CheckInUiModel {
        // Replaces with a new empty map; the old map is left untouched.
        return uiModel.copy(additionalDetails = HashMap())
    }

}
