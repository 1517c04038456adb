package com.obvavan.mobile.features.residence.packages.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiRequest
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * The property and its package requests, oldest first.
 */
data class ResidencePackagesPageContent(
    val property: DomainProperty,
    val packages: List<ResiRequest>
)
