package com.obvavan.mobile.features.residence.meetTheTeam.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Pairs a property with its MCM data, which is null when the property has none.
 */
data class ResidenceMeetTheTeamPageContent(
    val property: DomainProperty,
    val mcmProperty: MCMProperty?
)
