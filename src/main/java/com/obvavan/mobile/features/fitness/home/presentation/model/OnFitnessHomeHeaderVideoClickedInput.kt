package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.dispatchAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadYoutubeVideoActivityAction

internal class OnFitnessHomeHeaderVideoClickedInput(val videoId: String) : Input<FitnessHomeUiModel> {
    override fun reduce(uiModel: FitnessHomeUiModel): State {
        // Unlike a list item click, a header click dispatches LoadYoutubeVideoActivityAction with
        // the id; state stays unchanged.
        uiModel.dispatchAction(LoadYoutubeVideoActivityAction(videoId))
        return uiModel
    }
}
