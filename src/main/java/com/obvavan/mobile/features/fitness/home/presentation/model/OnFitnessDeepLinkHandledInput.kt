/*
 * Marks the deep link as consumed by clearing the stored video id and setting deepLinkHandled, so
 * the loaded reducer will not queue the deep-link action again.
 */
package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

internal class OnFitnessDeepLinkHandledInput: Input<FitnessHomeUiModel> {
    fun reduce(uiModel: FitnessHomeUiModel): FitnessHomeUiModel {
        return uiModel.copy(deepLinkYoutubeVideoId = null, deepLinkHandled = true)
    }

    override fun reduce(uiModel: UiModel): FitnessHomeUiModel = reduce(uiModel as FitnessHomeUiModel)
}
