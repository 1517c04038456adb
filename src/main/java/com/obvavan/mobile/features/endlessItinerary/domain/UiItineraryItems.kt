/*
 * Pairs the hotel item rows with the yacht item rows as two separate lists.
 */
package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase

data class UiItineraryItems(
    val hotelItems: List<UiItineraryBase>,
    val yachtItems: List<UiItineraryBase>
)
