package com.obvavan.mobile.features.residence.pet.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * The pets list may hold null entries, so consumers must handle them.
 */
class ResidencePetsPageContent(
    val domainProperty: DomainProperty,
    val pets: List<ApiPet?>
)
