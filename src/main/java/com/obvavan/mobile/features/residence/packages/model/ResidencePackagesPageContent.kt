package com.obvavan.mobile.features.residence.packages.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Each pair's second value may be null, so readers must handle a missing entry.
 */
data class ResidencePackagesPageContent(
    val property: DomainProperty,
    val packages: MutableList<Pair<String, ResidencePackagesContent?>>
)
