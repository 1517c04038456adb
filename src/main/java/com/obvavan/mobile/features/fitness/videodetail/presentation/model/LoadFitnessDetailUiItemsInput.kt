/*
 * Requests loading of a video's items. reduce pushes a view model action carrying the video id
 * onto the given model and returns that same instance with items unchanged.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class LoadFitnessDetailUiItemsInput(val videoId: String) : Input<FitnessDetailUiModel> {

    fun reduce(uiModel: FitnessDetailUiModel): FitnessDetailUiModel {
        val fitnessDetailUiModel = uiModel
        fitnessDetailUiModel.pushViewModelAction(LoadFitnessVideoDetailUiItemsViewModelAction(this.videoId))
        return fitnessDetailUiModel
    }

    /**
     * A UiModel that is not a FitnessDetailUiModel throws ClassCastException here.
     */
    override fun reduce(uiModel: UiModel): FitnessDetailUiModel = reduce(uiModel as FitnessDetailUiModel)
}
