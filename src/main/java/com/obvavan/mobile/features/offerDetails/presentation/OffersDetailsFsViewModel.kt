package com.obvavan.mobile.features.offerDetails.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.offerDetails.presentation.model.OfferDetailsUiModel

/**
 * Declares no members of its own; all behaviour comes from FsViewModel, with OfferDetailsUiModel
 * as its state type.
 */
class OffersDetailsFsViewModel(
    model: OfferDetailsUiModel,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    modelTransformer: ModelTransformer
) : FsViewModel<OfferDetailsUiModel>(model, logger, schedulersProvider, modelTransformer)
