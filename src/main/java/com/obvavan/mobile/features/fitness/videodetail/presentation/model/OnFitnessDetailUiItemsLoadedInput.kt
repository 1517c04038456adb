package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

class OnFitnessDetailUiItemsLoadedInput(val items: List<*>) : Input<FitnessDetailUiModel> {

    /**
     * Builds a fresh model, so actions queued on the previous one are not carried over.
     */
    override fun reduce(uiModel: FitnessDetailUiModel): State {
        return FitnessDetailUiModel(this.items)
    }
}
