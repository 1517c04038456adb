package com.obvavan.mobile.features.residence.meetTheTeam.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Pairs a property with its MCM data. Neither field can be null.
 */
data class ResidenceMeetTheTeamPageContent(
    val property: DomainProperty,
    val mcmProperty: MCMProperty
)
