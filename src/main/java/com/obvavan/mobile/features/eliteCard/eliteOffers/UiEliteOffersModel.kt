package com.obvavan.mobile.features.eliteCard.eliteOffers

/**
 * Built only by EliteOffersViewModel, from the card's offers and two "elite" texts.
 */
data class UiEliteOffersModel(
    val offers: List<Offer>,
    val title: String,
    val viewAllText: String
)
