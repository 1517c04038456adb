package com.obvavan.mobile.redesign.newItinerary.model

/**
 * Action row of a transportation card.
 * Does not carry tap handlers.
 */
data class TransportationActionRowUiModel(
    val text: String,
    val leadingIconRes: Int,
    val leadingIconAppearance: ActionRowIconAppearance,
)
