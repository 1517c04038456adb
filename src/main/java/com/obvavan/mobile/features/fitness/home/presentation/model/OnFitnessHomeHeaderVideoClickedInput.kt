/*
 * Reacts to a tap on the header video by queuing an activity action that carries the given video
 * id.
 */
package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadYoutubeVideoActivityAction

internal class OnFitnessHomeHeaderVideoClickedInput(val videoId: String) : Input<FitnessHomeUiModel> {
    fun reduce(uiModel: FitnessHomeUiModel): FitnessHomeUiModel {
        // No state field changes, so the incoming model itself is returned with the action on it.
        uiModel.pushActivityAction(LoadYoutubeVideoActivityAction(videoId))
        return uiModel
    }

    override fun reduce(uiModel: UiModel): FitnessHomeUiModel = reduce(uiModel as FitnessHomeUiModel)
}
