package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadYoutubeVideoActivityAction

class OnFitnessDetailVideoClickedInput(val videoId: String) : Input<FitnessDetailUiModel> {

    /**
     * Items are left unchanged; an activity action to open this video is queued on the same
     * instance.
     */
    override fun reduce(uiModel: FitnessDetailUiModel): State {
        val fitnessDetailUiModel = uiModel
        addActivityAction(fitnessDetailUiModel, LoadYoutubeVideoActivityAction(this.videoId))
        return fitnessDetailUiModel
    }
}
