/*
 * Holds the itinerary page data at domain level. The base content built by
 * ResidenceItineraryPageContentMapper has no entries, an empty header image URL and a default
 * MCMProperty.
 */
package com.obvavan.mobile.features.residence.itinerary.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItinerary
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class ResidenceItineraryPageContent(
    val propertyCodeMaster: String,
    val property: DomainProperty,
    val itineraryItems: List<ResiItinerary>,
    val headerImageUrl: String,
    val unitNumber: String,
    val mcmProperty: MCMProperty
)
