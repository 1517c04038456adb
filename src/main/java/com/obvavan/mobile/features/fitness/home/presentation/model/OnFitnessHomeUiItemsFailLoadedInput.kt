package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

class OnFitnessHomeUiItemsFailLoadedInput : Input<FitnessHomeUiModel> {
    override fun reduce(uiModel: FitnessHomeUiModel): State {
        // Only the flags change; items and deep-link fields keep their values.
        return uiModel.copy(isLoading = false, showErrorView = true)
    }
}
