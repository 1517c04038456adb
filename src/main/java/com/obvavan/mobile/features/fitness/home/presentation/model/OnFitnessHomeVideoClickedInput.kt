package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.dispatchAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessVideoDetailActivityAction

/**
 * List item clicks dispatch the detail action with videoId, not the YouTube action used for the
 * header.
 */
internal class OnFitnessHomeVideoClickedInput(val videoId: String) : Input<FitnessHomeUiModel> {
    override fun reduce(uiModel: FitnessHomeUiModel): State {
        uiModel.dispatchAction(LoadFitnessVideoDetailActivityAction(videoId))
        return uiModel
    }
}
