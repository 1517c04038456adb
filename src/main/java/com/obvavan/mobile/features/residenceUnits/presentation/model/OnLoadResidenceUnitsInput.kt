package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.sendViewModelAction

class OnLoadResidenceUnitsInput(val propertyCode: String) : Input<ResidenceUnitUiModel> {
    override fun reduce(uiModel: ResidenceUnitUiModel): State<ResidenceUnitUiModel> {
        var newState = uiModel.copy(
            propertyCode = this@OnLoadResidenceUnitsInput.propertyCode
        )

        // The load request is queued on newState, which already holds the new propertyCode.
        newState.sendViewModelAction(ResidenceUnitViewModelAction.LoadResidenceUnits)

        return newState
    }
}
