package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction

class LoadFitnessDetailUiItemsInput(val videoId: String) : Input<FitnessDetailUiModel> {

    /**
     * Returns the same instance with a load action queued; items stay until
     * OnFitnessDetailUiItemsLoadedInput replaces the model.
     */
    override fun reduce(uiModel: FitnessDetailUiModel): State {
        val fitnessDetailUiModel = uiModel
        addViewModelAction(fitnessDetailUiModel, LoadFitnessVideoDetailUiItemsViewModelAction(this.videoId))
        return fitnessDetailUiModel
    }
}
