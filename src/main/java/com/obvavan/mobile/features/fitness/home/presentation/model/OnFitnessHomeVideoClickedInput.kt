/*
 * Reacts to a tap on a video row by queuing an activity action for the detail screen of videoId,
 * and leaves every state field as it was. The generic reduce casts its argument, so any other
 * UiModel type throws ClassCastException.
 */
package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessVideoDetailActivityAction

internal class OnFitnessHomeVideoClickedInput(val videoId: String) : Input<FitnessHomeUiModel> {
    fun reduce(uiModel: FitnessHomeUiModel): FitnessHomeUiModel {
        uiModel.pushActivityAction(LoadFitnessVideoDetailActivityAction(videoId))
        return uiModel
    }

    override fun reduce(uiModel: UiModel): FitnessHomeUiModel = reduce(uiModel as FitnessHomeUiModel)
}
