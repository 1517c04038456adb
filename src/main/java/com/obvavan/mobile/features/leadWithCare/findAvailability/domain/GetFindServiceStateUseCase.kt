package com.obvavan.mobile.features.leadWithCare.findAvailability.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

/**
 * Holds the property repository and the page mapper together.
 */
class GetFindServiceStateUseCase(
    private val propertyCache: PropertyRepository,
    private val mapper: CareFindServiceStatePageMapper,
)
