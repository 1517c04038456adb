/*
 * Page state for the UI, with itinerary rows already split into current and past lists, plus
 * header image and title strings.
 */
package com.obvavan.mobile.features.residence.itinerary.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.features.residence.adapter.UiResiItinerary

data class UiResidenceItineraryPageContent(
    val property: DomainProperty,
    val currentItineraryItems: List<UiResiItinerary>,
    val pastItineraryItems: List<UiResiItinerary>,
    val headerImage: String,
    val title: String
)
