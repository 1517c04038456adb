package com.obvavan.mobile.features.accommodations.domain

import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.Accommodation
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AccommodationCategory

/**
 * categories can be reassigned but accommodations cannot; both require an ArrayList rather than
 * any List.
 */
data class AccommodationData (
    var categories: ArrayList<AccommodationCategory>,
    val accommodations: ArrayList<Accommodation>
)
