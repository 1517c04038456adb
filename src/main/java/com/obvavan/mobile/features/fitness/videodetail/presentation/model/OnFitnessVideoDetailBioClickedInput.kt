package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessBioActivityAction

class OnFitnessVideoDetailBioClickedInput : Input<FitnessDetailUiModel> {

    /**
     * No id is needed; the shared bio action is queued on the unchanged model.
     */
    override fun reduce(uiModel: FitnessDetailUiModel): State {
        val fitnessDetailUiModel = uiModel
        addActivityAction(fitnessDetailUiModel, LoadFitnessBioActivityAction)
        return fitnessDetailUiModel
    }
}
