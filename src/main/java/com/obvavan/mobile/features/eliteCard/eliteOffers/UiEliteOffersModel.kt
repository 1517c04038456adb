/*
 * Groups an elite card's offers with the page title and view-all label for display.
 */
package com.obvavan.mobile.features.eliteCard.eliteOffers

import com.obvavan.mobile.datamodule.domain.elite.EliteOffer

data class UiEliteOffersModel(
    val offers: List<EliteOffer>,
    val title: String,
    val viewAllText: String
)
