/*
 * Holds the welcome card's action card, chat availability and optional time text.
 */
package com.obvavan.mobile.redesign.newItinerary.model

data class WelcomeCardUiModel(
    val actionCard: ItineraryActionCardUiModel,
    val isChatAvailable: Boolean,
    val time: String?,
)
