package com.obvavan.mobile.features.residence.facilities.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.shared.ResiOpeningHoursMapper

/**
 * Only carries its text and opening-hours collaborators; it declares no mapping itself.
 */
class ResidenceFacilitiesUiMapper(
    val textProvider: TextRepository,
    val openingHoursMapper: ResiOpeningHoursMapper,
)
