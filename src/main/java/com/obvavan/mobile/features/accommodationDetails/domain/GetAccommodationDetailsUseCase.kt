package com.obvavan.mobile.features.accommodationDetails.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.accommodationRepository.AccommodationRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Dependencies are public vals, so callers and extensions can reach them directly.
 */
class GetAccommodationDetailsUseCase(
    val accommodationRepository: AccommodationRepository,
    val textRepository: TextRepository,
    val schedulersProvider: SchedulersProvider
)
