/*
 * Holds title, description and call-to-action label for an itinerary action card.
 */
package com.obvavan.mobile.redesign.newItinerary.model

public data class ItineraryActionCardUiModel(
    val title: String,
    val description: String,
    val ctaText: String,
)
