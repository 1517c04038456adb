package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.dispatchAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessBioActivityAction

internal class OnFitnessHomeBioClickedInput : Input<FitnessHomeUiModel> {
    override fun reduce(uiModel: FitnessHomeUiModel): State {
        // Dispatches on the unchanged model and returns the same instance, so no state field
        // changes.
        uiModel.dispatchAction(LoadFitnessBioActivityAction)
        return uiModel
    }
}
