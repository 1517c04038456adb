package com.obvavan.mobile.features.residence.events.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Events come as a star-projected ArrayList, so elements read as Any?.
 */
data class UiResidenceEventsPageContent(
    val property: DomainProperty,
    val events: ArrayList<*>
)
