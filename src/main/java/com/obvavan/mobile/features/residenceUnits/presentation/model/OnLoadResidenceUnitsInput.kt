/*
 * Stores the requested property code in a copy of the model and pushes a LoadResidenceUnits
 * view-model action.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class OnLoadResidenceUnitsInput(val propertyCode: String) : Input<ResidenceUnitUiModel> {
    override fun reduce(uiModel: UiModel): ResidenceUnitUiModel = reduce(uiModel as ResidenceUnitUiModel)

    fun reduce(uiModel: ResidenceUnitUiModel): ResidenceUnitUiModel {
        var newState = uiModel.copy(
            propertyCode = this@OnLoadResidenceUnitsInput.propertyCode
        )

        // The action is pushed on the new copy rather than on the incoming model, so it goes out
        // with the state that carries the new code.
        newState.pushViewModelAction(ResidenceUnitViewModelAction.LoadResidenceUnits)

        return newState
    }
}
