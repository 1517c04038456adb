/*
 * Ends a successful load by storing the new items and clearing the loading and error flags. When a
 * deep link is still pending, it also queues the activity action that handles it.
 */
package com.obvavan.mobile.features.fitness.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.HandleFitnessDeepLinkActivityAction

class OnFitnessHomeUiItemsLoadedInput(val items: List<RecyclerItem>) : Input<FitnessHomeUiModel> {
    fun reduce(uiModel: FitnessHomeUiModel): FitnessHomeUiModel {
        val transformedModel = uiModel.copy(items = items, isLoading = false, showErrorView = false)

        // A deep link is pending when the id is non-null, non-empty and not yet handled. For
        // example, "abc" with deepLinkHandled false pushes the action, while null, "" or
        // deepLinkHandled true push nothing.
        if (uiModel.deepLinkYoutubeVideoId?.isNotEmpty() == true && !uiModel.deepLinkHandled) {
            transformedModel.pushActivityAction(HandleFitnessDeepLinkActivityAction)
        }

        return transformedModel
    }

    override fun reduce(uiModel: UiModel): FitnessHomeUiModel = reduce(uiModel as FitnessHomeUiModel)
}
