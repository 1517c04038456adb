/*
 * Reducer input that replaces the current fitness bio model with a new one holding the just-loaded
 * bio.
 */
package com.obvavan.mobile.features.fitness.bio.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.mobile.features.fitness.bio.domain.UiFitnessBio

class OnUiFitnessBioLoadedInput (
    val uiFitnessBio : UiFitnessBio
) : Input<FitnessBioUiModel>{
    override fun reduce(uiModel: UiModel): FitnessBioUiModel {
        // Throws ClassCastException if the current model is not a FitnessBioUiModel; otherwise the
        // old model's content is discarded.
        uiModel as FitnessBioUiModel
        return FitnessBioUiModel(uiFitnessBio)
    }
}
