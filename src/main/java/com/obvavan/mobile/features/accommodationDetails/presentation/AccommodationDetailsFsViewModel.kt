package com.obvavan.mobile.features.accommodationDetails.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.accommodationDetails.presentation.model.AccommodationDetailsUiModel

/**
 * Adds no logic of its own. It ties FsViewModel to AccommodationDetailsUiModel, so every Input
 * here reduces that model.
 */
class AccommodationDetailsFsViewModel(
    model: AccommodationDetailsUiModel,
    logger: Logger,
    provider: SchedulersProvider,
    transformer: ModelTransformer,
) : FsViewModel<AccommodationDetailsUiModel>(model, logger, provider, transformer)
