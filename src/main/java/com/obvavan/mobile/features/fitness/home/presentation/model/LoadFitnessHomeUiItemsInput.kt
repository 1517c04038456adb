/*
 * Starts a load of the home items by marking the screen as loading, hiding the error view, storing
 * the deep-link video id and queuing a view-model load action.
 */
package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessUiItemsViewModelAction

internal class LoadFitnessHomeUiItemsInput(val deepLinkVideoId: String?) : Input<FitnessHomeUiModel> {

    fun reduce(uiModel: FitnessHomeUiModel): FitnessHomeUiModel {
        val transformedModel = uiModel.copy(isLoading = true, showErrorView = false, deepLinkYoutubeVideoId = deepLinkVideoId)
        // The action is pushed on the copy rather than the incoming model, because copy gave the
        // copy its own new stacks.
        transformedModel.pushViewModelAction(LoadFitnessUiItemsViewModelAction)
        return transformedModel
    }

    override fun reduce(uiModel: UiModel): FitnessHomeUiModel = reduce(uiModel as FitnessHomeUiModel)
}
