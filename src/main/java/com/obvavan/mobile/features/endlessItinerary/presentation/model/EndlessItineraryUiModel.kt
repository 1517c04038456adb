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
) {
    /** The stay's rows, as the list screen shows them. */
    val items: List<UiItineraryBase> get() = hotelItems

    /** A model is published once its load has ended, so it never shows the refresh spinner. */
    val isRefreshing: Boolean get() = false
}
