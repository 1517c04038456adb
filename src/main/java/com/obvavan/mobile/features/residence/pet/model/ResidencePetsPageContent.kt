package com.obvavan.mobile.features.residence.pet.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Pet
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * The property and the residence's registered pets.
 */
class ResidencePetsPageContent(
    val domainProperty: DomainProperty,
    val pets: List<Pet>
)
