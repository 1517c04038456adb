package com.obvavan.mobile.features.privateRetreats.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Only textProvider is kept as a property, while the other two are plain constructor parameters.
 */
class PrivateRetreatPropertyUiMapper(
    private val textProvider: TextRepository,
    domainGalleryItemsToUiGalleryItemsMapper: PRDomainGalleryItemsToUiGalleryItemsMapper,
    baseImageUrl: String = "https://www.hotel.example"
)
