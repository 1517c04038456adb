package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.sendViewModelAction

class CheckCheckedInStateInput(
    private val propertyCode: String,
    private val irisPropertyCode: String
) : Input<SectionUiModel> {

    override fun reduce(uiModel: SectionUiModel): State {
        val newModel = uiModel.copy(propertyCode = propertyCode, irisPropertyCode = irisPropertyCode)
        // Both actions get the model that already holds the new codes. The property code action
        // goes out before the outlet load.
        sendViewModelAction(newModel, GetPropertyCodeViewModelAction)

        sendViewModelAction(newModel, LoadOutletToOpenCartViewModelAction)

        return newModel
    }

}
