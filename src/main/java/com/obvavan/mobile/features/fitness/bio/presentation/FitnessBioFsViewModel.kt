/*
 * Holds the fitness bio UI state and starts loading it on construction. Each loaded bio goes into
 * inputSubject as OnUiFitnessBioLoadedInput for FsViewModel to process, and load errors go to
 * BioLoadErrorHandler together with the logger. The subscription sits in disposables, and OpenUrl
 * is the click action the fragment turns into a browser intent.
 */
package com.obvavan.mobile.features.fitness.bio.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.fitness.bio.presentation.model.FitnessBioUiModel
import com.obvavan.mobile.features.fitness.bio.domain.LoadFitnessBioUseCase
import com.obvavan.mobile.features.fitness.bio.presentation.model.OnUiFitnessBioLoadedInput

class FitnessBioFsViewModel(
    uiModel: FitnessBioUiModel,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    modelTransformer: ModelTransformer,
    loadFitnessBioUseCase: LoadFitnessBioUseCase,
) : FsViewModel<FitnessBioUiModel>(uiModel, logger, schedulersProvider, modelTransformer) {

    init {
        // The bio loads as soon as the view model exists.
        disposables.add(
            loadFitnessBioUseCase.execute()
                .subscribe({ inputSubject.onNext(OnUiFitnessBioLoadedInput(it)) }, { BioLoadErrorHandler(logger, this).invoke(it) })
        )
    }

    data class OpenUrl(val url: String) : ClickAction
}
