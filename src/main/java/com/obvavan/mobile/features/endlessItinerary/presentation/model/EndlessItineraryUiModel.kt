package com.obvavan.mobile.features.endlessItinerary.presentation.model

/**
 * View data model
 */
data class EndlessItineraryUiModel(
    val itineraryLabel: String,
    val guestCalendarLabel: String,
    val hotelItems: List<UiItineraryBase>,
    val yachtItems: List<UiItineraryBase>,
    val startIndex: Int = 0,
    val showNoItineraryItems: Boolean,
    val isPreArrivalFormEnabled: Boolean,
    val showSwitch: Boolean
)
