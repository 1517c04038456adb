/*
 * On a video click, pushes a LoadYoutubeVideoActivityAction with the clicked id onto the current
 * model. It returns that same instance with its items untouched.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadYoutubeVideoActivityAction

class OnFitnessDetailVideoClickedInput(val videoId: String) : Input<FitnessDetailUiModel> {

    fun reduce(uiModel: FitnessDetailUiModel): FitnessDetailUiModel {
        val fitnessDetailUiModel = uiModel
        fitnessDetailUiModel.pushActivityAction(LoadYoutubeVideoActivityAction(this.videoId))
        return fitnessDetailUiModel
    }

    /**
     * A UiModel that is not a FitnessDetailUiModel throws ClassCastException here.
     */
    override fun reduce(uiModel: UiModel): FitnessDetailUiModel = reduce(uiModel as FitnessDetailUiModel)
}
