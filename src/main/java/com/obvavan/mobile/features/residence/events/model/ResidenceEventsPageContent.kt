package com.obvavan.mobile.features.residence.events.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Raw inputs for the events page. Both lists are star-projected, so their elements read as Any?.
 */
data class ResidenceEventsPageContent(
    val property: DomainProperty,
    val externalEvents: List<*>,
    val hoaMeetings: List<*>,
    val mcmProperty: MCMProperty
)
