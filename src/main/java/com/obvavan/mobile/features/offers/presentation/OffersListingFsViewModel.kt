package com.obvavan.mobile.features.offers.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.offers.presentation.model.OffersListingUiModel

/**
 * Adds no behaviour of its own; it only fixes the state type to OffersListingUiModel for this
 * screen's inputs and handlers.
 */
class OffersListingFsViewModel(
    model: OffersListingUiModel,
    logger: Logger,
    provider: SchedulersProvider,
    transformer: ModelTransformer
) : FsViewModel<OffersListingUiModel>(model, logger, provider, transformer)
