/*
 * Builds a brand new FitnessDetailUiModel from the loaded items. The incoming model is discarded,
 * so the result starts with fresh empty stacks.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

class OnFitnessDetailUiItemsLoadedInput(val items: List<*>) : Input<FitnessDetailUiModel> {

    fun reduce(uiModel: FitnessDetailUiModel): FitnessDetailUiModel {
        return FitnessDetailUiModel(this.items)
    }

    override fun reduce(uiModel: UiModel): FitnessDetailUiModel = reduce(uiModel as FitnessDetailUiModel)
}
