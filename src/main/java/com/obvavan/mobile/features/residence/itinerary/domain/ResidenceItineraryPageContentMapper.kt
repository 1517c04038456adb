package com.obvavan.mobile.features.residence.itinerary.domain

import com.obvavan.mobile.features.residence.home.domain.mapper.ResiItineraryMapper

/**
 * Declares no members of its own; it only keeps the ResiItineraryMapper it is built with.
 */
class ResidenceItineraryPageContentMapper (
    private val itineraryMapper: ResiItineraryMapper,
)
