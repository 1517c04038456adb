/*
 * Reacts to a tap on the bio by queuing an activity action that loads the bio screen.
 */
package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessBioActivityAction

internal class OnFitnessHomeBioClickedInput : Input<FitnessHomeUiModel> {
    fun reduce(uiModel: FitnessHomeUiModel): FitnessHomeUiModel {
        // No copy is made, so the action is pushed on the same instance that is returned.
        uiModel.pushActivityAction(LoadFitnessBioActivityAction)
        return uiModel
    }

    override fun reduce(uiModel: UiModel): FitnessHomeUiModel = reduce(uiModel as FitnessHomeUiModel)
}
