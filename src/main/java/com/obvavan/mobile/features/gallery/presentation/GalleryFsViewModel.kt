package com.obvavan.mobile.features.gallery.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.gallery.presentation.model.GalleryUiModel

/**
 * Adds no behaviour of its own; input handling comes from FsViewModel, typed to GalleryUiModel.
 */
class GalleryFsViewModel(
    uiModel: GalleryUiModel,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    modelTransformer: ModelTransformer,
) : FsViewModel<GalleryUiModel>(uiModel, logger, schedulersProvider, modelTransformer)
