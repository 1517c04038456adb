package com.obvavan.mobile.features.accommodations.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.accommodationRepository.AccommodationRepository
import com.obvavan.mobile.features.accommodations.domain.mapper.AccommodationsToUiAccommodationsMapper

/**
 * CategoryAccommodationsFunction reads the repository and schedulersProvider directly, so these
 * two must stay public.
 */
class GetAccommodationListUseCase(
    val accommodationRepository: AccommodationRepository,
    private val accommodationsToUiAccommodationsMapper: AccommodationsToUiAccommodationsMapper,
    val schedulersProvider: SchedulersProvider,
)
