/*
 * Reads or replaces one row list of the model by type: StayItinerary selects hotelItems and any
 * other type selects yachtItems.
 */
@file:JvmName("EndlessItineraryUiModelKt")

package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType

fun EndlessItineraryUiModel.getItemsOfType(type: ItineraryType): List<UiItineraryBase> = when (type) {
    ItineraryType.StayItinerary -> hotelItems
    else -> yachtItems
}

fun EndlessItineraryUiModel.withItemsOfType(
    type: ItineraryType,
    newItems: List<UiItineraryBase>,
): EndlessItineraryUiModel = when (type) {
    // copy returns a new model with all other fields kept.
    ItineraryType.StayItinerary -> copy(hotelItems = newItems)
    else -> copy(yachtItems = newItems)
}
