/*
 * Ends a failed load by turning off loading and showing the error view, while keeping the previous
 * items and the deep-link state.
 */
package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

class OnFitnessHomeUiItemsFailLoadedInput : Input<FitnessHomeUiModel> {
    fun reduce(uiModel: FitnessHomeUiModel): FitnessHomeUiModel {
        return uiModel.copy(isLoading = false, showErrorView = true)
    }

    override fun reduce(uiModel: UiModel): FitnessHomeUiModel = reduce(uiModel as FitnessHomeUiModel)
}
