package com.obvavan.mobile.features.leadWithCare.property.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Builds the care page from a property and its code, using textProvider.
 */
class PropertyCarePageMapper(
    private val textProvider: TextRepository,
)
