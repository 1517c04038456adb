package com.obvavan.mobile.features.fitness.bio.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.fitness.bio.presentation.model.FitnessBioUiModel

/**
 * Adds no state of its own. The rendered model and its scheduling come from FsViewModel.
 */
class FitnessBioFsViewModel(
    uiModel: FitnessBioUiModel,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    modelTransformer: ModelTransformer
) : FsViewModel<FitnessBioUiModel>(uiModel, logger, schedulersProvider, modelTransformer) {

    /**
     * A data class, so two actions with the same url are equal.
     */
    data class OpenUrl(val url: String) : ClickAction
}
