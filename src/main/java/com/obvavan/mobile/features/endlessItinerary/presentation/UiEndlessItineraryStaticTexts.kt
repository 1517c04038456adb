/*
 * Groups six display strings, such as titles and messages, into one immutable value with
 * data-class equality.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

data class UiEndlessItineraryStaticTexts(
    val itineraryTitle: String,
    val guestCalendarTitle: String,
    val addReservationCTA: String,
    val noItemsMessage: String,
    val bookNowText: String,
    val etaUpdatedMessage: String
)
