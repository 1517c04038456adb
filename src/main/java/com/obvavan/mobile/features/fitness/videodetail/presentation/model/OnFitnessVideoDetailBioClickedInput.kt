/*
 * Handles a bio click by pushing LoadFitnessBioActivityAction onto the current model and returning
 * the same instance. The input carries no data, so every bio click yields the same action.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessBioActivityAction

class OnFitnessVideoDetailBioClickedInput : Input<FitnessDetailUiModel> {

    fun reduce(uiModel: FitnessDetailUiModel): FitnessDetailUiModel {
        val fitnessDetailUiModel = uiModel
        // The action is referenced without a constructor call, so the same instance is pushed on
        // every click.
        fitnessDetailUiModel.pushActivityAction(LoadFitnessBioActivityAction)
        return fitnessDetailUiModel
    }

    override fun reduce(uiModel: UiModel): FitnessDetailUiModel = reduce(uiModel as FitnessDetailUiModel)
}
