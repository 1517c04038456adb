package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

internal class OnFitnessDeepLinkHandledInput: Input<FitnessHomeUiModel> {
    override fun reduce(uiModel: FitnessHomeUiModel): State {
        // Setting deepLinkHandled stops OnFitnessHomeUiItemsLoadedInput from dispatching the
        // deep-link action again.
        return uiModel.copy(deepLinkYoutubeVideoId = null, deepLinkHandled = true)
    }
}
